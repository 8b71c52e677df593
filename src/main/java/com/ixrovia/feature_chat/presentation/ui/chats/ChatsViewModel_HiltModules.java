/*
 * Adds ChatsViewModel to Hilt's string-keyed ViewModel map and adds its class name to a string
 * set. Both entries use one identical fully qualified name.
 */
package com.ixrovia.feature_chat.presentation.ui.chats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatsViewModel_HiltModules {
  private ChatsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding exposes the ChatsViewModel binding as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_chat.presentation.ui.chats.ChatsViewModel")
    public abstract ViewModel binds(ChatsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value must match the map key above exactly.
      return "com.ixrovia.feature_chat.presentation.ui.chats.ChatsViewModel";
    }
  }
}
