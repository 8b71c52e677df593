package com.ixrovia.core.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The app's key-value settings over one [DataStore]; keys are in [Constants]. A value never saved
 * reads as "" or false.
 */
class AppPreferences(private val dataStore: DataStore<Preferences>) {

    suspend fun getPrefString(key: String): String =
        dataStore.data.first()[stringPreferencesKey(key)] ?: ""

    /** A null value removes the key. */
    suspend fun savePrefString(key: String, value: String?) {
        dataStore.edit {
            if (value == null) it.remove(stringPreferencesKey(key)) else it[stringPreferencesKey(key)] = value
        }
    }

    suspend fun getPrefBoolean(key: String): Boolean =
        dataStore.data.first()[booleanPreferencesKey(key)] ?: false

    suspend fun savePrefBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    /** Forgets every key (log-out, or a refresh token the server refused). */
    suspend fun clearDataStore() {
        dataStore.edit { it.clear() }
    }
}
