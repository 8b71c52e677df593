/*
 * Supplies a ProfileRepository to Dagger by taking an ApiRemoteDataSource, a UserMapper and a
 * Context from their providers and handing them to
 * RepositoryModule.INSTANCE.provideProfileRepository. The constructor only stores the providers,
 * and they are read only inside get(), so nothing is resolved until a repository is asked for.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.profile.mapper.UserMapper;
import com.ixrovia.domain.respository.profile.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideProfileRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<UserMapper> userMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.userMapperProvider = userMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call reads all three providers and runs the module method again, so this factory caches
    // nothing.
    return provideProfileRepository(apiRemoteDataSourceProvider.get(), userMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<UserMapper> userMapperProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(apiRemoteDataSourceProvider, userMapperProvider, contextProvider);
  }

  public static ProfileRepository provideProfileRepository(ApiRemoteDataSource apiRemoteDataSource, UserMapper userMapper, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository never reaches the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProfileRepository(apiRemoteDataSource, userMapper, context));
  }
}
