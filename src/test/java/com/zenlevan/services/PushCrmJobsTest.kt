/*
 * Runs the app's push, Reteno and Intercom paths against the test backend, starting from a
 * signed-up user whose launch went from SplashActivity to MainActivity. The base class gives each
 * subclass the start steps, a RemoteMessage builder, reads of what the backend recorded for
 * Reteno, and Hilt singletons looked up by provider field name. ReceivePushJobTest feeds pushes
 * straight to CloudMessageService, RetenoCrmJobTest checks the events and contacts the CRM
 * receives, and IntercomUserJobTest registers a coaching user with Intercom and logs them out. The
 * backend is started once per class, before its tests.
 */
package com.zenlevan.services

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.zenlevan.TestHost
import com.zenlevan.R
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel
import com.zenlevan.ui.splash.SplashActivity
import androidx.lifecycle.ViewModelProvider
import com.zenlevan.ui.settings.profile.ProfileViewModel
import com.zenlevan.user.data.IntercomPrefsManager
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.model.SessionType
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URL
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_core_android.data_store.get
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes, the Reteno CRM and Intercom, from the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
abstract class PushCrmJobsTest {

    protected val app = RuntimeEnvironment.getApplication()

    /** What the stand-in Reteno has received, through the stub server's test-only read. */
    protected fun reteno() = JSONObject(URL(System.getProperty("zenlevan.server") + "test-only/reteno").readText())

    /**
     * Order matters: prepare, then sign up, then launch, whose next started activity must be
     * MainActivity for a signed-in user.
     */
    protected fun startSignedIn() {
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
    }

    /**
     * Builds a data-only message from the given pairs, as onMessageReceived gets it; a repeated
     * key keeps its last value.
     */
    protected fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @After
    fun forgetIntercomCredentials() {
        // System properties last for the whole JVM, so the Intercom credentials set in
        // IntercomUserJobTest are cleared after every test and don't reach later classes.
        System.clearProperty("zenlevan.intercom.apiKey")
        System.clearProperty("zenlevan.intercom.appId")
    }

