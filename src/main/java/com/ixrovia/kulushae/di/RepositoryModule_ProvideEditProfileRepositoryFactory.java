/*
 * Creates an EditProfileRepository from three inputs: the remote data source, an UpdateUserMapper
 * and a Context. get() resolves the three providers in that order and passes the values by
 * position to RepositoryModule.provideEditProfileRepository on the module's static INSTANCE. A
 * null result raises NullPointerException instead of reaching the caller.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.data.repository.edit_profile.mapper.UpdateUserMapper;
import com.ixrovia.domain.respository.profile.EditProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideEditProfileRepositoryFactory implements Factory<EditProfileRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<UpdateUserMapper> updateUserMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs, so building the factory
   * touches none of its inputs.
   */
  public RepositoryModule_ProvideEditProfileRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<UpdateUserMapper> updateUserMapperProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.updateUserMapperProvider = updateUserMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditProfileRepository get() {
    return provideEditProfileRepository(apiRemoteDataSourceProvider.get(), updateUserMapperProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideEditProfileRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<UpdateUserMapper> updateUserMapperProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideEditProfileRepositoryFactory(apiRemoteDataSourceProvider, updateUserMapperProvider, contextProvider);
  }

  public static EditProfileRepository provideEditProfileRepository(ApiRemoteDataSource apiRemoteDataSource, UpdateUserMapper updateUserMapper, Context context) {
    // Static, so the same construction can run without a factory object when the values are
    // already in hand; a null repository makes it throw.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEditProfileRepository(apiRemoteDataSource, updateUserMapper, context));
  }
}
