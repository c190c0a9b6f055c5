package com.zenlevan.ui.plan

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.TestHost.singleton
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.splash.SplashActivity
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 14, 17 and 19 (issue 11), from the app's start; one app start per class. Job 20 (the guides card) is not run:
 * nothing in the plan's sections draws the card (see README).
 */
abstract class PlanChangeJobsTest : PlanJobsBase() {

    /** The plan tab once MainActivity's first schedule sync is done (its end would close a plan screen opened before). */
    protected fun startWithSyncedPlan(): MainActivity {
        val main = startWithPlan()
        val workouts = ViewModelProvider(main)[WorkoutViewModel::class.java]
        TestHost.awaitUntil(30, "the first schedule sync") { workouts.workoutScheduleSetUpped.replayCache.firstOrNull()?.takeIf { it } }
        return main
    }

    /** A fragment the navigation put in place is laid out on the next frame; with frames paused, that frame is asked for here. */
    protected fun laidOut(main: MainActivity): View {
        val decor = main.window.decorView
        decor.requestLayout()
        return TestHost.awaitUntil(5, "the layout") { decor.takeIf { !it.isLayoutRequested } }
    }
}

class PlanAdjustJobTest : PlanChangeJobsTest() {
    /**
     * Job 14: the customize card opens PlanAdjust with the plan's types; a type opens PlanAdjustSettings with its days,
     * level and equipment; a day taken off there and Apply on PlanAdjust put the schedule on the server, and the app's
     * plan no longer has the workout on that day. Then the plan settings' ChangeDays: the weekend taken off and Save put
     * the training days on the server, which shares them out to the schedule, and the app's plan has no Saturday workout.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun scheduleAndTrainingDaysChangesReachTheServerAndThePlan() {
        val main = startWithSyncedPlan()
        TestHost.click(main.window.decorView, waitFor(main, "Adjust plan").first { it == "Adjust plan" })
        waitFor(main, "every day")
        TestHost.click(main.window.decorView, "CARDIO")
        val day = LocalDate.now().plusDays(1)
        val label = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        waitFor(main, "Training days")
        waitFor(main, "Equipment") // the type's full data loaded: the screen is complete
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
        // Today's workout stays (the plan is synced, not cleared); the day taken off has none.
        val planned = { date: LocalDate -> runBlocking { repository.workoutByDay(date) }.isNotEmpty() }
        TestHost.awaitUntil(20, "the plan without the day's workout") { Unit.takeIf { !planned(day) && planned(LocalDate.now()) } }

        // The plan tab's settings button (an icon without a label: its own navigation call) → Change training days.
        val nav = main.findNavController(R.id.nav_host_fragment)
        TestHost.awaitUntil(20, "the plan tab again") { nav.currentDestination?.takeIf { it.id == R.id.bottom_panel } }
        nav.navigate(R.id.action_plan_to_plan_setup)
        TestHost.click(laidOut(main), waitFor(laidOut(main), "Change training days").first { it == "Change training days" })
        waitFor(laidOut(main), "Too many days")
        listOf("Sa", "Su", "SAVE").forEach { TestHost.click(laidOut(main), it) }
        waitFor(laidOut(main), "Training days have been updated")
        assertEquals("[0,1,2,3,4]", JSONObject(call("GET", "user/plan-settings")).getJSONObject("training").getJSONArray("days").toString())
        val saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
        TestHost.awaitUntil(20, "the plan without a Saturday workout") { Unit.takeIf { !planned(saturday) && planned(saturday.plusDays(2)) } }
    }
}

class WelcomeWorkoutJobTest : PlanChangeJobsTest() {
    /**
     * Job 17: a new user (Start's "GET STARTED", then the onboarding's sign-up) gets the welcome workout as an entry-point
     * action of MainActivity (after the internal flows, which have nothing to show); its start button loads the
     * server's welcome workout for her gender and opens the player on it.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun newUserIsOfferedTheWelcomeWorkoutAndStartsIt() {
        TestHost.prepare()
        // No Play Store here: as in OnboardingFlowTest, the debug menu's switch lets the onboarding's products go unchecked.
        ZenleVanDebugPrefsManager(app).productValidationDisabled = true
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val start = Robolectric.buildActivity(StartActivity::class.java, TestHost.awaitNextActivity(app, 20)).setup().get()
        waitFor(start.window.decorView, "GET STARTED")
        TestHost.click(start.window.decorView, "GET STARTED")
        // She declines notifications when asked (the permission dialog's answer).
        val asked = TestHost.awaitUntil(10, "the notification permission request") { shadowOf(start).lastRequestedPermission }
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        TestHost.awaitUntil(20, "the onboarding") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
        TestHost.signUp(app)
        // Her plan is set up (on the server, as from another device): the welcome workout waits for the workout data,
        // which the app marks loaded only after a schedule sync that found a plan.
        call("POST", "user/plan/generate", """{"training_goal_id":1,"fitness_level":1,"training_days":[0,2,4],"equipment_group":1}""")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app, 20)).setup().get()
        val nav = main.findNavController(R.id.nav_host_fragment)
        TestHost.awaitUntil(40, "the welcome workout") { nav.currentDestination?.takeIf { it.id == R.id.welcome_workout_fragment } }
        TestHost.click(laidOut(main), "Start workout")
        val player = TestHost.awaitUntil(20, "the player") { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.workout_video_player } }
        assertEquals(5904, player.arguments!!.getInt("ARG_WORKOUT_ID"))
        assertEquals(true, player.arguments!!.getBoolean("ARG_WELCOME_WORKOUT"))
    }
}

class CoachCardJobTest : PlanChangeJobsTest() {
    /**
     * Job 19: a coaching subscriber's plan shows today's personal coach card, marked new; a tap registers her with
     * Intercom (its servers are unreachable: the SDK logs the failed login, as the code handles it), marks the chat
     * as opened and hands her to Intercom's messenger.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun coachCardOpensIntercomsMessenger() {
        // IntercomManager reads the app's Intercom credentials from system properties (as IntercomUserJobTest).
        System.setProperty("zenlevan.intercom.apiKey", "android_sdk-0000000000000000000000000000000000000000")
        System.setProperty("zenlevan.intercom.appId", "zenlevan")
        try {
            TestHost.prepare()
            TestHost.signUp(app)
            call("POST", "test-only/paid", """{"features":["plan","coaching"]}""")
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app, 20)).setup().get()
            waitFor(main, "Meet your coach! Ask anything about your plan.", 40)
            TestHost.click(main.window.decorView, "Meet your coach! Ask anything about your plan.")
            TestHost.awaitUntil(20, "Intercom's messenger") {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName && it.component!!.className.startsWith("io.intercom.") }
            }
            waitFor(main, "Chat with your coach")
        } finally {
            System.clearProperty("zenlevan.intercom.apiKey")
            System.clearProperty("zenlevan.intercom.appId")
        }
    }
}
