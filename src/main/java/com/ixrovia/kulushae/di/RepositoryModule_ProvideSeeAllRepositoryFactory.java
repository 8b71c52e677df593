/*
 * Supplies a SeeAllRepository to Dagger by taking an API data source, a properties mapper, a
 * motors mapper and a Context from their providers. It hands them to the provideSeeAllRepository
 * method of the RepositoryModule singleton. The static provideSeeAllRepository does the real
 * build, so callers that already hold plain instances can skip the providers. get() is that same
 * method fed with fresh provider lookups.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;

import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.home.mapper.MotorsMapper;
import com.ixrovia.data.repository.home.mapper.PropertiesMapper;
import com.ixrovia.domain.respository.seeall.SeeAllRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSeeAllRepositoryFactory implements Factory<SeeAllRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<PropertiesMapper> mapperProvider;

  private final Provider<MotorsMapper> motorsMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSeeAllRepositoryFactory(
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<PropertiesMapper> mapperProvider, Provider<MotorsMapper> motorsMapperProvider,
      Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.motorsMapperProvider = motorsMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeeAllRepository get() {
    // Each provider is asked once per get() call, in constructor order, and the factory caches
    // nothing between calls.
    return provideSeeAllRepository(apiRemoteDataSourceProvider.get(), mapperProvider.get(), motorsMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideSeeAllRepositoryFactory create(
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<PropertiesMapper> mapperProvider, Provider<MotorsMapper> motorsMapperProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSeeAllRepositoryFactory(apiRemoteDataSourceProvider, mapperProvider, motorsMapperProvider, contextProvider);
  }

  public static SeeAllRepository provideSeeAllRepository(ApiRemoteDataSource apiRemoteDataSource,
      PropertiesMapper mapper, MotorsMapper motorsMapper, Context context) {
    // Wraps the module's result so that a null return from RepositoryModule.INSTANCE fails at
    // injection time instead of later, at first use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSeeAllRepository(apiRemoteDataSource, mapper, motorsMapper, context));
  }
}
