/*
 * Caches feature flags in preferences and decides when to refetch them from remote config.
 * actualizeFeatureFlags compares the cache's stamp with the remote update time. It refreshes the
 * flags when they are stale, missing or forced by a debug setting, and returns them mapped
 * together with their origin. Otherwise, getFeatureFlags reads whatever the cache holds and waits
 * for a first entry if there is none.
 */
package com.zenlevan.remote_config

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.remote_config.domain.model.FeatureFlagsConfigModel
import com.zenlevan.remote_config.mapper.FeatureFlagsMapper
import com.zenlevan.remote_config.model.CachedFeatureFlagsConfig
import com.zenlevan.remote_config.model.FeatureFlagsConfig
import com.zenlevan.remote_config.prefs.FeatureFlagsPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class FeatureFlagsRepository @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val preferences: FeatureFlagsPrefsManager,
    private val debugPrefsManager: ZenleVanDebugPrefsManager,
    private val mapper: FeatureFlagsMapper
) {

    suspend fun actualizeFeatureFlags(): FeatureFlagsSource {
        val cachedConfig = preferences.featureFlagsConfigCached.get()
        // When remote config reports no update time, the current time is used instead, so any
        // existing cache stamp compares as older and the flags are refetched.
        val remoteUpdateTime = remoteConfig.getFeatureFlagsUpdateTime() ?: LocalDateTime.now()
        // The cache is outdated when it was created before the last remote update
        val cacheExpired = cachedConfig != null && remoteUpdateTime != null && cachedConfig.createdOn < remoteUpdateTime
        var featureFlags = cachedConfig?.featureFlags

        // For example, a cache stamped 10:00 with a remote update at 11:00 gives 10:00 < 11:00, so
        // fresh flags are fetched and tagged NEW.
        if (cachedConfig == null || remoteUpdateTime == null || cacheExpired || debugPrefsManager.forceRemoteConfig) {
            featureFlags = remoteConfig.getFeatureFlags()

            // Forced fetches are not saved, so debug reads leave the stored flags and stamp
            // untouched.
            if (!debugPrefsManager.forceRemoteConfig) {
                saveFlagsToCache(featureFlags, remoteUpdateTime)
            }

            return FeatureFlagsSource(featureFlags?.let { mapper.map(it) }, FeatureFlagsSource.Source.NEW)
        }

        return FeatureFlagsSource(featureFlags?.let { mapper.map(it) }, FeatureFlagsSource.Source.CACHED)
    }

    /**
     * When not forced, this suspends until the cache holds a non-null entry, then maps that
     * entry's flags.
     */
    suspend fun getFeatureFlags(): FeatureFlagsConfigModel? =
        if (debugPrefsManager.forceRemoteConfig) {
            actualizeFeatureFlags().flags
        } else {
            preferences.featureFlagsConfigCached.updates().filterNotNull().first().let { mapper.map(it.featureFlags) }
        }

    suspend fun getFeatureFlagUpdateTime(): String? {
        return remoteConfig.getUpdateTime()
    }

    /**
     * The entry is stamped with the remote update time, not the save moment. A later call then
     * finds createdOn equal to the remote time and skips refetching until the remote config
     * changes.
     */
    private suspend fun saveFlagsToCache(featureFlagsConfig: FeatureFlagsConfig?, updateDate: LocalDateTime) {
        val newCachedConfig = CachedFeatureFlagsConfig(
            featureFlags = featureFlagsConfig,
            createdOn = updateDate
        )
        preferences.featureFlagsConfigCached.set(newCachedConfig)
    }

}
