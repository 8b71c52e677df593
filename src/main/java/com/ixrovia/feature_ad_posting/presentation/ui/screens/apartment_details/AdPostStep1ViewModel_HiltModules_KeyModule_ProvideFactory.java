/*
 * Supplies, as a Dagger Factory, the string returned by
 * AdPostStep1ViewModel_HiltModules.KeyModule.provide, which is the view model's fully qualified
 * name. Both get and the static provide call that method, and checkNotNullFromProvides throws if
 * it returns null.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdPostStep1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdPostStep1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdPostStep1ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when create first touches this holder class, so every caller shares one instance.
     */
    private static final AdPostStep1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdPostStep1ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
