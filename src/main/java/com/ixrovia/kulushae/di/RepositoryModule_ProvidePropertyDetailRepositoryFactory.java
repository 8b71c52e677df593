/*
 * Builds a PropertyDetailRepository for Dagger from four inputs: the remote data source, a
 * PropertyDetailMapper, a MotorDetailMapper and a Context. The constructor only stores the four
 * providers. get() resolves them in that order and passes them to
 * RepositoryModule.INSTANCE.providePropertyDetailRepository, and the result is null-checked before
 * it is returned.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.property_detail.mapper.MotorDetailMapper;
import com.ixrovia.data.repository.property_detail.mapper.PropertyDetailMapper;
import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidePropertyDetailRepositoryFactory implements Factory<PropertyDetailRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<PropertyDetailMapper> propertyDetailMapperProvider;

  private final Provider<MotorDetailMapper> motorDetailMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePropertyDetailRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<PropertyDetailMapper> propertyDetailMapperProvider, Provider<MotorDetailMapper> motorDetailMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.propertyDetailMapperProvider = propertyDetailMapperProvider;
    this.motorDetailMapperProvider = motorDetailMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PropertyDetailRepository get() {
    // Java evaluates the arguments left to right on every call, so if one provider throws, the
    // later ones are never read and no repository is built.
    return providePropertyDetailRepository(apiRemoteDataSourceProvider.get(), propertyDetailMapperProvider.get(), motorDetailMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidePropertyDetailRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<PropertyDetailMapper> propertyDetailMapperProvider, Provider<MotorDetailMapper> motorDetailMapperProvider, Provider<Context> contextProvider) {
    // Same as calling the public constructor: the four providers are wrapped in a new factory
    // without being read.
    return new RepositoryModule_ProvidePropertyDetailRepositoryFactory(apiRemoteDataSourceProvider, propertyDetailMapperProvider, motorDetailMapperProvider, contextProvider);
  }

  public static PropertyDetailRepository providePropertyDetailRepository(ApiRemoteDataSource apiRemoteDataSource, PropertyDetailMapper propertyDetailMapper, MotorDetailMapper motorDetailMapper, Context context) {
    // Being static, this lets a caller that already holds the four dependencies build the
    // repository without a factory. A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePropertyDetailRepository(apiRemoteDataSource, propertyDetailMapper, motorDetailMapper, context));
  }
}
