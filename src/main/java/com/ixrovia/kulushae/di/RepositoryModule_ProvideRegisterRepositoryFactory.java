/*
 * Supplies a RegisterRepository to Dagger by combining the remote data source, a RegisterMapper, a
 * FirebaseAuth instance and a Context. The providers are kept from construction and resolved on
 * each get(). RepositoryModule.INSTANCE.provideRegisterRepository then builds the repository, and
 * Preconditions rejects a null result.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.google.firebase.auth.FirebaseAuth;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.auth.register.mapper.RegisterMapper;
import com.ixrovia.domain.respository.auth.register.RegisterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<RegisterMapper> registerMapperProvider;

  /**
   * FirebaseAuth arrives through a provider like the other inputs, so this class never looks it up
   * itself.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideRegisterRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<RegisterMapper> registerMapperProvider, Provider<FirebaseAuth> firebaseAuthProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.registerMapperProvider = registerMapperProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterRepository get() {
    // All four providers are read on every call, left to right, before the module method runs. If
    // one provider throws, none of the later ones are read.
    return provideRegisterRepository(apiRemoteDataSourceProvider.get(), registerMapperProvider.get(), firebaseAuthProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideRegisterRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<RegisterMapper> registerMapperProvider, Provider<FirebaseAuth> firebaseAuthProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideRegisterRepositoryFactory(apiRemoteDataSourceProvider, registerMapperProvider, firebaseAuthProvider, contextProvider);
  }

  public static RegisterRepository provideRegisterRepository(ApiRemoteDataSource apiRemoteDataSource, RegisterMapper registerMapper, FirebaseAuth firebaseAuth, Context context) {
    // When the module method returns null, this throws a NullPointerException instead of passing
    // the null on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRegisterRepository(apiRemoteDataSource, registerMapper, firebaseAuth, context));
  }
}
