/*
 * Adapts KeyModule.provide to a Dagger Factory of String. get and the static provide return the
 * complete-profile view model's class name after a not-null check, and create always returns the
 * same instance.
 */
package com.ixrovia.feature_auth.presentation.ui.complete_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder delays building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