    /** The app's own singleton, from its Dagger component. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> singleton(provider: String): T {
        // The application must be Hilt's generated one; the cast throws ClassCastException
        // otherwise.
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        // Reads the component's private Provider field of exactly that name by reflection; a wrong
        // name throws NoSuchFieldException.
        return (component.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    /**
     * Every element must be a JSON object; getJSONObject throws JSONException otherwise.
     */
    protected fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

class ReceivePushJobTest : PushCrmJobsTest() {
    @Test
    fun intercomPushGoesToIntercomAndRetenoPushIsShownAndOpensSplash() {
        startSignedIn()
        // Granted before any push arrives, so the Reteno push can be posted.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // create() runs the service's onCreate; the test then calls its message callbacks
        // directly, as Firebase Messaging would.
        val service = Robolectric.buildService(CloudMessageService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // No Intercom user exists: the Intercom SDK drops it, Reteno never sees it. A push without a Reteno interaction shows nothing.
        service.onMessageReceived(push("receiver" to "intercom_sdk", "conversation_id" to "7", "message" to "Hi"))
        service.onMessageReceived(push("title" to "Plain"))
        // Only this push carries es_interaction_id together with Reteno's title and content keys.
        service.onMessageReceived(push("es_interaction_id" to "int-1", "es_title" to "Your plan", "es_content" to "Time to move"))

        // singleOrNull waits until exactly one notification is up, so the Intercom and plain
        // pushes must have posted none.
        val shown = TestHost.awaitUntil("the Reteno notification") { notifications.allNotifications.singleOrNull() }
        assertEquals("Time to move", shadowOf(shown).contentText)
        // The notification's intent targets SplashActivity, not MainActivity.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component?.className)

        // Opening the notification: Splash runs with the saved intent, moves on to MainActivity
        // and reports the interaction as opened.
        Robolectric.buildActivity(SplashActivity::class.java, opened).setup()
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
        TestHost.awaitUntil("the opened status at Reteno") {
            reteno().getJSONObject("interactions").optJSONObject("int-1")?.takeIf { it.getString("status") == "OPENED" }
        }
        // Exactly one interaction is recorded, so neither the Intercom push nor the plain push
        // reached Reteno.
        assertEquals(1, reteno().getJSONObject("interactions").length())
        // The session type is stored by its controller's collector, on another thread.
        val session = TestHost.awaitUntil("the notification session stored") {
            // sessionType is read in a blocking coroutine on each poll until it reads
            // NOTIFICATION.
            runBlocking { singleton<UserPrefsManager>("userPrefsManagerProvider").sessionType.get() }?.takeIf { it == SessionType.NOTIFICATION }
        }
        assertEquals(SessionType.NOTIFICATION, session)
    }
}

class RetenoCrmJobTest : PushCrmJobsTest() {
    @Test
    fun retenoContactAndEventsReachTheCrm() {
        startSignedIn()
        // The sign-up's analytics event reaches Reteno keyed by the user's id.
        val signUp = TestHost.awaitUntil("the sign-up event at Reteno") { reteno().getJSONArray("events").objects().firstOrNull { it.getString("eventTypeKey") == "user_sign_up" } }
        // The event's keyValue must equal its externalCustomerId param, the same user id in both
        // places.
        assertEquals(signUp.getString("keyValue"), signUp.getJSONArray("params").objects().single { it.getString("name") == "externalCustomerId" }.getString("value"))

        // A new push token becomes the Reteno contact's push channel.
        Robolectric.buildService(CloudMessageService::class.java).create().get().onNewToken("fcm-token-1")
        // Searches every contact's channels for the new token; the contact appears asynchronously,
        // so the read is polled.
        val channel = TestHost.awaitUntil("the Reteno contact") {
            reteno().getJSONArray("contacts").objects().flatMap { it.getJSONArray("channels").objects() }.firstOrNull { it.getString("value") == "fcm-token-1" }
        }
        // The token is registered as a mobile push channel.
        assertEquals("mobilepush", channel.getString("type"))
    }
}

class IntercomUserJobTest : PushCrmJobsTest() {
    /**
     * With credentials (IntercomManager reads them from system properties) the served Intercom SDK is initialized; it
     * can't reach its servers here, and the app only logs the failed login, as it handles it.
     */
    @Test
    fun coachingUserIsRegisteredWithIntercomAndLoggedOut() {
        // Set before prepare and sign-up, so the credentials are present from the app's start.
        System.setProperty("zenlevan.intercom.apiKey", "android_sdk-0000000000000000000000000000000000000000")
        System.setProperty("zenlevan.intercom.appId", "zenlevan")
        TestHost.prepare()
        TestHost.signUp(app)
        // The user buys only coaching here.
        TestHost.makePaid(listOf("coaching"))
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
        val prefs = singleton<IntercomPrefsManager>("intercomPrefsManagerProvider")
        // intercomUserCreated turning true marks the registration as done.
        TestHost.awaitUntil("the Intercom registration") { runBlocking { prefs.intercomUserCreated.get() }.takeIf { it } }
        // The start's navigation created the bottom panel, a Hilt fragment, which gets its ViewModel through Hilt.
        val panel = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single() as BottomPanelFragment
        // Resolving BottomPanelViewModel through the Hilt fragment checks that its injected
        // dependencies can be built.
        assertNotNull(ViewModelProvider(panel)[BottomPanelViewModel::class.java])

        // ProfileViewModel is obtained from MainActivity's store; after logoutAndRemoveLocalData
        // the flag is polled until it reads false.
        ViewModelProvider(main)[ProfileViewModel::class.java].logoutAndRemoveLocalData()
        TestHost.awaitUntil("the Intercom logout") { runBlocking { prefs.intercomUserCreated.get() }.takeIf { !it } }
    }
}
