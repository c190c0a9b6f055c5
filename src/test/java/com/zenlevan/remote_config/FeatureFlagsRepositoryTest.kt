/*
 * Drives FeatureFlagsRepository against an in-memory RemoteConfigSource to check when it maps
 * fresh flags and when it keeps its cached copy. publish() rewrites the two remote keys the test
 * relies on. Each actualizeFeatureFlags call reports whether its flags are NEW or CACHED, while
 * getFeatureFlags returns what is stored. The calls run in order on one repository, so each step
 * sees the prefs the previous one wrote.
 */
package com.zenlevan.remote_config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.remote_config.domain.model.ConfigModel
import com.zenlevan.remote_config.mapper.FeatureFlagsMapper
import com.zenlevan.remote_config.prefs.FeatureFlagsPrefsManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Remote values by key; publish mutates it, and both source methods read it at the time they
     * are called.
     */
    private val remote = mutableMapOf<String, JsonElement>()
    private val source = object : RemoteConfigSource {
        override suspend fun getRemoteConfigValue(key: String) = remote[key]
        override suspend fun getRawJson() = JsonObject(remote)
    }
    /**
     * Real prefs managers over the Robolectric context, so cached flags and the stored update date
     * persist between the calls of one test.
     */
    private val repository = FeatureFlagsRepository(
        RemoteConfig(source), FeatureFlagsPrefsManager(context), ZenleVanDebugPrefsManager(context), FeatureFlagsMapper()
    )

    private fun publish(prepareUsers: String, variant: String?, updatedAt: String) {
        remote["feature_flags"] = buildJsonObject {
            putJsonObject("config") { put("prepare_users", prepareUsers) }
            // A null variant is written as a JSON null, not left out of the object.
            put("in_app_ab_test_variant", variant)
        }
        // The test keeps this date to get the cached flags and moves it forward to force a
        // refetch.
        remote["update_feature_flags_date"] = JsonPrimitive(updatedAt)
    }

    @Test
    fun flagsAreMappedAndCachedUntilTheRemoteUpdateTimeMovesOn() = runBlocking {
        publish("A", "b", "2024-01-01 10:00:00")
        // Nothing is cached before the first call, so it reports NEW.
        val first = repository.actualizeFeatureFlags()
        assertEquals(FeatureFlagsSource.Source.NEW, first.source)
        assertEquals(ConfigModel.PrepareUsers.A, first.flags!!.config.prepareUsers)
        assertEquals("b", first.flags!!.inAppAbTestVariant)

        // Same update time: the cached flags are kept even though the remote values changed.
        publish("unknown", null, "2024-01-01 10:00:00")
        val cached = repository.actualizeFeatureFlags()
        assertEquals(FeatureFlagsSource.Source.CACHED, cached.source)
        assertEquals(ConfigModel.PrepareUsers.A, repository.getFeatureFlags()!!.config.prepareUsers)

        // A later update time refetches; an unknown key falls back to OFF and a missing variant to "".
        publish("unknown", null, "2024-02-01 10:00:00")
        val refreshed = repository.actualizeFeatureFlags()
        assertEquals(FeatureFlagsSource.Source.NEW, refreshed.source)
        // The unmapped prepare_users string ends up as OFF, and the JSON null variant ends up as
        // an empty string.
        assertEquals(ConfigModel.PrepareUsers.OFF, refreshed.flags!!.config.prepareUsers)
        assertEquals("", refreshed.flags!!.inAppAbTestVariant)
        // The refreshed flags also replace the stored copy that getFeatureFlags reads.
        assertEquals(ConfigModel.PrepareUsers.OFF, repository.getFeatureFlags()!!.config.prepareUsers)
    }
}
