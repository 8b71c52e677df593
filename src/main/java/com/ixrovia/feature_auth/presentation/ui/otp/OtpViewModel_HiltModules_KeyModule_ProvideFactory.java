/*
 * Supplies, as a Dagger Factory, the String from OtpViewModel_HiltModules.KeyModule.provide(). A
 * single instance is held lazily in InstanceHolder. get() and provide() return the same value and
 * throw on null.
 */
package com.ixrovia.feature_auth.presentation.ui.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
