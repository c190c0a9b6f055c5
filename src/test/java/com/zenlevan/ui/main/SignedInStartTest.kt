package com.zenlevan.ui.main

import android.content.Intent
import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-up user starts the app: Splash → MainActivity, purchases validated (Play Billing unreachable here) → the bottom panel. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {

    @Test
    fun signedInUserReachesTheBottomPanel() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app, 20)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        val tabs = TestHost.awaitUntil(30, "the bottom panel's tabs") {
            main.findViewById<View>(R.id.bottom_navigation)?.let(TestHost::texts)?.takeIf { it.isNotEmpty() }
        }
        // Water: a new user's plan has the water task on; no Meal plan: the user has not paid for the MEAL_PLAN feature.
        assertEquals(listOf("Plan", "Water", "Progress", "Settings"), tabs)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
