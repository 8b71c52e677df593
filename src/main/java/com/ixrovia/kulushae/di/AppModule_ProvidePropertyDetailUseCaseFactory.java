/*
 * Produces GetPropertyDetailUseCase instances by reading a PropertyDetailRepository from the
 * stored provider and passing it to AppModule.INSTANCE.providePropertyDetailUseCase. It shares its
 * repository type with the motor detail factory and, like that factory, caches nothing, so each
 * get() runs the module method again.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository;
import com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvidePropertyDetailUseCaseFactory implements Factory<GetPropertyDetailUseCase> {
  private final Provider<PropertyDetailRepository> propertyDetailRepositoryProvider;

  public AppModule_ProvidePropertyDetailUseCaseFactory(Provider<PropertyDetailRepository> propertyDetailRepositoryProvider) {
    this.propertyDetailRepositoryProvider = propertyDetailRepositoryProvider;
  }

  @Override
  public GetPropertyDetailUseCase get() {
    // The repository is resolved before the module call, and errors from either escape get()
    // unhandled.
    return providePropertyDetailUseCase(propertyDetailRepositoryProvider.get());
  }

  public static AppModule_ProvidePropertyDetailUseCaseFactory create(Provider<PropertyDetailRepository> propertyDetailRepositoryProvider) {
    return new AppModule_ProvidePropertyDetailUseCaseFactory(propertyDetailRepositoryProvider);
  }

  public static GetPropertyDetailUseCase providePropertyDetailUseCase(PropertyDetailRepository propertyDetailRepository) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePropertyDetailUseCase(propertyDetailRepository));
  }
}
