/*
 * Adapts KeyModule.provide to a Dagger Factory of String. Both get and the static provide return
 * the select-category view model's class name after a not-null check, and create returns one
 * shared instance.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder defers creating the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final SelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
