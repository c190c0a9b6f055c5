/*
 * Calls four analytics event interceptors directly, passing each an Event with a no-op
 * FCAnalyticsInterceptorInteraction and checking the params it returns or the calls it makes. The
 * user-id and session-type interceptors add their key to the params unless the event already
 * carries it. The Intercom and Reteno interceptors return events unchanged and forward only listed
 * event names: Intercom forwards into its tracker's pending events, and Reteno forwards to a
 * RetenoClient whose calls a proxy records.
 */
package com.zenlevan.domain.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.TestHost
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor.Event
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptorInteraction
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper
import com.zenlevan.domain.analytics.intercom.IntercomAnalyticsTracker
import com.zenlevan.domain.analytics.intercom.IntercomEventInterceptor
import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.user.data.IntercomPrefsManager
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.interactors.GetSessionTypeFlowInteractor
import com.zenlevan.user.interactors.NeedClearSessionTypeInteractor
import com.zenlevan.user.interactors.SaveSessionMoveToBackgroundDateTimeInteractor
import com.zenlevan.user.interactors.SetSessionTypeInteractor
import com.zenlevan.user.model.SessionType
import java.lang.reflect.Proxy
import javax.inject.Provider
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsInterceptorsTest {

    /**
     * The tests only look at returned events, so setUserId does nothing here.
     */
    private val interaction = object : FCAnalyticsInterceptorInteraction {
        override fun setUserId(userId: String) = Unit
    }

    @Test
    fun `user id goes into every event, the event's own value wins, and no id adds no key`() {
        // The provider throws if asked, so intercept must not read from it; userId is set by hand
        // instead.
        val interceptor = UserIdAnalyticsEventInterceptor(Provider { error("init is not run here") })

        interceptor.userId = 5
        assertEquals(mapOf("userID" to 5, "a" to 1), interceptor.intercept(interaction, Event("e", mapOf("a" to 1))).params)
        // An event that already carries userID keeps its own 7 over the interceptor's 5.
        assertEquals(mapOf("userID" to 7), interceptor.intercept(interaction, Event("e", mapOf("userID" to 7))).params)

        interceptor.userId = null
        // With no user id nothing is added, and null params come back as an empty map rather than
        // null.
        assertEquals(emptyMap<String, Any>(), interceptor.intercept(interaction, Event("e", null)).params)
    }

    @Test
    fun `only listed events go to Intercom, where they wait while no Intercom user exists`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = IntercomPrefsManager(context, OldPreferencesMigrationHelper(context, emptyList()))
        val tracker = IntercomAnalyticsTracker(prefs)
        // The real IntercomManager shares prefs and tracker, so whatever it forwards lands in
        // tracker.pendingEvents.
        val interceptor = IntercomEventInterceptor(IntercomManager(context, prefs, tracker))

        val listed = Event("fasting__start__click", mapOf("plan" to "16_8"))
        // A listed event comes back equal to the one passed in.
        assertEquals(listed, interceptor.intercept(interaction, listed))
        interceptor.intercept(interaction, Event("fasting__screen__load", null))

        // Forwarding is asynchronous, so the test polls until the listed event is pending. It then
        // waits 200 ms more to see that the unlisted event never becomes a second entry.
        waitUntil { tracker.pendingEvents.size == 1 }
        Thread.sleep(200)
        assertEquals(1, tracker.pendingEvents.size)
    }

    @Test
    fun `only listed events go to Reteno, keyed by the push token while no user is known, with values as text`() {
        val sent = mutableListOf<List<Any?>>()
        // The proxy fails the test on any RetenoClient method other than trackEvent and records
        // the arguments of each trackEvent call in sent.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RetenoClient::class.java)) { _, m, args ->
            check(m.name == "trackEvent") { "${m.name} is not called by the interceptor" }
            sent += args.toList()
        } as RetenoClient
        val interceptor = RetenoEventInterceptor(Provider { error("init is not run here") }, client)
        val listed = Event("fasting__stop__click", mapOf("plan" to "16_8", "minutes" to 30))

        assertEquals(listed, interceptor.intercept(interaction, listed))
        interceptor.intercept(interaction, Event("fasting__screen__load", mapOf("plan" to "16_8")))

        // There is exactly one call, for the listed event only. It is keyed by
        // KeyValueType.PushToken, its params are turned into text (30 becomes "30"), and its last
        // argument is true.
        assertEquals(listOf(listOf<Any?>("fasting__stop__click", KeyValueType.PushToken, mapOf("plan" to "16_8", "minutes" to "30"), true)), sent)
    }

    @Test
    fun `deep-link and notification sessions mark events, other sessions don't, and an event's own value wins`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = UserPrefsManager(context)
        // Any call on this environment fails, which shows that marking events never consults it.
        val environment = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModuleEnvironment::class.java)) { _, m, _ ->
            error("${m.name} is not called while events are marked")
        } as UserModuleEnvironment
        val controller = SessionTypeAnalyticsController(
            SetSessionTypeInteractor(prefs), SaveSessionMoveToBackgroundDateTimeInteractor(prefs),
            GetSessionTypeFlowInteractor(prefs), NeedClearSessionTypeInteractor(prefs, environment),
        )
        val interceptor = SessionTypeAnalyticsEventInterceptor(Provider { controller })
        // Sets the controller's session type, then returns the params the interceptor produces for
        // an event with the given params.
        fun marked(sessionType: SessionType, params: Map<String, Any>? = null): Map<String, Any>? {
            controller.updateSessionType(sessionType)
            return interceptor.intercept(interaction, Event("e", params)).params
        }

        assertEquals(mapOf("session_type" to "deep_link", "a" to 1), marked(SessionType.DEEP_LINK, mapOf("a" to 1)))
        // A notification session also marks the event, and null params become a map holding only
        // session_type.
        assertEquals(mapOf("session_type" to "notification"), marked(SessionType.NOTIFICATION))
        // A DEFAULT session adds nothing, and null params still come back as an empty map.
        assertEquals(emptyMap<String, Any>(), marked(SessionType.DEFAULT))
        // An event's own session_type value wins over the session's deep_link.
        assertEquals(mapOf("session_type" to "own"), marked(SessionType.DEEP_LINK, mapOf("session_type" to "own")))
    }

    /**
     * Polls the condition every 20 ms and fails once TestHost.WAIT_SECONDS have passed.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TestHost.WAIT_SECONDS * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }
}
