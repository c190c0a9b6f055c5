/*
 * Checks how SplashActivity forwards a signed-in, paid user's notification taps: the intent the
 * launcher starts must equal the one MainActivity's own factory methods build. route feeds one
 * intent to a fresh SplashActivity and takes the activity it started, and assertSameIntent
 * compares the two intents in full. In the Intercom case, the chat intent then goes to a running
 * MainActivity, and the test waits for Intercom's own activity. The Intercom system properties are
 * set inside the test and cleared after it.
 */
package com.zenlevan.ui.splash

import android.content.Intent
import com.zenlevan.TestHost
import com.zenlevan.notification.push.RetenoPushData
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.user.data.IntercomPrefsManager
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_core_android.data_store.get
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher routes a signed-in user's pushes (SplashViewModel's SplashNavigation). */
@RunWith(RobolectricTestRunner::class)
class PushRoutingTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fails the test when the launcher starts nothing, so callers always get a non-null intent.
     */
    private fun route(intent: Intent): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        return TestHost.awaitNextActivity(app) ?: throw AssertionError("the launcher opened nothing for $intent")
    }

    private fun assertSameIntent(expected: Intent, actual: Intent) {
        // filterEquals ignores extras and flags, so those are compared separately, the extras as
        // key-to-value maps; both intents must carry extras.
        assertTrue("$actual", expected.filterEquals(actual))
        assertEquals(expected.flags, actual.flags)
        assertEquals(expected.extras!!.keySet().associateWith { expected.extras!!.get(it) },
            actual.extras!!.keySet().associateWith { actual.extras!!.get(it) })
    }

    @Test
    fun pushesOpenTheirTargetsInMain() {
        // The app's Intercom credentials, which IntercomManager reads from system properties (as in CoachCardJobTest).
        System.setProperty("zenlevan.intercom.apiKey", "android_sdk-0000000000000000000000000000000000000000")
        System.setProperty("zenlevan.intercom.appId", "zenlevan")
        TestHost.prepare()
        TestHost.signUp(app)
        TestHost.makePaid(listOf("coaching"))

        // A Reteno push that names an internal flow: MainActivity runs that flow.
        val push = RetenoPushData("interaction-1", "Your plan", "Unlock your plan", "offer", "plan", mapOf("campaign" to "c1"))
        assertSameIntent(MainActivity.runInternalFlowIntent(app, "plan"), route(SplashActivity.createNotificationIntent(app, push)))

        // An Intercom push: MainActivity with the Intercom chat.
        val chat = route(Intent(app, SplashActivity::class.java).putExtra("consumed_by_intercom", true))
        assertSameIntent(MainActivity.createIntercomIntent(app), chat)
        // The running MainActivity (whose start registered the coaching user with Intercom) gets the chat intent
        // (CLEAR_TOP, SINGLE_TOP) and opens Intercom's messenger.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        val prefs = TestHost.singleton<IntercomPrefsManager>("intercomPrefsManagerProvider")
        // Waits until the Intercom registration is stored; takeIf turns false into null, so the
        // wait goes on.
        TestHost.awaitUntil("the Intercom registration") { runBlocking { prefs.intercomUserCreated.get() }.takeIf { it } }
        main.newIntent(chat)
        TestHost.awaitUntil("Intercom's messenger") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.startsWith("io.intercom.") == true }
        }
    }

    @After
    fun forgetIntercomCredentials() {
        // Cleared so the credentials don't stay set for later tests in the same JVM.
        System.clearProperty("zenlevan.intercom.apiKey")
        System.clearProperty("zenlevan.intercom.appId")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
