package com.zenlevan.ui.settings

import android.content.Intent
import android.content.pm.ApplicationInfo
import com.zenlevan.TestHost
import com.zenlevan.TestHost.debugRemoteConfig
import com.zenlevan.plan.data.prefs.PlanPrefsManager
import com.zenlevan.policies.prefs.PoliciesPrefsManager
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import com.zenlevan.util.shortcuts.AppIntentsImpl
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertFalse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity
import android.view.KeyEvent
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import com.zenlevan.ui.debug_mode.AddWaterToTrackerActivity
import androidx.navigation.Navigation
import com.zenlevan.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import common.R as C

/** More settings jobs, on the helpers of [SettingsJobsTest]. */
abstract class SettingsMoreJobsTest : SettingsJobsTest() {
    @After
    fun releaseBuild() {
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
    }

    protected fun navController() = Navigation.findNavController(main, R.id.nav_host_fragment)

    protected fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** A signed-up user from the launcher to MainActivity, not waiting for the bottom panel (an entry-point screen may cover it). */
    protected fun startMainActivity() {
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }
}

class ClearCacheTest : SettingsMoreJobsTest() {
    @Test
    fun clearCacheStoresTheClearTimeAndCloses() {
        openSettings()
        open(C.string.settings_advanced, s(C.string.advanced_settings_cache_manager))
        click(s(C.string.advanced_settings_cache_manager))
        TestHost.awaitUntil("the clear-cache screen") { texts().takeIf { s(C.string.advanced_settings_clear_cache) in it } }
        click(s(C.string.advanced_settings_clear_cache))
        click(s(C.string.action_yes))
        TestHost.awaitUntil("the time the cache was cleared") { singleton<PlanPrefsManager>().cacheWorkoutClearedDateTime.getBlocking() }
        TestHost.awaitUntil("the screen closed") { texts().takeIf { s(C.string.advanced_settings_clear_cache) !in it } }
    }
}

class LegalPopupTest : SettingsMoreJobsTest() {
    @Test
    fun updatedPoliciesShowThePopupAndContinueStoresTheAcceptance() {
        // A policy update for every user (no target), as Firebase Remote Config would serve it.
        debugRemoteConfig("""{"legal_popup":{"updated_at":"2030-01-01 10:00:00","consent_type":"terms_of_use","highlight_url":"https://legal.policies.example/page/terms-of-use","target":null}}""")
        startMainActivity()
        // The popup's page: Robolectric's WebView loads nothing, so the test plays the engine's start and end of the load.
        val page = TestHost.awaitUntil("the legal popup's page") {
            views(main.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl?.isNotEmpty() == true }
        }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith("https://legal.policies.example/page/terms-of-use?language="))
        shadowOf(page).webViewClient.onPageStarted(page, shadowOf(page).lastLoadedUrl, null)
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        TestHost.awaitUntil("the popup's Continue") { texts().takeIf { t -> t.any { it.equals(s(C.string.action_continue), ignoreCase = true) } } }
        // Continue waits for the consent checkbox (the one clickable node without a text).
        TestHost.tap(nodes(window()).single { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
                n.children.isEmpty()
        })
        idle()
        click(s(C.string.action_continue))
        TestHost.awaitUntil("the popup closed") { navController().currentDestination?.takeIf { it.id != R.id.legal_policies_fragment } }
        TestHost.awaitUntil("the acceptance date") { singleton<PoliciesPrefsManager>().dateUserAcceptPolicies.getBlocking() }
    }
}

class ManageSubscriptionShortcutTest : SettingsMoreJobsTest() {
    @Test
    fun launcherShortcutOpensManageSubscriptionAndItsStorePage() {
        TestHost.prepare()
        TestHost.signUp(app)
        // The launcher's MANAGE_SUBSCRIPTION shortcut starts MainActivity with the intent the app pushed for it.
        main = Robolectric.buildActivity(MainActivity::class.java, AppIntentsImpl(app).createManageSubsShortcutIntent()).setup().get()
        TestHost.awaitUntil("the manage-subscription screen") { navController().currentDestination?.takeIf { it.id == R.id.manage_subscriptions } }
        click(s(C.string.manage_subscription_header))
        // The server's web cancel page for this user (GET web-unsubscribe) opens.
        val page = nextActivity()?.dataString
        assertTrue("$page", page!!.startsWith(System.getProperty("zenlevan.server") + "unsubscribe/") && page in server("web-unsubscribe").second)
    }
}

class DebugMenuTest : SettingsMoreJobsTest() {
    @Test
    fun debuggableBuildOpensTheDebugMenuByTheVolumeKeysAndItsActivities() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        openSettings()
        // A device has an ANDROID_ID and its activity context is a visual one (the menu's device info reads both); Robolectric has neither.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val context = Class.forName("android.app.ContextImpl")
        context.getDeclaredField("mContextType").apply { isAccessible = true }
            .setInt(main.baseContext, context.getDeclaredField("CONTEXT_TYPE_ACTIVITY").apply { isAccessible = true }.getInt(null))
        for (key in listOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN)) {
            main.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        val menu = TestHost.awaitUntil("the debug menu") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "Legal popup" in TestHost.texts(it.window!!.decorView) }?.window?.decorView
        }
        assertTrue(TestHost.texts(menu).containsAll(listOf("Billing", "Onboarding", "Rate us", "Water tracker", "Remote config")))
        // A section's button opens its debug activity.
        TestHost.tap(views(menu).filterIsInstance<TextView>().first { it.text == "Water tracker" })
        idle()
        TestHost.tap(views(menu).filterIsInstance<TextView>().first { it.text == "Add water for some day" })
        assertEquals(AddWaterToTrackerActivity::class.java.name, nextActivity()?.component?.className)
    }
}

class GuidesTest : SettingsMoreJobsTest() {
    @Test
    fun boughtGuideDownloadsAndOpensInTheReader() {
        openSettings()
        // The user bought both guides in the store (test code gives the server her store products) and the app recorded them. (An unbought
        // guide needs its store price before the list shows anything, and there is no store here.)
        TestHost.makePaid(emptyList(), listOf("fit.coach.guide.flat_belly", "fit.coach.guide.healthy_sleep"))
        send("PATCH", "user/extra_purchases", """["guide_flat_belly","guide_healthy_sleep"]""")
        open(C.string.settings_guides, "Healthy sleep guide")
        val reader = TestHost.awaitUntil("the guide's reader") {
            click("Flat belly guide")
            TestHost.awaitNextActivity(app, 5)?.takeIf { it.component?.className == PdfGuideActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(PdfGuideActivity::class.java, reader).setup().get()
        idle()
        assertFalse(activity.isFinishing)
        // What it shows: the guide's PDF, downloaded from the server into the app's files.
        val pdf = (app.filesDir.walk() + app.cacheDir.walk()).first { it.isFile && "guide_flat_belly" in it.name }
        assertEquals("%PDF", pdf.readBytes().take(4).toByteArray().decodeToString())
    }

    private fun send(method: String, path: String, json: String) {
        val request = HttpRequest.newBuilder(URI(System.getProperty("zenlevan.server") + path)).header("token", token())
            .header("Content-Type", "application/json").method(method, HttpRequest.BodyPublishers.ofString(json)).build()
        assertEquals(200, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode())
    }
}

