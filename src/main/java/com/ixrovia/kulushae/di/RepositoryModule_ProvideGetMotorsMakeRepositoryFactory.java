/*
 * Creates a GetMotorsModelRepository from the remote data source, a GetMotorMakesMapper, a
 * GetMotorModelsMapper and a Context. get() resolves the four providers in field order and passes
 * them by position to RepositoryModule.provideGetMotorsMakeRepository on the module object.
 * Nothing is cached, and a null result raises NullPointerException.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.motors_model.mapper.GetMotorMakesMapper;
import com.ixrovia.data.repository.motors_model.mapper.GetMotorModelsMapper;
import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideGetMotorsMakeRepositoryFactory implements Factory<GetMotorsModelRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  /**
   * The two mapper providers have different types, so the compiler rejects swapping them in the
   * constructor or in create.
   */
  private final Provider<GetMotorMakesMapper> getMotorMakesMapperProvider;

  private final Provider<GetMotorModelsMapper> getMotorModelsMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideGetMotorsMakeRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<GetMotorMakesMapper> getMotorMakesMapperProvider, Provider<GetMotorModelsMapper> getMotorModelsMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.getMotorMakesMapperProvider = getMotorMakesMapperProvider;
    this.getMotorModelsMapperProvider = getMotorModelsMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMotorsModelRepository get() {
    // Resolution order is data source, makes mapper, models mapper, Context, which matches the
    // module method's parameter order.
    return provideGetMotorsMakeRepository(apiRemoteDataSourceProvider.get(), getMotorMakesMapperProvider.get(), getMotorModelsMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideGetMotorsMakeRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<GetMotorMakesMapper> getMotorMakesMapperProvider, Provider<GetMotorModelsMapper> getMotorModelsMapperProvider, Provider<Context> contextProvider) {
    // Builds a new factory each time it is called, holding only the four providers.
    return new RepositoryModule_ProvideGetMotorsMakeRepositoryFactory(apiRemoteDataSourceProvider, getMotorMakesMapperProvider, getMotorModelsMapperProvider, contextProvider);
  }

  public static GetMotorsModelRepository provideGetMotorsMakeRepository(ApiRemoteDataSource apiRemoteDataSource, GetMotorMakesMapper getMotorMakesMapper, GetMotorModelsMapper getMotorModelsMapper, Context context) {
    // NullPointerException on a null module result keeps a null repository from reaching callers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGetMotorsMakeRepository(apiRemoteDataSource, getMotorMakesMapper, getMotorModelsMapper, context));
  }
}
