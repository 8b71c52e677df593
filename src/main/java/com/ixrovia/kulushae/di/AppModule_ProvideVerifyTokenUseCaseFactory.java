/*
 * Supplies VerifyTokenUseCase objects. get() takes an IntroRepository from the held provider and
 * passes it to AppModule.INSTANCE.provideVerifyTokenUseCase. No result is cached, so every call
 * goes through the module again.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.intro.IntroRepository;
import com.ixrovia.domain.usecases.verify_token.VerifyTokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideVerifyTokenUseCaseFactory implements Factory<VerifyTokenUseCase> {
  private final Provider<IntroRepository> introRepositoryProvider;

  public AppModule_ProvideVerifyTokenUseCaseFactory(Provider<IntroRepository> introRepositoryProvider) {
    this.introRepositoryProvider = introRepositoryProvider;
  }

  @Override
  public VerifyTokenUseCase get() {
    // Delegates to the static method so callers with a repository already in hand get the same
    // null check.
    return provideVerifyTokenUseCase(introRepositoryProvider.get());
  }

  public static AppModule_ProvideVerifyTokenUseCaseFactory create(Provider<IntroRepository> introRepositoryProvider) {
    return new AppModule_ProvideVerifyTokenUseCaseFactory(introRepositoryProvider);
  }

  public static VerifyTokenUseCase provideVerifyTokenUseCase(IntroRepository introRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVerifyTokenUseCase(introRepository));
  }
}
