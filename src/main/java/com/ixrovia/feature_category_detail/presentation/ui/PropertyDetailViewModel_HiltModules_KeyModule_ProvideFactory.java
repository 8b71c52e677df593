/*
 * Dagger Factory for the String that PropertyDetailViewModel_HiltModules.KeyModule.provide()
 * returns; instance callers use get(), static callers use provide(), and both reach the same
 * module method.
 */
package com.ixrovia.feature_category_detail.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertyDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory is built lazily, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
