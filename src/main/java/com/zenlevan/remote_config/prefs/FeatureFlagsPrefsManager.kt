/*
 * Keeps a cached feature-flags config in its own preferences DataStore file and exposes it as a
 * single typed value, which a JSON mapper converts between the stored string and a
 * CachedFeatureFlagsConfig.
 */
package com.zenlevan.remote_config.prefs

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.zenlevan.core.serialization.JsonSerializationMapper
import com.zenlevan.remote_config.model.CachedFeatureFlagsConfig

import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.value

class FeatureFlagsPrefsManager(context: Context) : BaseDataStoreManager(context) {

    companion object {
        private const val PREFS_FILENAME = "prefs_zenlevan_feature_flags"
        /**
         * The cached config is stored under this key, so renaming it would leave data saved under
         * the old name unread.
         */
        private val PREF_FEATURE_FLAGS_CONFIG_CACHED: Preferences.Key<String> = stringPreferencesKey("pref_feature_flags_config_cached")
    }

    /**
     * The base manager takes the store's file name from here, so it must stay the same for saved
     * data to be found.
     */
    override val fileName: String = PREFS_FILENAME

    val featureFlagsConfigCached: DataStoreValue<String, CachedFeatureFlagsConfig> = dataStore.value(PREF_FEATURE_FLAGS_CONFIG_CACHED, JsonSerializationMapper(CachedFeatureFlagsConfig::class))
}
