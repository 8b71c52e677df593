/*
 * Supplies GetMotorsMakeUseCase to Dagger, built from a GetMotorsModelRepository. get() pulls the
 * repository from its provider and passes it to AppModule.INSTANCE.provideGetMotorsMakeUseCase.
 * The same repository type also feeds the model use case factory in this package.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository;
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsMakeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetMotorsMakeUseCaseFactory implements Factory<GetMotorsMakeUseCase> {
  /**
   * Only the provider is held, and the repository is resolved at each get().
   */
  private final Provider<GetMotorsModelRepository> getMotorsModelRepositoryProvider;

  public AppModule_ProvideGetMotorsMakeUseCaseFactory(Provider<GetMotorsModelRepository> getMotorsModelRepositoryProvider) {
    this.getMotorsModelRepositoryProvider = getMotorsModelRepositoryProvider;
  }

  @Override
  public GetMotorsMakeUseCase get() {
    return provideGetMotorsMakeUseCase(getMotorsModelRepositoryProvider.get());
  }

  public static AppModule_ProvideGetMotorsMakeUseCaseFactory create(Provider<GetMotorsModelRepository> getMotorsModelRepositoryProvider) {
    return new AppModule_ProvideGetMotorsMakeUseCaseFactory(getMotorsModelRepositoryProvider);
  }

  public static GetMotorsMakeUseCase provideGetMotorsMakeUseCase(GetMotorsModelRepository getMotorsModelRepository) {
    // A null module result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetMotorsMakeUseCase(getMotorsModelRepository));
  }
}
