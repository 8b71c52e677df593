/*
 * Makes DeleteImageUseCase instances: get() takes a GetFormRepository from
 * getFormRepositoryProvider and hands it to the static provideDeleteImageUseCase, which calls
 * AppModule and checks the result for null.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.fetch_forms.DeleteImageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideDeleteImageUseCaseFactory implements Factory<DeleteImageUseCase> {
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideDeleteImageUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public DeleteImageUseCase get() {
    // The repository is fetched afresh on each get(). The same GetFormRepository type also feeds
    // seven other use cases in AppModule.
    return provideDeleteImageUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideDeleteImageUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideDeleteImageUseCaseFactory(getFormRepositoryProvider);
  }

  /**
   * Callable without a factory when a repository is already at hand.
   */
  public static DeleteImageUseCase provideDeleteImageUseCase(GetFormRepository getFormRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeleteImageUseCase(getFormRepository));
  }
}
