/*
 * Builds CompleteProfileViewModel instances for Dagger. The constructor or create stores four
 * providers: verify-user, email login and email registration use cases, plus app preferences. Each
 * get call reads one value from each provider and passes them to newInstance, which calls the view
 * model constructor. It takes the same four dependency types, in the same order, as
 * AuthViewModel_Factory.
 */
package com.ixrovia.feature_auth.presentation.ui.complete_profile;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.usecases.auth.login.LoginWithEmailUseCase;
import com.ixrovia.domain.usecases.auth.otp.VerifyUserUseCase;
import com.ixrovia.domain.usecases.auth.register.RegisterWithEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteProfileViewModel_Factory implements Factory<CompleteProfileViewModel> {
  /**
   * Providers are stored as given and read only inside get. None of the fields changes after
   * construction.
   */
  private final Provider<VerifyUserUseCase> verifyUserUseCaseProvider;

  private final Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider;

  private final Provider<RegisterWithEmailUseCase> registerWithEmailUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public CompleteProfileViewModel_Factory(Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<RegisterWithEmailUseCase> registerWithEmailUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.verifyUserUseCaseProvider = verifyUserUseCaseProvider;
    this.loginWithEmailUseCaseProvider = loginWithEmailUseCaseProvider;
    this.registerWithEmailUseCaseProvider = registerWithEmailUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * One value is drawn from each provider per call, in parameter order: verify, login, register,
   * then preferences. Whether those values are shared between view models depends on the providers
   * passed in.
   */
  @Override
  public CompleteProfileViewModel get() {
    return newInstance(verifyUserUseCaseProvider.get(), loginWithEmailUseCaseProvider.get(), registerWithEmailUseCaseProvider.get(), appPreferencesProvider.get());
  }

  public static CompleteProfileViewModel_Factory create(
      Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<RegisterWithEmailUseCase> registerWithEmailUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new CompleteProfileViewModel_Factory(verifyUserUseCaseProvider, loginWithEmailUseCaseProvider, registerWithEmailUseCaseProvider, appPreferencesProvider);
  }

  /**
   * Lets callers build the view model from dependencies they already have. Parameter order mirrors
   * the CompleteProfileViewModel constructor.
   */
  public static CompleteProfileViewModel newInstance(VerifyUserUseCase verifyUserUseCase,
      LoginWithEmailUseCase loginWithEmailUseCase,
      RegisterWithEmailUseCase registerWithEmailUseCase, AppPreferences appPreferences) {
    return new CompleteProfileViewModel(verifyUserUseCase, loginWithEmailUseCase, registerWithEmailUseCase, appPreferences);
  }
}
