package com.zenlevan.ui.plan

import androidx.lifecycle.ViewModelProvider
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.TestHost.singleton
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Jobs 14, 17, 19 and 20 (issue 11), from the app's start; one app start per class. */
abstract class PlanChangeJobsTest : PlanJobsBase() {

    /** The plan tab once MainActivity's first schedule sync is done (its end would close a plan screen opened before). */
    protected fun startWithSyncedPlan(): MainActivity {
        val main = startWithPlan()
        val workouts = ViewModelProvider(main)[WorkoutViewModel::class.java]
        TestHost.awaitUntil(30, "the first schedule sync") { workouts.workoutScheduleSetUpped.replayCache.firstOrNull()?.takeIf { it } }
        return main
    }
}

class PlanAdjustJobTest : PlanChangeJobsTest() {
    /**
     * Job 14: the customize card opens PlanAdjust with the plan's types; a type opens PlanAdjustSettings with its days,
     * level and equipment; a day taken off there and Apply on PlanAdjust put the schedule on the server, and the app's
     * plan no longer has the workout on that day.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun aDayTakenOffTheScheduleReachesTheServerAndThePlan() {
        val main = startWithSyncedPlan()
        TestHost.click(main.window.decorView, waitFor(main, "plan adjust").first { it.endsWith("plan adjust") })
        waitFor(main, "every day")
        TestHost.click(main.window.decorView, "CARDIO")
        val day = LocalDate.now().plusDays(1)
        val label = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        waitFor(main, "equipment")
        println("SETTINGS: " + TestHost.texts(main.window.decorView))
        TestHost.click(main.window.decorView, label)
        main.onBackPressedDispatcher.onBackPressed()
        TestHost.click(main.window.decorView, waitFor(main, "Apply").first { it == "Apply" })

        val cardio = TestHost.awaitUntil(20, "the schedule on the server") {
            JSONObject(call("GET", "user/schedule")).getJSONArray("data").let { list ->
                (0 until list.length()).map { list.getJSONObject(it) }.singleOrNull { it.getInt("workout_type_id") == 2 }
            }?.getJSONArray("days")?.takeIf { it.length() == 6 }
        }
        assertEquals(false, (0 until cardio.length()).any { cardio.getInt(it) == day.dayOfWeek.ordinal })
        val repository = singleton<WorkoutsRepository>("workoutsRepositoryProvider")
        TestHost.awaitUntil(20, "the plan without the day's workout") {
            runBlocking { repository.workoutByDay(day) }.takeIf { it.isEmpty() }
        }
    }
}
