package com.zenlevan.ui.main

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.core.extensions.getShortName
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A signed-up user starts the app: Splash → MainActivity, purchases validated (Play Billing unreachable here) → the bottom
 * panel, on the Plan tab. She has set up no plan: each type of her sign-up schedule shows its workout on its days' pages.
 */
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
        // A phone's status bar (24) and navigation bar (48) reach the panel: its tabs' container takes no side padding.
        val container = main.findViewById<View>(R.id.container_bottom_navigation)!!
        val bars = Insets.of(0, 24, 0, 48)
        ViewCompat.dispatchApplyWindowInsets(container.parent as View,
            WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), bars).build())
        assertEquals(listOf(0, 0), listOf(container.paddingLeft, container.paddingRight))

        // Once the first schedule sync is done, each type is on the page of the first of its days one to seven days on (today
        // is the strip's TODAY; a premium type, Dancing, shows no workout to an unpaid user: left out), which a tap on that
        // day in the day strip puts at the start of the page row. The strip moves the pages only once the app has the
        // schedule: the tap is repeated.
        val workouts = ViewModelProvider(main)[WorkoutViewModel::class.java]
        TestHost.awaitUntil("the first schedule sync") { workouts.workoutScheduleSetUpped.replayCache.firstOrNull()?.takeIf { it } }
        val decor = main.window.decorView
        val types = JSONArray(TestHost.call("GET", "workout/types/all")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .associateBy { it.getInt("id") }
        val schedule = JSONObject(TestHost.call("GET", "user/schedule")).getJSONArray("data")
        for (entry in (0 until schedule.length()).map { schedule.getJSONObject(it) }) {
            val type = types.getValue(entry.getInt("workout_type_id"))
            if (type.getBoolean("is_premium")) continue
            val days = entry.getJSONArray("days").let { d -> (0 until d.length()).map { d.getInt(it) } }
            val day = (1L..7L).map { LocalDate.now().plusDays(it) }.firstOrNull { it.dayOfWeek.ordinal in days } ?: continue
            val name = type.getString("name")
            TestHost.awaitUntil("$name on $day's page") {
                TestHost.click(decor, day.dayOfWeek.getShortName())
                TestHost.composeNodes(decor).filter { it.positionInWindow.x in 0f..decor.width / 2f }
                    .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
            }
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
