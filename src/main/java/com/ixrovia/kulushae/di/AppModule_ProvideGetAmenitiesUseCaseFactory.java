/*
 * Produces GetAmenitiesUseCase objects by passing a GetFormRepository, read from the held
 * provider, into AppModule.INSTANCE.provideGetAmenitiesUseCase. The factory keeps no result, so
 * each get() builds through the module again.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.get_form.GetFormRepository;
import com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetAmenitiesUseCaseFactory implements Factory<GetAmenitiesUseCase> {
  /**
   * The provider is held unresolved, so the repository is only requested when get() runs.
   */
  private final Provider<GetFormRepository> getFormRepositoryProvider;

  public AppModule_ProvideGetAmenitiesUseCaseFactory(Provider<GetFormRepository> getFormRepositoryProvider) {
    this.getFormRepositoryProvider = getFormRepositoryProvider;
  }

  @Override
  public GetAmenitiesUseCase get() {
    return provideGetAmenitiesUseCase(getFormRepositoryProvider.get());
  }

  public static AppModule_ProvideGetAmenitiesUseCaseFactory create(Provider<GetFormRepository> getFormRepositoryProvider) {
    return new AppModule_ProvideGetAmenitiesUseCaseFactory(getFormRepositoryProvider);
  }

  public static GetAmenitiesUseCase provideGetAmenitiesUseCase(GetFormRepository getFormRepository) {
    // checkNotNullFromProvides makes a null module result fail with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetAmenitiesUseCase(getFormRepository));
  }
}
