/*
 * Registers MessageViewModel for Hilt's view model lookup. KeyModule adds its fully qualified
 * class name to a set of strings, and BindsModule puts the view model into a map of ViewModel
 * values under that same string key. The two literals must stay identical for the set entry to
 * line up with the map entry.
 */
package com.ixrovia.feature_chat.presentation.ui.messages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel")
    public abstract ViewModel binds(MessageViewModel vm);
  }
}
