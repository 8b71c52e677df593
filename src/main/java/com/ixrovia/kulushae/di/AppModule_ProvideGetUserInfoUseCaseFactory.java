/*
 * Supplies GetUserInfoUseCase objects. get() takes a ProfileRepository from the held provider, the
 * same repository type the delete user factory uses, and passes it to
 * AppModule.INSTANCE.provideGetUserInfoUseCase.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.profile.ProfileRepository;
import com.ixrovia.domain.usecases.user_info.GetUserInfoUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetUserInfoUseCaseFactory implements Factory<GetUserInfoUseCase> {
  /**
   * Resolved lazily on each get().
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AppModule_ProvideGetUserInfoUseCaseFactory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Delegates to the static method so both paths share one null check.
    return provideGetUserInfoUseCase(profileRepositoryProvider.get());
  }

  public static AppModule_ProvideGetUserInfoUseCaseFactory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new AppModule_ProvideGetUserInfoUseCaseFactory(profileRepositoryProvider);
  }

  public static GetUserInfoUseCase provideGetUserInfoUseCase(ProfileRepository profileRepository) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetUserInfoUseCase(profileRepository));
  }
}
