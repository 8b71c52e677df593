/*
 * Supplies GetMotorDetailUseCase instances built from a PropertyDetailRepository. get() reads the
 * repository from the held provider and passes it to AppModule.INSTANCE.provideMotorDetailUseCase.
 * The property detail factory in this package takes the same repository type.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository;
import com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideMotorDetailUseCaseFactory implements Factory<GetMotorDetailUseCase> {
  /**
   * Only the provider is stored, and the repository is fetched per get().
   */
  private final Provider<PropertyDetailRepository> propertyDetailRepositoryProvider;

  public AppModule_ProvideMotorDetailUseCaseFactory(Provider<PropertyDetailRepository> propertyDetailRepositoryProvider) {
    this.propertyDetailRepositoryProvider = propertyDetailRepositoryProvider;
  }

  @Override
  public GetMotorDetailUseCase get() {
    return provideMotorDetailUseCase(propertyDetailRepositoryProvider.get());
  }

  public static AppModule_ProvideMotorDetailUseCaseFactory create(Provider<PropertyDetailRepository> propertyDetailRepositoryProvider) {
    return new AppModule_ProvideMotorDetailUseCaseFactory(propertyDetailRepositoryProvider);
  }

  public static GetMotorDetailUseCase provideMotorDetailUseCase(PropertyDetailRepository propertyDetailRepository) {
    // A null from the module throws NullPointerException instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMotorDetailUseCase(propertyDetailRepository));
  }
}
