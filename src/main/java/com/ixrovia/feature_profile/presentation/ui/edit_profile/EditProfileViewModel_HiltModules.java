/*
 * Lets Dagger list and bind EditProfileViewModel. The set module contributes its qualified class
 * name, and the binds module puts the view model in a ViewModel map keyed by that identical name.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic: Dagger supplies the EditProfileViewModel it already knows
     * how to build, stored under this key, which must equal the string from KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }
}
