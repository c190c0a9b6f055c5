/*
 * Serves remote config values as JSON elements from a Firebase Remote Config instance, with an
 * in-memory cache in front of it. Both public getters go through fetchFullJsonConfig, which reuses
 * the cache while it is non-empty and under four hours old. Otherwise it resets the instance,
 * fetches and activates, then rebuilds the map. A mutex with a second check inside it lets only
 * one caller refetch at a time.
 */
package com.zenlevan.remote_config

import com.zenlevan.core.serialization.appJson
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.time.Duration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource

class RealConfigSource : RemoteConfigSource {

    /**
     * Built lazily, so the fetch-interval setting is applied when a fetch first needs the
     * instance.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = minFetchInterval
                }
            )
        }
    }

    private var cache: Map<String, JsonElement> = mapOf()
    private var cacheUpdatedTime: Long? = null // milliseconds

    /**
     * Four hours as seconds, 14400; it is both the Firebase fetch throttle and the cache lifetime.
     */
    private val minFetchInterval get() = Duration.ofHours(4).seconds
    private val fetchMutex = Mutex()

    override suspend fun getRemoteConfigValue(key: String): JsonElement? {
        val map = fetchFullJsonConfig()
        // A key absent from the cache yields null.
        return map[key]
    }

    override suspend fun getRawJson(): JsonObject {
        val map = fetchFullJsonConfig()

        val jsonObject = JsonObject(map)
        return jsonObject
    }

    private suspend fun fetchFullJsonConfig(): Map<String, JsonElement> {
        return if (cache.isEmpty() || cacheIsObsolete()) {
            fetchMutex.withLock {
                // Rechecked under the lock, so a caller that waited while another refreshed gets
                // the new cache without refetching.
                return@withLock if (cache.isEmpty() || cacheIsObsolete()) {
                    // Failures are only logged; the cache is still rebuilt from what the instance
                    // then holds and stamped fresh.
                    try {
                        remoteConfig.reset().await()
                        try {
                            remoteConfig.fetchAndActivate().await()
                        } catch (e: Throwable) {
                            GlobalExceptionLogger.logException(e)
                        }
                    } catch (e: Throwable) {
                        GlobalExceptionLogger.logException(e)
                    }

                    // Keys containing "_stage" are skipped; values that are not valid JSON are kept as plain strings
                    cache = remoteConfig.getKeysByPrefix("")
                        .filter { !it.contains("_stage") }
                        .associateWith { key -> remoteConfig.getValue(key).asString() }
                        .mapKeys { (key, _) -> key.removeSuffix("_stage") }
                        .mapValues { (_, value) ->
                            runCatching { appJson.parseToJsonElement(value) }
                                .getOrElse { JsonPrimitive(value) }
                        }

                    cacheUpdatedTime = System.currentTimeMillis()
                    return@withLock cache
                } else {
                    return@withLock cache
                }
            }
        } else {
            cache
        }
    }

    private fun cacheIsObsolete(): Boolean {
        val cacheUpdateDiff = cacheUpdatedTime?.let { (System.currentTimeMillis() - it) }
            ?: return true
        // Milliseconds are compared to seconds times 1000, so an age of 14,400,001 ms is obsolete
        // and 14,400,000 ms is not; a null timestamp returns true above.
        return cacheUpdateDiff > minFetchInterval * 1000
    }
}
