/*
 * Creates a LoginRepository from the remote data source, a LoginMapper and a Context. get()
 * resolves the three providers in field order and passes them to
 * RepositoryModule.provideLoginRepository on the module object, without keeping the result.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.auth.login.mapper.LoginMapper;
import com.ixrovia.domain.respository.auth.login.LoginRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<LoginMapper> loginMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public RepositoryModule_ProvideLoginRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<LoginMapper> loginMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.loginMapperProvider = loginMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRepository get() {
    // Calls get() once on each provider per call, so each call yields a fresh module call.
    return provideLoginRepository(apiRemoteDataSourceProvider.get(), loginMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<LoginMapper> loginMapperProvider, Provider<Context> contextProvider) {
    // Same argument order as the constructor.
    return new RepositoryModule_ProvideLoginRepositoryFactory(apiRemoteDataSourceProvider, loginMapperProvider, contextProvider);
  }

  public static LoginRepository provideLoginRepository(ApiRemoteDataSource apiRemoteDataSource, LoginMapper loginMapper, Context context) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(apiRemoteDataSource, loginMapper, context));
  }
}
