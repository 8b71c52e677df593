/*
 * Builds AuthViewModel instances for Dagger from four providers. The constructor or create stores
 * them. Each get call takes one value from every provider and hands the four values to
 * newInstance, which calls the AuthViewModel constructor. The providers are not touched until get
 * runs, so a failure in any dependency shows up only when a view model is requested.
 */
package com.ixrovia.feature_auth;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase;
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase;
import com.ixrovia.domain.usecases.auth.register.RegisterWithEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * The four provider fields are final and are set only in the constructor, which keeps the
   * factory free of changing state after it is built.
   */
  private final Provider<VerifyUserUseCase> verifyUserUseCaseProvider;

  private final Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider;

  private final Provider<RegisterWithEmailUseCase> registerWithEmailUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AuthViewModel_Factory(Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<RegisterWithEmailUseCase> registerWithEmailUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.verifyUserUseCaseProvider = verifyUserUseCaseProvider;
    this.loginWithEmailUseCaseProvider = loginWithEmailUseCaseProvider;
    this.registerWithEmailUseCaseProvider = registerWithEmailUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Providers are read in the order of the view model constructor's parameters: verify, login,
   * register, then preferences. Each call may get new or shared dependencies, depending on the
   * providers passed in.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(verifyUserUseCaseProvider.get(), loginWithEmailUseCaseProvider.get(), registerWithEmailUseCaseProvider.get(), appPreferencesProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<RegisterWithEmailUseCase> registerWithEmailUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AuthViewModel_Factory(verifyUserUseCaseProvider, loginWithEmailUseCaseProvider, registerWithEmailUseCaseProvider, appPreferencesProvider);
  }

  /**
   * Direct construction path that needs no providers. The argument order must stay in step with
   * the AuthViewModel constructor.
   */
  public static AuthViewModel newInstance(VerifyUserUseCase verifyUserUseCase,
      LoginWithEmailUseCase loginWithEmailUseCase,
      RegisterWithEmailUseCase registerWithEmailUseCase, AppPreferences appPreferences) {
    return new AuthViewModel(verifyUserUseCase, loginWithEmailUseCase, registerWithEmailUseCase, appPreferences);
  }
}
