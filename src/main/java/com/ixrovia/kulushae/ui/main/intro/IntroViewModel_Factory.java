/*
 * Produces IntroViewModel instances for Dagger from three providers: app preferences, a token
 * verification use case and a token refresh use case. get() resolves all three on each call and
 * forwards them to newInstance in that order. newInstance passes them to the IntroViewModel
 * constructor in the same order. create() is a static way to build a factory over the same three
 * providers.
 */
package com.ixrovia.kulushae.ui.main.intro;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.usecases.verify_token.RefreshTokenUseCase;
import com.ixrovia.domain.usecases.verify_token.VerifyTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<VerifyTokenUseCase> verifyTokenUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public IntroViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<VerifyTokenUseCase> verifyTokenUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.verifyTokenUseCaseProvider = verifyTokenUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public IntroViewModel get() {
    // No instance is kept, so every get() builds a new view model from the values the providers
    // return at that moment.
    return newInstance(appPreferencesProvider.get(), verifyTokenUseCaseProvider.get(), refreshTokenUseCaseProvider.get());
  }

  public static IntroViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<VerifyTokenUseCase> verifyTokenUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new IntroViewModel_Factory(appPreferencesProvider, verifyTokenUseCaseProvider, refreshTokenUseCaseProvider);
  }

  public static IntroViewModel newInstance(AppPreferences appPreferences,
      VerifyTokenUseCase verifyTokenUseCase, RefreshTokenUseCase refreshTokenUseCase) {
    return new IntroViewModel(appPreferences, verifyTokenUseCase, refreshTokenUseCase);
  }
}
