/*
 * Supplies the app-wide component with one preferences DataStore, whose data lives in the file
 * kulushae_preferences that preferencesDataStoreFile places under the app's files directory.
 */
package com.ixrovia.kulushae.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The one preferences store of the app (session, user, language, region); AppPreferences reads and
 * writes it.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    /**
     * Kept singleton because DataStore permits only one active instance per file in a process, and
     * a second store on this file would fail when used.
     */
    @Provides
    @Singleton
    fun providesPreferenceDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("kulushae_preferences") }
}
