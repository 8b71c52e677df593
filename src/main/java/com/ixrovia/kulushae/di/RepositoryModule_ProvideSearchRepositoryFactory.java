/*
 * Supplies a SearchRepository to Dagger from an ApiRemoteDataSource, a SearchMapper and a Context.
 * The three providers are stored once and read only inside get(), which forwards their values to
 * RepositoryModule.INSTANCE.provideSearchRepository and returns the null-checked result.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.search.mapper.SearchMapper;
import com.ixrovia.domain.respository.search.SearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<SearchMapper> searchMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchRepository get() {
    // Nothing is cached: every call reads the three providers again and asks the module for a new
    // repository.
    return provideSearchRepository(apiRemoteDataSourceProvider.get(), searchMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<SearchMapper> searchMapperProvider, Provider<Context> contextProvider) {
    // Only stores the providers; none of them is read until get() is called.
    return new RepositoryModule_ProvideSearchRepositoryFactory(apiRemoteDataSourceProvider, searchMapperProvider, contextProvider);
  }

  public static SearchRepository provideSearchRepository(ApiRemoteDataSource apiRemoteDataSource, SearchMapper searchMapper, Context context) {
    // Preconditions turns a null from the module into a NullPointerException, so a null never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepository(apiRemoteDataSource, searchMapper, context));
  }
}
