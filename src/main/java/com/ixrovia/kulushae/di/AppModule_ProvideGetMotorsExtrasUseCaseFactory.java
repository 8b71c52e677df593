/*
 * Produces GetMotorsExtrasUseCase instances by reading a GetFormRepository from the held provider
 * and handing it to AppModule.INSTANCE.provideGetMotorsExtrasUseCase. This factory stores no
 * result, so each get() goes through the provider and the module again.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.motors_extras.GetMotorsExtrasUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetMotorsExtrasUseCaseFactory implements Factory<GetMotorsExtrasUseCase> {
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideGetMotorsExtrasUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public GetMotorsExtrasUseCase get() {
    // Runs the same static path that direct callers use, so both get the same null check.
    return provideGetMotorsExtrasUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideGetMotorsExtrasUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideGetMotorsExtrasUseCaseFactory(getFormRepositoryProvider);
  }

  public static GetMotorsExtrasUseCase provideGetMotorsExtrasUseCase(GetFormRepository getFormRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetMotorsExtrasUseCase(getFormRepository));
  }
}
