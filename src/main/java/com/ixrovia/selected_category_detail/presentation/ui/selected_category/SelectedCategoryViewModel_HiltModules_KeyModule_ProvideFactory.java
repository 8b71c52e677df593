/*
 * Supplies the SelectedCategoryViewModel key string to Dagger through one shared factory instance.
 * get() and the static provide() both return KeyModule.provide() after a null check.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectedCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectedCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single factory until create() first touches it, relying
   * on the JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final SelectedCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
