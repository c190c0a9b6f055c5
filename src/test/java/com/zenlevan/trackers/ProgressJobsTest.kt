package com.zenlevan.trackers

import android.app.Application
import android.content.Intent
import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.core.extensions.getShortName
import java.time.LocalDate
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_core_android.data_store.get
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Progress tab, as a signed-in user (70 kg, target 62 kg) from the app's start; one app start per class. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
abstract class ProgressJobsTest {

    protected val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A new user, [beforeStart] run as that user on the server, then the launcher to MainActivity's bottom panel
     * (as TestHost.startMain) and a tap on the Progress tab.
     */
    protected fun openProgress(beforeStart: () -> Unit = {}, beforeTab: (MainActivity) -> Unit = {}): MainActivity {
        TestHost.prepare()
        TestHost.signUp(app)
        beforeStart()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestHost.awaitUntil("the bottom panel") { main.findViewById<View>(R.id.bottom_navigation)?.takeIf { TestHost.texts(it).isNotEmpty() } }
        beforeTab(main)
        TestHost.tap(main.findViewById<View>(R.id.progress_tab)!!)
        TestHost.awaitNextActivity(app, 1)
        return main
    }

    protected fun shows(view: View, vararg texts: String) = TestHost.awaitUntil(texts.joinToString() + " on screen (it shows ${TestHost.texts(view)})") {
        TestHost.texts(view).takeIf { shown -> texts.all { t -> shown.any { it.equals(t, true) } } }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

/**
 * A workout done this week (35 min) shows in the workout statistics, its days oldest to newest (today last) as
 * the steps chart's; the weight card shows the goal and the user's weight.
 */
class ProgressTabJobTest : ProgressJobsTest() {
    @Test
    fun progressTabShowsWorkoutStatisticsAndTheWeightGraph() {
        val main = openProgress { call("POST", "user/workout/complete", """{"workout_id": 101, "fact_duration": 2100}""") }
        val shown = shows(main.window.decorView, "Progress", "WORKOUT DURATION", "5 min", "35", "WEIGHT CHANGES", "Goal: 62 kg", "Your weight")
        val week = (6 downTo 0).map { LocalDate.now().minusDays(it.toLong()).dayOfWeek.getShortName() }
        val duration = shown.drop(shown.indexOfFirst { it.equals("WORKOUT DURATION", true) })
        assertEquals(duration.toString(), week, duration.filter { it in week }.take(7))
    }
}

/**
 * A user whose plan was made on the server and who completed two workouts there before her first start gets
 * her plan; "Log weight" on the weight graph opens the check-in dialog at the user's weight; Save logs it on the server.
 */
@Config(qualifiers = "w360dp-h1600dp") // a tall screen: the plan's whole day page is laid out
class WeightGraphJobTest : ProgressJobsTest() {
    @Test
    fun logWeightFromTheGraphReachesTheServer() {
        // Her plan made on the server (as from another device) and two workouts she completed there.
        val main = openProgress(
            beforeStart = {
                call("POST", "user/plan/generate", """{"training_goal_id":1,"fitness_level":1,"training_days":[0,1,2,3,4,5,6],"equipment_group":1}""")
                call("POST", "user/workout/complete", """{"workout_id": 201, "fact_duration": 1200}""")
                call("POST", "user/workout/complete", """{"workout_id": 101, "fact_duration": 900}""")
            },
            // The start syncs her plan (the app then marks its workout data loaded); the Plan tab the app opens on shows
            // the day with its weight card.
            beforeTab = {
                val prefs = TestHost.singleton<WorkoutSettingPrefsManager>("provideWorkoutSettingPrefsManagerProvider")
                TestHost.awaitUntil("her plan synced") { runBlocking { prefs.workoutDataLoaded.get() }.takeIf { it } }
                shows(it.window.decorView, "70.0 kg")
            },
        )
        shows(main.window.decorView, "Goal: 62 kg")
        val before = JSONArray(call("GET", "user/weight?from=2000-01-01")).length()
        TestHost.click(main.window.decorView, "Log weight")
        val dialog = TestHost.awaitUntil("the weight dialog") {
            ShadowDialog.getShownDialogs().map { it.window!!.decorView }.firstOrNull { "What is your weight today?" in TestHost.texts(it) }
        }
        // The picker starts at the weight the graph ends on, in the same units.
        TestHost.awaitUntil("the picker at 70.0 kg (it shows ${TestHost.texts(dialog)})") { TestHost.texts(dialog).takeIf { it.containsAll(listOf("70", "0", "kg")) } }
        TestHost.click(dialog, "SAVE")
        TestHost.awaitUntil("the check-in on the server (${call("GET", "user/weight?from=2000-01-01")}, before $before)") { JSONArray(call("GET", "user/weight?from=2000-01-01")).length().takeIf { it == before + 1 } }
    }
}
