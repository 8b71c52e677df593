/*
 * Supplies the string from ChildCategoriesViewModel_HiltModules.KeyModule.provide() as a Factory,
 * sharing one stateless instance that the nested holder class creates on first use.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when provide() returns null, because this binding may not be
    // null.
    return Preconditions.checkNotNullFromProvides(ChildCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
