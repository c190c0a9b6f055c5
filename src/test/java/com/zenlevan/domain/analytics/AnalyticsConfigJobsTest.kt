package com.zenlevan.domain.analytics

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.model.SessionType
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import tech.torravel.fitapps_core_android.data_store.get
import com.zenlevan.TestHost
import com.zenlevan.TestHost.singleton
import com.zenlevan.TestHost.debugRemoteConfig
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Attribution (and its session tracking), remote config and the app-update check, from the app's start. */
@RunWith(RobolectricTestRunner::class)
abstract class AnalyticsConfigJobsTest {

    protected val app = RuntimeEnvironment.getApplication()

    protected fun startSignedIn() {
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
    }

    @After
    fun releaseBuild() {
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

class AttributionJobTest : AnalyticsConfigJobsTest() {
    @Test
    fun attributionDeepLinkStartsADeepLinkSessionAndFallsBackToStart() {
        TestHost.prepare()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/open")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(Intent(link).setPackage(app.packageName), 0)!!.activityInfo.name)

        // AppsFlyer has no key here and never attributes the link: after its wait the new user goes to the start screen.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        assertEquals(StartActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
        val prefs = singleton<UserPrefsManager>("userPrefsManagerProvider")
        // The session type is stored by its controller's collector, on another thread.
        val stored = TestHost.awaitUntil("the deep-link session stored") { runBlocking { prefs.sessionType.get() }?.takeIf { it == SessionType.DEEP_LINK } }
        assertEquals(SessionType.DEEP_LINK, stored)
    }
}

class FeatureFlagsJobTest : AnalyticsConfigJobsTest() {
    @Test
    fun debugOverrideOfTheRemoteConfigSetsTheFeatureFlags() {
        debugRemoteConfig("""{"feature_flags":{"config":{"prepare_users":"A"},"in_app_ab_test_variant":"b"},"update_feature_flags_date":"2024-01-01 10:00:00"}""")
        startSignedIn()
        // The splash actualizes the flags; their A/B variant goes out with the user's analytics, here to the stand-in Reteno.
        TestHost.awaitUntil("the flags' A/B variant at Reteno") {
            val events = JSONObject(URL(System.getProperty("zenlevan.server") + "test-only/reteno").readText()).getJSONArray("events")
            (0 until events.length()).map { events.getJSONObject(it) }.firstOrNull { event ->
                event.getString("eventTypeKey") == "in_app_ab_test" && event.getJSONArray("params").toString().contains("{\"name\":\"variant\",\"value\":\"b\"}")
            }
        }
    }
}

class AppUpdateJobTest : AnalyticsConfigJobsTest() {
    @Test
    fun requiredUpdateOpensPlaysImmediateUpdate() {
        debugRemoteConfig("""{"min_required_app_version":"99.0.0"}""")
        TestHost.prepare()
        // Play (its stand-in) has a newer version of the app that may be installed at once.
        val play = singleton<AppUpdateManager>("provideAppUpdateManagerProvider") as FakeAppUpdateManager
        play.setUpdateAvailable(99000, AppUpdateType.IMMEDIATE)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        Robolectric.buildActivity(StartActivity::class.java, TestHost.awaitNextActivity(app)).setup()
        // The start screen's check finds the version below the required one and opens Play's immediate update.
        TestHost.awaitUntil("Play's immediate update") { play.isImmediateFlowVisible.takeIf { it } }
    }
}
