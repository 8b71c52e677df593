/*
 * Supplies DeleteUserUseCase instances to Dagger. get() pulls a ProfileRepository from the stored
 * provider and passes it to AppModule.INSTANCE.provideDeleteUserUseCase. Nothing is cached here,
 * so each get() repeats both steps.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.profile.ProfileRepository;
import com.ixrovia.domain.usecases.profile.DeleteUserUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideDeleteUserUseCaseFactory implements Factory<DeleteUserUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AppModule_ProvideDeleteUserUseCaseFactory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    // The repository is resolved when get() runs, not in the constructor, so building the factory
    // creates no repository.
    return provideDeleteUserUseCase(profileRepositoryProvider.get());
  }

  public static AppModule_ProvideDeleteUserUseCaseFactory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new AppModule_ProvideDeleteUserUseCaseFactory(profileRepositoryProvider);
  }

  public static DeleteUserUseCase provideDeleteUserUseCase(ProfileRepository profileRepository) {
    // Throws NullPointerException if the module method returns null, which keeps null out of
    // injected fields.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeleteUserUseCase(profileRepository));
  }
}
