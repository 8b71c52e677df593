/*
 * Produces UploadImageUseCase instances by pulling a GetFormRepository from the stored provider
 * and passing it to AppModule.INSTANCE.provideUploadImageUseCase. Each get() repeats both calls,
 * since the factory keeps nothing but the provider.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideUploadImageUseCaseFactory implements Factory<UploadImageUseCase> {
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideUploadImageUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public UploadImageUseCase get() {
    // A failure in the provider surfaces here before the module is reached.
    return provideUploadImageUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideUploadImageUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideUploadImageUseCaseFactory(getFormRepositoryProvider);
  }

  public static UploadImageUseCase provideUploadImageUseCase(GetFormRepository getFormRepository) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUploadImageUseCase(getFormRepository));
  }
}
