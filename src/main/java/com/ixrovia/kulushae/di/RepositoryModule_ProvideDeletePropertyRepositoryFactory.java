/*
 * Creates a DeletePropertiesRepository on request. get() pulls the remote data source and then a
 * Context from their providers and hands both to RepositoryModule.provideDeletePropertyRepository
 * through the module's static INSTANCE. A null from the module becomes a NullPointerException
 * instead of being returned.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.domain.respository.delete_property.DeletePropertiesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideDeletePropertyRepositoryFactory implements Factory<DeletePropertiesRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideDeletePropertyRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeletePropertiesRepository get() {
    // The providers are resolved on every call and this class caches nothing, so two calls mean
    // two module calls.
    return provideDeletePropertyRepository(apiRemoteDataSourceProvider.get(), contextProvider.get());
  }

  /**
   * The static entry used to wire the factory; it only wraps the providers and resolves none of
   * them yet.
   */
  public static RepositoryModule_ProvideDeletePropertyRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideDeletePropertyRepositoryFactory(apiRemoteDataSourceProvider, contextProvider);
  }

  public static DeletePropertiesRepository provideDeletePropertyRepository(ApiRemoteDataSource apiRemoteDataSource, Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeletePropertyRepository(apiRemoteDataSource, context));
  }
}
