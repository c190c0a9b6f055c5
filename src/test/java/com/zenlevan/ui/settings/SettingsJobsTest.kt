package com.zenlevan.ui.settings

import android.app.Application
import android.app.LocaleManager
import android.content.Intent
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.splash.SplashActivity
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import android.os.Looper
import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenlevan.feature.reminder.ui.models.NotificationReminderState
import com.zenlevan.feature.reminder.ui.models.NotificationStatus
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import common.R as C

/** The SETTINGS tab's jobs, each from the launcher with a signed-up user. */
// A tall screen: every item of the hub is on screen without scrolling.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
abstract class SettingsJobsTest {

    protected val app: Application = RuntimeEnvironment.getApplication()

    protected fun s(id: Int, vararg args: Any) = app.getString(id, *args)

    protected lateinit var main: MainActivity

    /**
     * The open window (a dialog over the activity, or the activity), drawn first: Compose lays out its nodes as the
     * window draws, and Robolectric does not draw, so until then content measured in a subcomposition (a button's
     * BoxWithConstraints text) has no nodes.
     */
    protected fun window(): View {
        val view = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: main.window.decorView
        if (view.width > 0 && view.height > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        return view
    }

    protected fun texts() = TestHost.texts(window())

    /**
     * Clicks the first clickable node on screen in the open window that shows [text] (TestHost.click stops at a title of
     * the same text, or picks a button of a hidden sheet).
     */
    protected fun click(text: String) {
        val clickable = try {
            TestHost.awaitUntil("\"$text\" to click") {
                val window = window()
                nodes(window).firstNotNullOfOrNull { node ->
                    node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } }
                        ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
                        ?.takeIf { it.boundsInWindow.let { b -> b.width > 0 && b.top < window.height && b.bottom > 0 } }
                }
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("no \"$text\" to click; the screen shows ${texts()}")
        }
        TestHost.tap(clickable)
        idle()
    }

