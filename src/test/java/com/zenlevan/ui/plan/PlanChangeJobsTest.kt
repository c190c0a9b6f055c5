package com.zenlevan.ui.plan

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.TestHost.singleton
import com.zenlevan.plan.ui.change_days.model.ChangeDaysState
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.plan.widgets.plan_progress.UserGoalName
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
 * Changing the plan, the welcome workout and the coach card, from the app's start; one app start per class. The guides
 * card is not run: nothing in the plan's sections draws the card (see README).
 */
abstract class PlanChangeJobsTest : PlanJobsBase() {

    /** The plan tab once MainActivity's first schedule sync is done (its end would close a plan screen opened before). */
    protected fun startWithSyncedPlan(answers: String = EVERY_DAY_CARDIO): MainActivity {
        val main = startWithPlan(answers)
        val workouts = ViewModelProvider(main)[WorkoutViewModel::class.java]
        TestHost.awaitUntil("the first schedule sync") { workouts.workoutScheduleSetUpped.replayCache.firstOrNull()?.takeIf { it } }
        return main
    }

    /** A fragment the navigation put in place is laid out on the next frame; with frames paused, that frame is asked for here. */
    protected fun laidOut(main: MainActivity): View {
        val decor = main.window.decorView
        decor.requestLayout()
        return TestHost.awaitUntil("the layout") { decor.takeIf { !it.isLayoutRequested } }
    }
}

