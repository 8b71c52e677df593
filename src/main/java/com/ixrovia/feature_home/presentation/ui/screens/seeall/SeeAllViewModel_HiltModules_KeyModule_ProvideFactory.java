/*
 * Supplies the string of SeeAllViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<String>, and Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.ixrovia.feature_home.presentation.ui.screens.seeall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeeAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeeAllViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded, and its single instance built, only when create() first runs; the
   * JVM makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SeeAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeeAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
