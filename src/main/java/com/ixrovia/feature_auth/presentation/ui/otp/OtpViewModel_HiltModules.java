/*
 * Registers OtpViewModel by class name. BindsModule adds the instance to the ViewModel map, and
 * KeyModule adds the same name to the key set.
 */
package com.ixrovia.feature_auth.presentation.ui.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_auth.presentation.ui.otp.OtpViewModel")
    public abstract ViewModel binds(OtpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The method is static, so Dagger can call it without creating a KeyModule; the string it
     * returns must match the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_auth.presentation.ui.otp.OtpViewModel";
    }
  }
}
