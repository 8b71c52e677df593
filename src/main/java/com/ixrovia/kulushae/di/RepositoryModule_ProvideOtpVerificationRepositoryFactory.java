/*
 * Creates an OtpVerificationRepository from the remote data source, a RegisterMapper,
 * FirebaseAuth, a UserVerificationMapper and a Context. get() resolves the five providers in field
 * order and passes them by position to RepositoryModule.provideOtpVerificationRepository on the
 * module object. The factory keeps nothing between calls, and a null result becomes a
 * NullPointerException.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.google.firebase.auth.FirebaseAuth;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.auth.otp.mapper.UserVerificationMapper;
import com.ixrovia.data.repository.auth.register.mapper.RegisterMapper;
import com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideOtpVerificationRepositoryFactory implements Factory<OtpVerificationRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<RegisterMapper> registerMapperProvider;

  /**
   * FirebaseAuth comes from its own provider; this class does not create or configure it and only
   * passes it through.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * The two mapper providers have distinct types, so swapping them at construction fails to
   * compile.
   */
  private final Provider<UserVerificationMapper> userVerificationMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideOtpVerificationRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<RegisterMapper> registerMapperProvider, Provider<FirebaseAuth> firebaseAuthProvider, Provider<UserVerificationMapper> userVerificationMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.registerMapperProvider = registerMapperProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.userVerificationMapperProvider = userVerificationMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtpVerificationRepository get() {
    // Resolution order is data source, RegisterMapper, FirebaseAuth, UserVerificationMapper,
    // Context. A provider that throws stops the build before the module runs.
    return provideOtpVerificationRepository(apiRemoteDataSourceProvider.get(), registerMapperProvider.get(), firebaseAuthProvider.get(), userVerificationMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideOtpVerificationRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<RegisterMapper> registerMapperProvider, Provider<FirebaseAuth> firebaseAuthProvider, Provider<UserVerificationMapper> userVerificationMapperProvider, Provider<Context> contextProvider) {
    // Wraps the providers without resolving any of them.
    return new RepositoryModule_ProvideOtpVerificationRepositoryFactory(apiRemoteDataSourceProvider, registerMapperProvider, firebaseAuthProvider, userVerificationMapperProvider, contextProvider);
  }

  public static OtpVerificationRepository provideOtpVerificationRepository(ApiRemoteDataSource apiRemoteDataSource, RegisterMapper registerMapper, FirebaseAuth firebaseAuth, UserVerificationMapper userVerificationMapper, Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOtpVerificationRepository(apiRemoteDataSource, registerMapper, firebaseAuth, userVerificationMapper, context));
  }
}
