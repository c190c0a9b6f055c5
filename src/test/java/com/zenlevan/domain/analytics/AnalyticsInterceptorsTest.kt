package com.zenlevan.domain.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor.Event
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptorInteraction
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper
import com.zenlevan.domain.analytics.intercom.IntercomAnalyticsTracker
import com.zenlevan.domain.analytics.intercom.IntercomEventInterceptor
import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.user.data.IntercomPrefsManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsInterceptorsTest {

    private val interaction = object : FCAnalyticsInterceptorInteraction {
        override fun setUserId(userId: String) = Unit
    }

    @Test
    fun `user id goes into every event, the event's own value wins, and no id adds no key`() {
        val interceptor = UserIdAnalyticsEventInterceptor(Provider { error("init is not run here") })

        interceptor.userId = 5
        assertEquals(mapOf("userID" to 5, "a" to 1), interceptor.intercept(interaction, Event("e", mapOf("a" to 1))).params)
        assertEquals(mapOf("userID" to 7), interceptor.intercept(interaction, Event("e", mapOf("userID" to 7))).params)

        interceptor.userId = null
        assertEquals(emptyMap<String, Any>(), interceptor.intercept(interaction, Event("e", null)).params)
    }

    @Test
    fun `only listed events go to Intercom, where they wait while no Intercom user exists`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = IntercomPrefsManager(context, OldPreferencesMigrationHelper(context, emptyList()))
        val tracker = IntercomAnalyticsTracker(prefs)
        val interceptor = IntercomEventInterceptor(IntercomManager(context, prefs, tracker))

        val listed = Event("fasting__start__click", mapOf("plan" to "16_8"))
        assertEquals(listed, interceptor.intercept(interaction, listed))
        interceptor.intercept(interaction, Event("fasting__screen__load", null))

        waitUntil { tracker.pendingEvents.size == 1 }
        Thread.sleep(200)
        assertEquals(1, tracker.pendingEvents.size)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }
}