class PlanAdjustJobTest : PlanChangeJobsTest() {
    /**
     * The customize card opens PlanAdjust with the plan's types; a type opens PlanAdjustSettings with its days,
     * level and equipment; a day taken off there and Apply on PlanAdjust put the schedule on the server, and the app's
     * plan no longer has the type's workout on that day. (The goal's required type keeps its days: its day chips are
     * disabled, so the plan has Strength besides, every day.) Then the plan settings' ChangeDays: the weekend taken off
     * and Save put the training days on the server, which shares them out to the goal's types, and the app's plan has
     * no Saturday Cardio workout.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun scheduleAndTrainingDaysChangesReachTheServerAndThePlan() {
        val main = startWithSyncedPlan("""{"training_goal_id":1,"fitness_level":1,"training_days":[0,1,2,3,4,5,6],"equipment_group":1,"required_workout_types":[2],"extra_workout_types":[{"workout_type_id":1,"days":[0,1,2,3,4,5,6]}]}""")
        TestHost.click(main.window.decorView, waitFor(main, "Adjust plan").first { it == "Adjust plan" })
        waitFor(main, "every day")
        TestHost.click(main.window.decorView, "STRENGTH")
        val day = LocalDate.now().plusDays(1)
        val label = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        waitFor(main, "Training days")
        waitFor(main, "Equipment") // the type's full data loaded: the screen is complete
        TestHost.click(main.window.decorView, label)
        main.onBackPressedDispatcher.onBackPressed()
        TestHost.click(main.window.decorView, waitFor(main, "Apply").first { it == "Apply" })

        val strength = TestHost.awaitUntil("the schedule on the server") {
            JSONObject(call("GET", "user/schedule")).getJSONArray("data").let { list ->
                (0 until list.length()).map { list.getJSONObject(it) }.singleOrNull { it.getInt("workout_type_id") == 1 }
            }?.getJSONArray("days")?.takeIf { it.length() == 6 }
        }
        assertEquals(false, (0 until strength.length()).any { strength.getInt(it) == day.dayOfWeek.ordinal })
        val repository = singleton<WorkoutsRepository>("workoutsRepositoryProvider")
        // Today's Strength workout stays (the plan is synced, not cleared); the day taken off has none.
        val planned = { type: Int, date: LocalDate -> runBlocking { repository.workoutByDay(date) }.any { it.first.workoutSchedule.workoutTypeId == type } }
        TestHost.awaitUntil("the plan without the day's workout") { Unit.takeIf { !planned(1, day) && planned(1, LocalDate.now()) } }

        // The plan tab's settings button (an icon without a label: its own navigation call) → Change training days.
        val nav = main.findNavController(R.id.nav_host_fragment)
        TestHost.awaitUntil("the plan tab again") { nav.currentDestination?.takeIf { it.id == R.id.bottom_panel } }
        nav.navigate(R.id.action_plan_to_plan_setup)
        TestHost.click(laidOut(main), waitFor(laidOut(main), "Change training days").first { it == "Change training days" })
        waitFor(laidOut(main), "Too many days")
        listOf("Sa" to DayOfWeek.SATURDAY, "Su" to DayOfWeek.SUNDAY).forEach { (label, weekday) ->
            TestHost.click(laidOut(main), label)
            // A day's tap changes the view model's days on another thread, from the days it reads there: a second tap
            // before the first has landed would undo it.
            TestHost.awaitUntil<ChangeDaysState>("$label taken off") { (TestHost.screenState(main, "ChangeDaysMviViewModel") as ChangeDaysState?)?.takeIf { weekday !in it.selectedDays } }
        }
        // SAVE is enabled once the view model has taken both days off (its state comes from another thread).
        TestHost.awaitEnabled(laidOut(main), "SAVE")
        TestHost.click(laidOut(main), "SAVE")
        waitFor(laidOut(main), "Training days have been updated")
        assertEquals("[0,1,2,3,4]", JSONObject(call("GET", "user/plan-settings")).getJSONObject("training").getJSONArray("days").toString())
        val saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
        TestHost.awaitUntil("the plan without a Saturday workout") { Unit.takeIf { !planned(2, saturday) && planned(2, saturday.plusDays(2)) } }
    }
}

class WelcomeWorkoutJobTest : PlanChangeJobsTest() {
    /**
     * A new user (Start's "GET STARTED", then the onboarding's sign-up) gets the welcome workout as an entry-point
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
        val start = Robolectric.buildActivity(StartActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
        waitFor(start.window.decorView, "GET STARTED")
        TestHost.click(start.window.decorView, "GET STARTED")
        // She declines notifications when asked (the permission dialog's answer).
        val asked = TestHost.awaitUntil("the notification permission request") { shadowOf(start).lastRequestedPermission }
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        TestHost.awaitUntil("the onboarding") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
        val nav = main.findNavController(R.id.nav_host_fragment)
        TestHost.awaitUntil("the welcome workout") { nav.currentDestination?.takeIf { it.id == R.id.welcome_workout_fragment } }
        TestHost.click(laidOut(main), "Start workout")
        val player = TestHost.awaitUntil("the player") { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.workout_video_player } }
        assertEquals(5904, player.arguments!!.getInt("ARG_WORKOUT_ID"))
        assertEquals(true, player.arguments!!.getBoolean("ARG_WELCOME_WORKOUT"))
    }
}

class CoachCardJobTest : PlanChangeJobsTest() {
    /**
     * A coaching subscriber's plan shows today's personal coach card, marked new; a tap registers her with
     * Intercom (its servers are unreachable: the SDK logs the failed login, as the code handles it), marks the chat
     * as opened and hands her to Intercom's messenger. Then her plan is not set up, so the plan card's "Complete
     * plan setup" opens the plan set-up at its goal page.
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
            TestHost.makePaid(listOf("plan", "coaching"))
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
            waitFor(main, "Meet your coach! Ask anything about your plan.")
            TestHost.click(main.window.decorView, "Meet your coach! Ask anything about your plan.")
            TestHost.awaitUntil("Intercom's messenger") {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName && it.component!!.className.startsWith("io.intercom.") }
            }
            waitFor(main, "Chat with your coach")
            // Until the user is synced the card's goal is loading (it shows the same words), and a tap opens the plan settings.
            TestHost.awaitUntil("the plan card's goal not set up") {
                TestHost.viewModels(main).filterIsInstance<PlanViewModel>().firstOrNull()?.userGoalNameState?.value?.takeIf { it == UserGoalName.NotSetup }
            }
            TestHost.click(laidOut(main), app.getString(common.R.string.complete_plan_setup))
            waitFor(laidOut(main), app.getString(common.R.string.what_your_goal))
        } finally {
            System.clearProperty("zenlevan.intercom.apiKey")
            System.clearProperty("zenlevan.intercom.appId")
        }
    }
}

class PlanSetupJobTest : PlanChangeJobsTest() {
    /**
     * Other plan-change routes: today's workout card's adjust icon opens QuickAdjustSettings; a target area and Save put
     * the schedule on the server, and the app's plan has it. Then the plan settings' "Change your goal" runs the PlanSetup
     * pages (goal, recommended, days, body parts, level, equipment, Create plan): the server generates the plan from the
     * answers, and the app returns to the plan tab with the new goal's workouts on the chosen days only.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun quickAdjustAndANewPlanReachTheServerAndThePlan() {
        val main = startWithSyncedPlan()
        val nav = main.findNavController(R.id.nav_host_fragment)
        waitFor(main, "Cardio")
        clickIconBeside(main.window.decorView, "Cardio")
        waitFor(laidOut(main), app.getString(common.R.string.plan_adjust_settings_target_areas_title))
        TestHost.click(laidOut(main), "Core")
        TestHost.click(laidOut(main), app.getString(common.R.string.action_save))
        // The plan has the one required type (Cardio).
        TestHost.awaitUntil("the target area on the server") {
            JSONObject(call("GET", "user/schedule")).getJSONArray("data").getJSONObject(0).getJSONArray("body_part_groups").toString().takeIf { it == "[2]" }
        }
        val repository = singleton<WorkoutsRepository>("workoutsRepositoryProvider")
        TestHost.awaitUntil("the target area in the app's plan") { runBlocking { repository.getSchedules() }.singleOrNull()?.workoutSchedule?.bodyPartGroupsIds?.takeIf { it == listOf(2) } }
        TestHost.awaitUntil("the plan tab again") { nav.currentDestination?.takeIf { it.id == R.id.bottom_panel } }

        nav.navigate(R.id.action_plan_to_plan_setup) // the plan tab's settings icon, as in PlanAdjustJobTest
        waitFor(laidOut(main), app.getString(common.R.string.plan_change_your_goal))
        TestHost.click(laidOut(main), app.getString(common.R.string.plan_change_your_goal))
        val next = app.getString(common.R.string.action_continue)
        // A page: its question, then (the last page's fade over) its choices and Continue.
        val answer = { page: Int, choices: List<String> ->
            waitFor(laidOut(main), app.getString(page))
            TestHost.awaitUntil("one page") { Unit.takeIf { TestHost.texts(laidOut(main)).count { it.equals(next, true) } == 1 } }
            (choices + next).forEach { waitFor(laidOut(main), it); TestHost.click(laidOut(main), it) }
        }
        answer(common.R.string.what_your_goal, listOf("Get toned"))
        answer(common.R.string.would_like_add_recomended, emptyList())
        answer(common.R.string.days_want_workout, listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY).map { it.getDisplayName(TextStyle.FULL, Locale.getDefault()) })
        answer(common.R.string.which_body_parts_focus, listOf("Upper body"))
        answer(common.R.string.what_fitness_lvl, listOf(app.getString(common.R.string.level_intermediate_title)))
        answer(common.R.string.what_type_equipment, listOf("Home set"))
        waitFor(laidOut(main), app.getString(common.R.string.create_plan))
        TestHost.click(laidOut(main), app.getString(common.R.string.create_plan))

        TestHost.awaitUntil("the plan tab with the new plan") { nav.currentDestination?.takeIf { it.id == R.id.bottom_panel } }
        assertEquals(2, JSONObject(call("GET", "user/plan-settings")).getInt("goal_id"))
        // The goal's one required type (Strength) on the chosen days, level, target area and equipment group.
        val strength = JSONObject(call("GET", "user/schedule")).getJSONArray("data").getJSONObject(0)
        assertEquals("1 [0,2,4] 2 [1] 2", listOf("workout_type_id", "days", "level", "body_part_groups", "equipment_group").joinToString(" ") { "${strength.get(it)}" })
        val monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        val types = { date: LocalDate -> runBlocking { repository.workoutByDay(date) }.map { it.first.workoutSchedule.workoutTypeId } }
        TestHost.awaitUntil("the new plan in the app") { Unit.takeIf { types(monday) == listOf(1) && types(monday.plusDays(1)).isEmpty() } }
        waitFor(main, "Get toned")
    }

    /** Clicks the unlabelled button (an icon) in the same Compose node as [text]. */
    private fun clickIconBeside(view: View, text: String) {
        TestHost.tap(TestHost.composeNodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.parent!!.children
            .first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && it.children.all { c -> SemanticsProperties.Text !in c.config } })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }
}
