/*
 * Builds StoreMotorsUseCase instances. get() asks the held provider for a GetFormRepository and
 * hands it to AppModule.INSTANCE.provideStoreMotorsUseCase, keeping no result between calls.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.store_motors.StoreMotorsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideStoreMotorsUseCaseFactory implements Factory<StoreMotorsUseCase> {
  /**
   * Stored unresolved, so creating the factory does not request the repository.
   */
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideStoreMotorsUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public StoreMotorsUseCase get() {
    // Uses the static method so injection and direct calls share one null check.
    return provideStoreMotorsUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideStoreMotorsUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideStoreMotorsUseCaseFactory(getFormRepositoryProvider);
  }

  public static StoreMotorsUseCase provideStoreMotorsUseCase(GetFormRepository getFormRepository) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStoreMotorsUseCase(getFormRepository));
  }
}
