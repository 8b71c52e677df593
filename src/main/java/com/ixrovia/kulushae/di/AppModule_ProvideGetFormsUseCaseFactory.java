/*
 * Supplies GetFormsUseCase instances. get() reads a GetFormRepository from the provider passed in
 * at construction and forwards it to AppModule.INSTANCE.provideGetFormsUseCase. No state beyond
 * that provider is kept, so each get() builds anew through the module.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.fetch_forms.GetFormsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetFormsUseCaseFactory implements Factory<GetFormsUseCase> {
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideGetFormsUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public GetFormsUseCase get() {
    // The provider call happens before the module call, and a failure there propagates out of
    // get() unchanged.
    return provideGetFormsUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideGetFormsUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideGetFormsUseCaseFactory(getFormRepositoryProvider);
  }

  public static GetFormsUseCase provideGetFormsUseCase(GetFormRepository getFormRepository) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetFormsUseCase(getFormRepository));
  }
}
