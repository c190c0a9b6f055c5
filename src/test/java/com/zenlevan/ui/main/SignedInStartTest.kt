package com.zenlevan.ui.main

import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-up user starts the app: Splash → MainActivity, purchases validated (Play Billing unreachable here) → the bottom panel. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {

    @Test
    fun signedInUserReachesTheBottomPanel() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        val main = TestHost.startMain(app)
        val tabs = TestHost.texts(main.findViewById<View>(R.id.bottom_navigation)!!)
        // Water: a new user's plan has the water task on; no Meal plan: the user has not paid for the MEAL_PLAN feature.
        assertEquals(listOf("Plan", "Water", "Progress", "Settings"), tabs)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
