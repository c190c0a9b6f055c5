package com.zenlevan.ui.splash

import android.content.Intent
import com.zenlevan.TestHost
import com.zenlevan.notification.push.RetenoPushData
import com.zenlevan.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 1: the launcher routes a signed-in user's pushes (SplashViewModel's SplashNavigation). */
@RunWith(RobolectricTestRunner::class)
class PushRoutingTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun route(intent: Intent): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        return TestHost.awaitNextActivity(app) ?: throw AssertionError("the launcher opened nothing for $intent")
    }

    private fun assertSameIntent(expected: Intent, actual: Intent) {
        assertTrue("$actual", expected.filterEquals(actual))
        assertEquals(expected.flags, actual.flags)
        assertEquals(expected.extras!!.keySet().associateWith { expected.extras!!.get(it) },
            actual.extras!!.keySet().associateWith { actual.extras!!.get(it) })
    }

    @Test
    fun pushesOpenTheirTargetsInMain() {
        TestHost.prepare()
        TestHost.signUp(app)

        // A Reteno push that names an internal flow: MainActivity runs that flow.
        val push = RetenoPushData("interaction-1", "Your plan", "Unlock your plan", "offer", "plan", mapOf("campaign" to "c1"))
        assertSameIntent(MainActivity.runInternalFlowIntent(app, "plan"), route(SplashActivity.createNotificationIntent(app, push)))

        // An Intercom push: MainActivity with the Intercom chat.
        assertSameIntent(MainActivity.createIntercomIntent(app), route(Intent(app, SplashActivity::class.java).putExtra("consumed_by_intercom", true)))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
