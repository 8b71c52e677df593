/*
 * Supplies DeletePropertiesUseCase through the method named provideDeleteRepositoryUseCase: get()
 * takes a DeletePropertiesRepository from its provider and passes it to the static method, which
 * calls the Kotlin object AppModule.INSTANCE.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.delete_property.DeletePropertiesRepository;
import com.ixrovia.domain.usecases.delete_properties.DeletePropertiesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideDeleteRepositoryUseCaseFactory implements Factory<DeletePropertiesUseCase> {
  private final Provider<DeletePropertiesRepository> deletePropertiesRepositoryProvider;

  public AppModule_ProvideDeleteRepositoryUseCaseFactory(Provider<DeletePropertiesRepository> deletePropertiesRepositoryProvider) {
    this.deletePropertiesRepositoryProvider = deletePropertiesRepositoryProvider;
  }

  @Override
  public DeletePropertiesUseCase get() {
    // This class caches nothing, so each get() yields a new DeletePropertiesUseCase around the
    // repository the provider returns.
    return provideDeleteRepositoryUseCase(deletePropertiesRepositoryProvider.get());
  }

  public static AppModule_ProvideDeleteRepositoryUseCaseFactory create(Provider<DeletePropertiesRepository> deletePropertiesRepositoryProvider) {
    return new AppModule_ProvideDeleteRepositoryUseCaseFactory(deletePropertiesRepositoryProvider);
  }

  public static DeletePropertiesUseCase provideDeleteRepositoryUseCase(DeletePropertiesRepository deletePropertiesRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeleteRepositoryUseCase(deletePropertiesRepository));
  }
}