    /** Flips the switch of the row that shows [text], as a tap on it does. */
    protected fun toggle(text: String) {
        val switch = nodes(window()).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .firstNotNullOf { label ->
                generateSequence(label) { it.parent }.firstNotNullOfOrNull { row ->
                    generateSequence(listOf(row)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                        .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
                        .toList().takeIf { it.isNotEmpty() }
                }?.singleOrNull()
            }
        TestHost.tap(switch)
        idle()
    }

    /** Runs the main looper for half a second of the clock, leaving any started activity for the test to see. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    protected fun nodes(view: View) = generateSequence(listOf(view)) { level ->
        level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<ViewRootForTest>().flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
    }

    /** Opens the hub's [item] and waits until its screen, showing [shown], has slid in over the hub. */
    protected fun open(item: Int, shown: String) {
        click(s(item))
        TestHost.awaitUntil("the screen of ${s(item)}") { texts().takeIf { shown in it && s(C.string.settings_contact_us) !in it } }
    }

    protected fun back() = main.onBackPressedDispatcher.onBackPressed().also { idle() }

    /** Signs up, starts the launcher, follows it to MainActivity and opens the SETTINGS tab of the bottom panel. */
    protected fun openSettings() {
        TestHost.prepare()
        main = TestHost.startMain(app)
        // The user allowed notifications (the system dialog has no one to answer it here).
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        TestHost.tap(main.findViewById<View>(R.id.settings)!!)
        TestHost.awaitUntil("the settings hub") { texts().takeIf { s(C.string.settings_advanced) in it } }
    }

    /** A singleton of the app's component, as the app's classes get it injected. */
    protected inline fun <reified T> singleton(): T {
        val component = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? java.lang.reflect.ParameterizedType)?.let { p -> p.actualTypeArguments.singleOrNull() == T::class.java } == true
        }
        field.isAccessible = true
        val provider = field.get(component)
        return provider.javaClass.getMethod("get").invoke(provider) as T
    }

    /** GET on the stand-in backend as the signed-in user (the token the app keeps). */
    protected fun token() = singleton<UserPrefsManager>().authToken.getBlocking()

    protected fun server(path: String, token: String? = token()): Pair<Int, String> {
        val http = URL(System.getProperty("zenlevan.server") + path).openConnection() as HttpURLConnection
        token?.let { http.setRequestProperty("token", it) }
        val body = (if (http.responseCode < 400) http.inputStream else http.errorStream).bufferedReader().readText()
        return http.responseCode to body
    }

    /** Types [text] into the first editable field of the open window that shows [hint], as the keyboard would. */
    protected fun type(text: String, hint: String? = null) {
        val field = nodes(window()).first { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null && (hint == null ||
                generateSequence(listOf(node)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                    .any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == hint } })
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    protected fun nextActivity() = TestHost.awaitNextActivity(app)

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

class SettingsHubTest : SettingsJobsTest() {
    @Test
    fun hubShowsItsItemsAndEachOpensItsScreen() {
        openSettings()
        val hub = texts()
        val items = listOf(
            C.string.settings_account_settings, C.string.settings_player_settings, C.string.settings_reminders,
            C.string.settings_language, C.string.settings_guides, C.string.settings_faq, C.string.settings_legal,
            C.string.settings_contact_us, C.string.settings_methodology_sources, C.string.settings_cancel_subscription,
            C.string.settings_advanced,
        ).map { s(it) }
        assertTrue(hub.toString(), hub.containsAll(items))
        // Plan items follow the user's paid features: an unpaid user has none.
        assertFalse(hub.contains(s(C.string.settings_plan_settings)))
        // A user without an e-mail is offered to add one; the banner opens the add-e-mail screen.
        open(C.string.set_email_propose, s(C.string.set_email_title))
        back()
        TestHost.awaitUntil("the hub back from the add-e-mail screen") { texts().takeIf { s(C.string.settings_contact_us) in it } }

        val screens = mapOf(
            C.string.settings_profile to s(C.string.user_height),
            C.string.settings_account_settings to s(C.string.account_settings_txt_info, "ZenleVan"),
            C.string.settings_player_settings to s(C.string.player_settings_audio_tips_title),
            C.string.settings_language to Locale.FRENCH.getDisplayLanguage(Locale.ENGLISH),
            C.string.settings_legal to s(C.string.common_terms_of_use),
            C.string.settings_methodology_sources to s(C.string.methodology_sources_exercise),
            C.string.settings_advanced to s(C.string.advanced_settings_cache_manager),
            C.string.settings_reminders to s(C.string.reminders_steps),
        )
        for ((item, shown) in screens) {
            open(item, shown)
            back()
            if (s(C.string.settings_contact_us) !in texts()) back()
            TestHost.awaitUntil("the hub back from $shown") { texts().takeIf { shown !in it && s(C.string.settings_contact_us) in it } }
        }
        click(s(C.string.settings_faq))
        assertEquals("https://support.coach-app.example/en/categories/163010-android", nextActivity()?.dataString)
        click(s(C.string.settings_contact_us))
        val mail = nextActivity()?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("support@coach-app.example", mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single())
        click(s(C.string.settings_cancel_subscription))
        assertEquals("http://play.google.com/store/account/subscriptions", nextActivity()?.dataString)
    }
}

class ProfileSettingsTest : SettingsJobsTest() {
    /** Opens [item]'s picker sheet, sets its wheels left to right as accessibility does, and saves it; the row's value. */
    private fun pick(item: Int, vararg values: String): String {
        click(s(item))
        nodes(window()).filter { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null }
            .sortedBy { it.boundsInWindow.left }.toList()
            .zip(values) { wheel, value -> wheel.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        idle()
        // The sheet's Save, below the screen's own in its top bar.
        TestHost.tap(nodes(window()).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == s(C.string.action_save) } }
            .maxBy { it.boundsInWindow.top })
        idle()
        // The item's row: its title, then its value (the sheet's title, the same text, comes first).
        return texts().let { it[it.lastIndexOf(s(item)) + 1] }
    }

    @Test
    fun profileSavesToTheServerAndDeletesThePersonalData() {
        openSettings()
        open(C.string.settings_profile, s(C.string.user_height))
        // The screen loads the user, then the plan settings, on other threads, and each replaces what was changed
        // before it arrived: the changes wait for both (the current weight's and the step goal's values).
        TestHost.awaitUntil("the profile's user and plan settings") {
            texts().takeIf { shown ->
                shown.any { it.endsWith(s(C.string.personal_details_kg, "")) } && shown.any { it.endsWith(s(C.string.personal_details_steps, "")) }
            }
        }
        // A name, a new weight and a step goal, saved together.
        type("Piet", hint = s(C.string.personal_details_enter))
        assertEquals("82.4 kg", pick(C.string.user_current_weight, "82", "4"))
        assertEquals("12500 steps", pick(C.string.user_step_goal, "12500"))
        click(s(C.string.action_save))
        TestHost.awaitUntil("the name and weight on the server") {
            server("user").second.takeIf { "\"Piet\"" in it && "\"weight\":82.4" in it }
        }
        TestHost.awaitUntil("the step goal on the server") { server("user/plan-settings").second.takeIf { "\"daily_goal\":12500" in it } }
        // The screen closes on back only once it has read the saved settings back, which hides its top bar's Save (the
        // hidden picker sheet's Save has no bounds); before that, back opens the unsaved-changes dialog.
        TestHost.awaitUntil("the profile's Save action gone") {
            Unit.takeIf {
                nodes(window()).none { n ->
                    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == s(C.string.action_save) } && !n.boundsInWindow.isEmpty
                }
            }
        }
        // The profile, opened again, shows what was saved.
        back()
        TestHost.awaitUntil("the hub") { texts().takeIf { s(C.string.settings_contact_us) in it } }
        click("Piet") // the hub's profile cell shows the name
        TestHost.awaitUntil("the saved profile") { texts().takeIf { it.containsAll(listOf("Piet", "82.4 kg", "12500 steps")) } }

        val token = token()
        click(s(C.string.settings_delete_data))
        TestHost.awaitUntil("the delete dialog") { window().takeIf { it != main.window.decorView } }
        type("DELETE")
        click(s(C.string.action_delete))
        assertEquals(StartActivity::class.java.name, nextActivity()?.component?.className)
        assertEquals(403, server("user", token).first)
    }
}

