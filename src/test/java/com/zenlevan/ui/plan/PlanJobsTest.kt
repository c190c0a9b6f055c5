package com.zenlevan.ui.plan

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import com.zenlevan.user.data.UserPrefsManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import android.view.View
import androidx.navigation.Navigation
import com.zenlevan.R
import com.zenlevan.ui.workout.WorkoutDetailFragment
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.interactors.workout.GetNotCompletedWorkoutsByDateInteractor
import java.time.LocalDate
import com.zenlevan.workout.repository.WorkoutsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.torravel.fitapps_core_android.data_store.get

/** Jobs 13–21 (issue 11): the PLAN tab of a signed-in user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PlanJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A signed-in user whose plan was set up (on the server, as from another device), at MainActivity's PLAN tab. */
    private fun startWithPlan(): MainActivity {
        TestHost.prepare()
        TestHost.signUp(app)
        call("POST", "user/plan/generate", """{"training_goal_id":1,"fitness_level":1,"training_days":[0,1,2,3,4,5,6],"equipment_group":1}""")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app, 20)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Jobs 13, 15, 18 and 16, from one start (a second app start in the same test JVM stops at the splash screen):
     * the app syncs the plan set up on the server (schedule, user workouts, current workouts) into Room, the PLAN
     * tab shows the plan's goal and the day's cards, the weight card checks the weight in, and the preview of today's planned workout (the workout card's
     * own navigation call) shows its type and the exercises the server serves for it.
     */
    @Test
    fun planIsSyncedShownAndItsWorkoutPreviewed() {
        val main = startWithPlan()
        waitFor(main, "Lose weight")
        // The goal's required tasks (steps for this goal) head the day under the goal header.
        waitFor(main, "Plan goal activities today")
        waitFor(main, "Recommended goal: 10000 steps")

        val today = LocalDate.now()
        val planned = JSONObject(call("GET", "user/schedule")).getJSONArray("data").let { list ->
            (0 until list.length()).map { list.getJSONObject(it) }
                .filter { e -> (0 until e.getJSONArray("days").length()).any { e.getJSONArray("days").getInt(it) == today.dayOfWeek.ordinal } }
                .map { it.getInt("workout_type_id") }
        }
        val repository = singleton<WorkoutsRepository>("workoutsRepositoryProvider")
        val synced = TestHost.awaitUntil(20, "today's workouts in Room") {
            runBlocking { repository.workoutByDay(today) }.takeIf { it.isNotEmpty() }
        }
        assertEquals(planned.sorted(), synced.map { it.first.workoutSchedule.workoutTypeId }.sorted())

        // Job 18: the weight card opens the check-in dialog; its picker starts at the user's weight in the user's
        // units, and Save sends it to the server as a new weight entry.
        val shownWeight = waitFor(main, " lb").first { it.endsWith(" lb") }
        TestHost.click(main.window.decorView, shownWeight)
        val dialog = TestHost.awaitUntil(10, "the weight dialog") { ShadowDialog.getLatestDialog() }.window!!.decorView
        val picked = waitFor(dialog, "Weight tracker today")
        assertEquals(shownWeight.removeSuffix(" lb").toDouble(), "${picked[1]}.${picked[2]}".toDouble(), 0.0)
        val entries = { JSONArray(call("GET", "user/weight?from=2000-01-01")).length() }
        val before = entries()
        TestHost.click(dialog, "Save")
        TestHost.awaitUntil(10, "the check-in on the server") { entries().takeIf { it == before + 1 } }

        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val todays = component.javaClass.getDeclaredMethod("getNotCompletedWorkoutsByDateInteractor").apply { isAccessible = true }
            .invoke(component) as GetNotCompletedWorkoutsByDateInteractor
        val workout = runBlocking { todays(today) }.first { it.isRequired } as UserWorkout
        Navigation.findNavController(main, R.id.nav_host_fragment)
            .navigate(R.id.action_plan_to_workout_detail, WorkoutDetailFragment.createParams(workout, System.currentTimeMillis()))

        val served = JSONObject(call("GET", "workout/${workout.id}")).getJSONArray("blocks").getJSONObject(0)
            .getJSONArray("exercises").getJSONObject(0).getString("name")
        val shown = waitFor(main, served)
        assertTrue(shown.toString(), workout.workoutType.name in shown)
    }

    /**
     * Waits until the window shows [text]; lays the Compose views out on each turn (with the test host's paused
     * choreographer their layout passes do not run on their own).
     */
    private fun waitFor(main: MainActivity, text: String, seconds: Long = 20) = waitFor(main.window.decorView, text, seconds)

    private fun waitFor(window: View, text: String, seconds: Long = 20): List<String> =
        TestHost.awaitUntil(seconds, "\"$text\" on the screen") {
            layOut(window)
            TestHost.texts(window).takeIf { texts -> texts.any { it.contains(text, ignoreCase = true) } }
        }

    private fun layOut(view: android.view.View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /** The stand-in server's HTTP API, as the signed-in user. */
    private fun call(method: String, path: String, body: String? = null): String {
        val c = URL(System.getProperty("zenlevan.server") + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", runBlocking { singleton<UserPrefsManager>("userPrefsManagerProvider").authToken.get() })
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    /** The app's own singleton, from its Dagger component. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(provider: String): T {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        return (component.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
