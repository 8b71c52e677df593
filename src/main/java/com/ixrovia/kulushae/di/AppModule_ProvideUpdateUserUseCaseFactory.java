/*
 * Supplies UpdateUserUseCase to Dagger from an EditProfileRepository. get() reads the repository
 * from its provider and passes it to AppModule.INSTANCE.provideUpdateUserUseCase. Unlike the
 * delete user and user info factories, the input here is EditProfileRepository, not
 * ProfileRepository.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.profile.EditProfileRepository;
import com.ixrovia.domain.usecases.UpdateUserUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideUpdateUserUseCaseFactory implements Factory<UpdateUserUseCase> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public AppModule_ProvideUpdateUserUseCaseFactory(Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // Both steps rerun on every call, and no instance is cached here.
    return provideUpdateUserUseCase(editProfileRepositoryProvider.get());
  }

  public static AppModule_ProvideUpdateUserUseCaseFactory create(Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new AppModule_ProvideUpdateUserUseCaseFactory(editProfileRepositoryProvider);
  }

  public static UpdateUserUseCase provideUpdateUserUseCase(EditProfileRepository editProfileRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateUserUseCase(editProfileRepository));
  }
}
