/*
 * Creates a GetChatsRepository from the remote data source, a GetChatsMapper and a Context. Each
 * get() resolves the three providers in field order and passes them by position to
 * RepositoryModule.provideGetChatsRepository on the module's static INSTANCE. Nothing is kept
 * between calls, and a null result raises NullPointerException.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.getchats.mapper.GetChatsMapper;
import com.ixrovia.domain.respository.getchats.GetChatsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideGetChatsRepositoryFactory implements Factory<GetChatsRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  /**
   * Mapper provider, resolved on every get(), so whether repositories share one mapper depends on
   * what this provider returns.
   */
  private final Provider<GetChatsMapper> getChatsMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideGetChatsRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<GetChatsMapper> getChatsMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.getChatsMapperProvider = getChatsMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetChatsRepository get() {
    // Providers are read in the order data source, mapper, Context, which matches the module
    // method's parameters.
    return provideGetChatsRepository(apiRemoteDataSourceProvider.get(), getChatsMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideGetChatsRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<GetChatsMapper> getChatsMapperProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideGetChatsRepositoryFactory(apiRemoteDataSourceProvider, getChatsMapperProvider, contextProvider);
  }

  public static GetChatsRepository provideGetChatsRepository(ApiRemoteDataSource apiRemoteDataSource, GetChatsMapper getChatsMapper, Context context) {
    // Null check on the module's result; a null makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGetChatsRepository(apiRemoteDataSource, getChatsMapper, context));
  }
}