class ReminderSettingsTest : SettingsJobsTest() {
    @Test
    fun remindersSwitchedOnReachThePlanSettingsOnTheServer() {
        openSettings()
        open(C.string.settings_reminders, s(C.string.reminders_steps))
        // The screen shows its defaults until the stored reminders arrive from another thread and replace them, with a
        // switch flipped before that (the screen looks the same before and after: its view model tells).
        TestHost.awaitUntil("the stored reminders") { (TestHost.screenState(main, "ReminderManagerMviViewModel") as NotificationReminderState?)?.takeIf { it.initialNotificationStatus != NotificationStatus.initial } }
        toggle(s(C.string.reminders_steps))
        back()
        TestHost.awaitUntil("the steps reminder on the server") {
            server("user/plan-settings").second.takeIf { "\"step_tracker\":{\"daily_goal\":10000,\"is_on\":true,\"reminder_on\":true}" in it }
        }
    }
}

class PlayerSettingsTest : SettingsJobsTest() {
    @Test
    fun playerSettingsStoreTheTipsSwitch() {
        openSettings()
        open(C.string.settings_player_settings, s(C.string.player_settings_audio_tips_title))
        toggle(s(C.string.player_settings_audio_tips_title))
        TestHost.awaitUntil("tips off in the player settings") {
            singleton<WorkoutSettingPrefsManager>().isTipsEnabled.getBlocking().takeIf { !it }
        }
    }
}

class LanguageSettingsTest : SettingsJobsTest() {
    @Test
    fun languageSwitchesTheAppLocale() {
        openSettings()
        val french = Locale.FRENCH.getDisplayLanguage(Locale.ENGLISH)
        open(C.string.settings_language, french)
        click(french)
        click(s(C.string.action_save))
        assertEquals("fr", app.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        // The screen closes once the app has synced the user's workout schedule again.
        TestHost.awaitUntil("the hub back from the language") { texts().takeIf { french !in it && s(C.string.settings_contact_us) in it } }
    }
}

class LegalSettingsTest : SettingsJobsTest() {
    @Test
    fun legalDocumentsAndMethodologySourcesOpenTheirLinks() {
        openSettings()
        open(C.string.settings_legal, s(C.string.common_terms_of_use))
        click(s(C.string.common_terms_of_use))
        assertTrue(nextActivity()!!.dataString!!.startsWith("https://legal.app-vendor.example/"))
        back()
        back()
        open(C.string.settings_methodology_sources, s(C.string.methodology_sources_exercise))
        click(s(C.string.methodology_sources_exercise))
        assertTrue(nextActivity()!!.dataString!!.startsWith("https://www.ncbi.nlm.nih.gov/"))
    }
}
