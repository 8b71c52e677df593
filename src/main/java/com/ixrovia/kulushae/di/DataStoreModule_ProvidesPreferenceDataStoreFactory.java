/*
 * Builds the preferences DataStore for the component. It passes the supplied Context to the Kotlin
 * object module through its INSTANCE field and rejects a null result.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataStoreModule_ProvidesPreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesPreferenceDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Each call asks the Context provider again and calls the module again, because this class
    // keeps no store of its own.
    return providesPreferenceDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidesPreferenceDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesPreferenceDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesPreferenceDataStore(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null store.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesPreferenceDataStore(context));
  }
}
