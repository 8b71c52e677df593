/*
 * Builds GetStatesUseCase instances by pulling a GetFormRepository from the stored provider and
 * handing it to AppModule.INSTANCE.provideGetStatesUseCase, and no instance is cached.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.states.GetStatesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetStatesUseCaseFactory implements Factory<GetStatesUseCase> {
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideGetStatesUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public GetStatesUseCase get() {
    // Each call builds through the module, so repeated calls may yield separate objects unless the
    // module returns a shared one.
    return provideGetStatesUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideGetStatesUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideGetStatesUseCaseFactory(getFormRepositoryProvider);
  }

  public static GetStatesUseCase provideGetStatesUseCase(GetFormRepository getFormRepository) {
    // A null result from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetStatesUseCase(getFormRepository));
  }
}
