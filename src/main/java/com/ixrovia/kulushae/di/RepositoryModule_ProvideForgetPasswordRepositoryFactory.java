/*
 * Creates a ForgetPasswordRepository from the remote data source, an UpdatePasswordMapper and a
 * Context. get() resolves the three providers in field order and passes them to
 * RepositoryModule.provideForgetPasswordRepository on the module object. A null result is turned
 * into a NullPointerException.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.auth.forget_password.mapper.UpdatePasswordMapper;
import com.ixrovia.domain.respository.auth.forget_password.ForgetPasswordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideForgetPasswordRepositoryFactory implements Factory<ForgetPasswordRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  /**
   * Supplies the mapper handed to the repository; it is read once per get() call, along with the
   * other two providers.
   */
  private final Provider<UpdatePasswordMapper> updatePasswordMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideForgetPasswordRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<UpdatePasswordMapper> updatePasswordMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.updatePasswordMapperProvider = updatePasswordMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetPasswordRepository get() {
    return provideForgetPasswordRepository(apiRemoteDataSourceProvider.get(), updatePasswordMapperProvider.get(), contextProvider.get());
  }

  /**
   * Argument order here must match the constructor and get(): data source, password mapper, then
   * Context.
   */
  public static RepositoryModule_ProvideForgetPasswordRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<UpdatePasswordMapper> updatePasswordMapperProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideForgetPasswordRepositoryFactory(apiRemoteDataSourceProvider, updatePasswordMapperProvider, contextProvider);
  }

  public static ForgetPasswordRepository provideForgetPasswordRepository(ApiRemoteDataSource apiRemoteDataSource, UpdatePasswordMapper updatePasswordMapper, Context context) {
    // Throws NullPointerException rather than returning null when the module yields no repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideForgetPasswordRepository(apiRemoteDataSource, updatePasswordMapper, context));
  }
}
