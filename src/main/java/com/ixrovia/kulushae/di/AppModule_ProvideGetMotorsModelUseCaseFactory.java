/*
 * Builds GetMotorsModelUseCase values from a GetMotorsModelRepository read from the stored
 * provider, via AppModule.INSTANCE.provideGetMotorsModelUseCase. It takes the same repository type
 * as the make use case factory beside it and, like that factory, caches nothing, so every get()
 * runs the module again.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository;
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsModelUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetMotorsModelUseCaseFactory implements Factory<GetMotorsModelUseCase> {
  private final Provider<GetMotorsModelRepository> getMotorsModelRepositoryProvider;

  public AppModule_ProvideGetMotorsModelUseCaseFactory(Provider<GetMotorsModelRepository> getMotorsModelRepositoryProvider) {
    this.getMotorsModelRepositoryProvider = getMotorsModelRepositoryProvider;
  }

  @Override
  public GetMotorsModelUseCase get() {
    // The repository is resolved first, then the module method runs, and an exception from either
    // leaves get() uncaught.
    return provideGetMotorsModelUseCase(getMotorsModelRepositoryProvider.get());
  }

  public static AppModule_ProvideGetMotorsModelUseCaseFactory create(Provider<GetMotorsModelRepository> getMotorsModelRepositoryProvider) {
    return new AppModule_ProvideGetMotorsModelUseCaseFactory(getMotorsModelRepositoryProvider);
  }

  public static GetMotorsModelUseCase provideGetMotorsModelUseCase(GetMotorsModelRepository getMotorsModelRepository) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetMotorsModelUseCase(getMotorsModelRepository));
  }
}
