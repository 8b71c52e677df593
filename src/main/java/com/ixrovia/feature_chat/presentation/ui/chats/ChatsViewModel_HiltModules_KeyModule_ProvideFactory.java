/*
 * Gives Dagger the String from ChatsViewModel_HiltModules.KeyModule.provide(), reachable through
 * get() on the shared instance or through the static provide().
 */
package com.ixrovia.feature_chat.presentation.ui.chats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw rather than pass null on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
