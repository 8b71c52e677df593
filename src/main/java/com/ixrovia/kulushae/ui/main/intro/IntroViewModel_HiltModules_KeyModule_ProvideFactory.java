/*
 * Supplies Dagger with the String from IntroViewModel_HiltModules.KeyModule.provide(),
 * null-checked by Preconditions. The factory has no fields, so create() returns the single
 * instance held by InstanceHolder, which is built when that class is first used.
 */
package com.ixrovia.kulushae.ui.main.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
