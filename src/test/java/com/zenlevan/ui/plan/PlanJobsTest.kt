package com.zenlevan.ui.plan

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.TestHost.singleton
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenlevan.core.extensions.getShortName
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import android.content.IntentFilter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.zenlevan.workout.service.VideoPlayerService
import android.view.View
import android.os.Looper
import java.time.Duration
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.exoplayer_compose.DefaultExoPlayerState
import androidx.media3.common.C
import androidx.media3.common.Player
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import java.time.LocalDate
import com.zenlevan.workout.repository.WorkoutsRepository
import com.zenlevan.workout.ui.video.player.models.PlayerActionSource
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.torravel.fitapps_core_android.data_store.get

/** The PLAN tab of a signed-in user, from the app's start; one app start per class. */
@RunWith(RobolectricTestRunner::class)
abstract class PlanJobsBase {

    protected val app = RuntimeEnvironment.getApplication()

    /**
     * A signed-in user whose plan was set up (on the server, as from another device, from the set-up [answers]), at
     * MainActivity's PLAN tab. By default one required type on every day, so every weekday has a required workout.
     */
    protected fun startWithPlan(answers: String = EVERY_DAY_CARDIO): MainActivity {
        TestHost.prepare()
        // WorkManager runs work only in the default process, the one named as the application's process; Android
        // names it after the package when the manifest names none, Robolectric leaves it null.
        app.applicationInfo.processName = app.packageName
        TestHost.signUp(app)
        // The plan's workouts are a paid feature; the stand-in billing answers unpaid, test code makes her paid.
        TestHost.makePaid(listOf("plan", "workout_library"))
        call("POST", "user/plan/generate", answers)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Waits until the window shows [text] (TestHost.texts lays its Compose views out on each turn). */
    protected fun waitFor(main: MainActivity, text: String) = waitFor(main.window.decorView, text)

    protected fun waitFor(window: View, text: String): List<String> =
        TestHost.awaitUntil("\"$text\" on the screen") {
            TestHost.texts(window).takeIf { texts -> texts.any { it.contains(text, ignoreCase = true) } }
        }

    /** The node that shows [text] once its screen has slid in: inside the window and where it was a moment ago. */
    protected fun settled(window: View, text: String): SemanticsNode {
        var last: Offset? = null
        return TestHost.awaitUntil("\"$text\" in place") {
            TestHost.composeNodes(window).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } }
                ?.takeIf { n -> !n.boundsInWindow.isEmpty && n.positionInWindow == last.also { last = n.positionInWindow } }
        }
    }

    companion object {
        const val EVERY_DAY_CARDIO = """{"training_goal_id":1,"fitness_level":1,"training_days":[0,1,2,3,4,5,6],"equipment_group":1,"required_workout_types":[2]}"""

        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

class PlanJobsTest : PlanJobsBase() {
    /**
     * From one start (a second app start in the same test JVM stops at the splash screen):
     * the app syncs the plan set up on the server (schedule, user workouts, current workouts) into Room, the PLAN
     * tab shows the goal's section with today's required workout card, the weight card checks the weight in, and the
     * workout card opens the preview with the exercises the server serves for it.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: the whole day page is laid out
    fun planIsSyncedShownAndItsWorkoutPreviewed() {
        val main = startWithPlan()
        waitFor(main, "Lose weight")

        // Today's planned types, as the server's schedule has them, are in Room with their current workouts.
        val today = LocalDate.now()
        val planned = JSONObject(call("GET", "user/schedule")).getJSONArray("data").let { list ->
            (0 until list.length()).map { list.getJSONObject(it) }
                .filter { e -> (0 until e.getJSONArray("days").length()).any { e.getJSONArray("days").getInt(it) == today.dayOfWeek.ordinal } }
        }
        val repository = singleton<WorkoutsRepository>("workoutsRepositoryProvider")
        val synced = TestHost.awaitUntil("today's workouts in Room") {
            runBlocking { repository.workoutByDay(today) }.takeIf { it.isNotEmpty() }
        }
        assertEquals(planned.map { it.getInt("workout_type_id") }.sorted(), synced.map { it.first.workoutSchedule.workoutTypeId }.sorted())

        // Under the goal header, the day's required workout card (its type), then the goal's other tasks.
        val required = synced.single { it.first.workoutSchedule.isRequired }
        val requiredType = required.first.workoutTypeWithWorkout!!.workoutType.name
        waitFor(main, "Today's goal activities")
        waitFor(main, requiredType)
        waitFor(main, "Recommended goal: 10000 steps")

        // A tap on a later day in the day strip shows that day's page at the start of the page row (today's page
        // leaves it); Today brings today's page back.
        val decor = main.window.decorView
        val rowStart = {
            TestHost.composeNodes(decor).filter { it.positionInWindow.x in 0f..decor.width / 2f }
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        TestHost.click(decor, today.plusDays(2).dayOfWeek.getShortName())
        TestHost.awaitUntil("the later day's page") { rowStart().takeIf { "Goal activities for this day" in it && "Today's goal activities" !in it } }
        TestHost.click(decor, "Today")
        TestHost.awaitUntil("today's page") { rowStart().takeIf { "Today's goal activities" in it } }

        // The weight card opens the check-in dialog; its picker starts at the user's weight in the user's
        // units, and Save sends it to the server as a new weight entry.
        val shownWeight = waitFor(main, " kg").first { it.endsWith(" kg") }
        TestHost.click(main.window.decorView, shownWeight)
        val dialog = TestHost.awaitUntil("the weight dialog") { ShadowDialog.getLatestDialog() }.window!!.decorView
        // The wheels scroll to the starting value once laid out.
        TestHost.awaitUntil("the picker at $shownWeight") {
            waitFor(dialog, "What is your weight today?").takeIf { "${it[1]}.${it[2]} ${it[3]}" == shownWeight }
        }
        val entries = { JSONArray(call("GET", "user/weight?from=2000-01-01")).length() }
        val before = entries()
        TestHost.click(dialog, "Save")
        TestHost.awaitUntil("the check-in on the server") { entries().takeIf { it == before + 1 } }

        // The required workout card opens the preview, which lists the exercises the server serves for it.
        TestHost.click(main.window.decorView, requiredType)
        val served = JSONObject(call("GET", "workout/${required.second.userWorkout.id}")).getJSONArray("blocks").getJSONObject(0)
            .getJSONArray("exercises").getJSONObject(0).getString("name")
        val shown = waitFor(main, served)
        assertTrue(shown.toString(), requiredType in shown)
    }
}

class WorkoutPlayerJobTest : PlanJobsBase() {
    /**
     * Today's workout card starts the player; the player service sets the workout up (exercises, media) and
     * the stopwatch runs; skipping each exercise with the player's next call ends the workout: the app sends the
     * completion to the server (its history and today's statistics count it) and shows the completion screen, whose
     * reminders screen back leaves, and whose share screen starts Instagram's story intent.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun guidedWorkoutPlaysAndCompletes() {
        // Instagram, installed with the story-share activity its share intent names.
        val instagram = ComponentName("com.instagram.android", "com.instagram.share.AddToStoryActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(instagram)
        shadowOf(app.packageManager).addIntentFilterForActivity(instagram,
            IntentFilter("com.instagram.share.ADD_TO_STORY").apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        val main = startWithPlan()
        waitFor(main, "Start workout")
        // Robolectric creates no bound service: the service is built here and its binder handed to bindService, and
        // the start intent the screen sends is delivered to it.
        val service = Robolectric.buildService(VideoPlayerService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VideoPlayerService::class.java), service.get().onBind(Intent(app, VideoPlayerService::class.java)))
        TestHost.click(main.window.decorView, "Start workout")
        val start = TestHost.awaitUntil("the player service started") {
            shadowOf(app).nextStartedService?.takeIf { it.hasExtra("ARG_WORKOUT_ID") }
        }
        service.withIntent(start).startCommand(0, 1)

        // The player runs (its stopwatch shows) and the first exercise's video loads (ffmpeg renders it from the
        // server's clip), with no load error.
        waitFor(main, "00:0")
        val controller = service.get().workoutVideoController
        val first = TestHost.awaitUntil("the first exercise's video") {
            controller.playList.value.firstOrNull()?.takeIf { it.loadingState == LoadingState.Success || it.loadingState == LoadingState.Error }
        }
        assertEquals(LoadingState.Success, first.loadingState)
        // Its intro's countdown ends in "Go!", and the intro overlay is gone once the intro's seconds have passed, while
        // the exercise plays on.
        waitFor(main, "Go!")
        TestHost.awaitUntil("the intro overlay gone") { TestHost.texts(main.window.decorView).takeIf { "Go!" !in it } }
        assertEquals(first.position, controller.selectedMediaItem.value?.position)
        assertTrue(controller.exoPlayerState.playbackInfo!!.currentDuration >= first.exercise.introDuration.toMillis())
        // It plays its rendered audio: the player's track selection leaves the audio track type enabled (the host has
        // no decoders, so it selects no track, video included).
        val player = runBlocking { (controller.exoPlayerState as DefaultExoPlayerState).awaitPlayer() }
        assertTrue("the player disables the audio track type", C.TRACK_TYPE_AUDIO !in player.trackSelectionParameters.disabledTrackTypes)
        endedExerciseGoesOnOrPlaysOn(main, controller)
        // The pause button's calls show the pause overlay, a second into the exercise; its Settings opens the player's
        // settings, where the tips are switched off (the player's data is made again without them); back and resume:
        // the exercise's new video goes on from where the old one was paused.
        TestHost.awaitUntil("a second of the exercise played") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            true.takeIf { (controller.exoPlayerState.playbackInfo?.currentDuration ?: 0L) >= 1000L }
        }
        controller.pauseVideo(PlayerActionSource.Player)
        controller.userPaused()
        waitFor(main, "How to do it")
        val pausedAt = controller.exoPlayerState.playbackInfo!!.currentDuration
        val pausedVideo = player.currentMediaItem
        TestHost.click(main.window.decorView, "Settings")
        waitFor(main, "Audio")
        val tips = {
            val title = TestHost.composeNodes(main.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Tips" } }
            generateSequence(title) { it.parent }.firstNotNullOf { cell ->
                generateSequence(listOf(cell)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                    .firstOrNull { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
            }
        }
        val tipsWere = tips().config[SemanticsProperties.ToggleableState]
        TestHost.tap(tips())
        TestHost.awaitUntil("the tips switched") { true.takeIf { tips().config[SemanticsProperties.ToggleableState] != tipsWere } }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor(main, "How to do it")
        val prefs = singleton<WorkoutSettingPrefsManager>("provideWorkoutSettingPrefsManagerProvider")
        TestHost.awaitUntil("the player's data asked for again") { true.takeIf { prefs.isAudioSettingChanged.getBlocking() } }
        controller.tryReloadExercisesAndResume(PlayerActionSource.Player)
        controller.userResumed()
        TestHost.awaitUntil("the exercise's new video") { true.takeIf { player.currentMediaItem !== pausedVideo && player.playbackState == Player.STATE_READY } }
        // A third of a second of the clock later it is past where it was paused: it went on from there, not from its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue("the new video at ${player.currentPosition} ms, paused at $pausedAt ms", player.currentPosition >= pausedAt)
        // The next button's call skips each exercise to the workout's end (no more taps once the last one is done, so
        // the test completes the run once); no exercise's video failed to load.
        TestHost.awaitUntil("the workout's end") {
            controller.workoutCompleted.value
                ?: null.also { if (controller.playList.value.lastOrNull()?.isCompleted != true) controller.playNext(isUserAction = true) }
        }
        waitFor(main, "Just right")
        assertTrue(controller.playList.value.none { it.loadingState == LoadingState.Error })
        val done = JSONObject(call("GET", "user/workouts/history")).getJSONObject("result").getJSONArray("workouts")
        assertEquals(1, done.length())
        assertEquals(controller.workoutType!!.id, done.getJSONObject(0).getInt("workout_type_id"))
        val week = JSONObject(call("GET", "user/statistics/workouts")).getJSONArray("week_durations")
        assertEquals(1, week.getJSONObject(0).getInt("workouts_count")) // today, first: the server sends the week newest first

        // The completion screen's bell (its top control) opens the reminders screen, which asks Android for the
        // notification permission; here the user allows it in the system's dialog (Robolectric shows none: the test
        // answers it). System back leaves the screen; opened again (no request now), its back icon leaves it too.
        val decor = main.window.decorView
        val clickables = { TestHost.composeNodes(decor).filter { SemanticsActions.OnClick in it.config && !it.boundsInWindow.isEmpty } }
        val bell = { settled(decor, "Just right"); TestHost.tap(clickables().minBy { it.boundsInWindow.top }); settled(decor, "Reminders") }
        bell()
        val request = TestHost.awaitUntil("the permission request") { shadowOf(main).lastRequestedPermission }
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestHost.awaitUntil("the reminders on") { TestHost.texts(decor).takeIf { "Reminders are turned off" !in it } }
        main.onBackPressedDispatcher.onBackPressed()
        bell()
        TestHost.tap(clickables().minBy { it.boundsInWindow.top })
        settled(decor, "Just right")

        // Share (the button beside Finish, shown as Instagram is installed) opens the share screen; INSTAGRAM saves the
        // shown background and sticker and starts Instagram's story intent with them.
        val finish = generateSequence(settled(decor, "Finish")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        TestHost.tap(clickables().first { it.boundsInWindow.right <= finish.boundsInWindow.left && it.boundsInWindow.center.y in finish.boundsInWindow.top..finish.boundsInWindow.bottom })
        settled(decor, "Instagram")
        TestHost.click(decor, "Instagram")
        val story = TestHost.awaitUntil("Instagram's story intent") { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.instagram.share.ADD_TO_STORY" } }
        assertEquals("image/jpeg", story.type)
    }

    /**
     * A step of the run above (one app start per class): an exercise whose video ends (the clock moves
     * on a second a turn) gives way to the next one with no tap, Transitions being "Automatic" by default; with "Manual"
     * for timed exercises (the player's settings), a timed exercise whose video ends stays and plays on from its intro's
     * end, the player silenced but not the user's volume: after Next the next exercise plays at the user's volume.
     */
    private fun endedExerciseGoesOnOrPlaysOn(main: MainActivity, controller: FitWorkoutPlayerController) {
        val playOn = { what: String, probe: () -> Boolean ->
            TestHost.awaitUntil(what) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                true.takeIf { probe() }
            }
        }
        playOn("the second exercise, with no tap") { controller.selectedMediaItem.value?.position == 1 }
        assertTrue(controller.playList.value[0].isCompleted)

        // Manual transitions for timed exercises (the second of the two choices), set in the paused player's settings.
        val decor = main.window.decorView
        controller.pauseVideo(PlayerActionSource.Player)
        controller.userPaused()
        waitFor(main, "How to do it")
        TestHost.click(decor, "Settings")
        settled(decor, "Timed exercises")
        val manual = TestHost.composeNodes(decor).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Manual" } }
        TestHost.tap(generateSequence(manual.maxBy { it.boundsInWindow.top }) { it.parent }.first { SemanticsActions.OnClick in it.config })
        main.onBackPressedDispatcher.onBackPressed()
        waitFor(main, "How to do it")
        controller.tryReloadExercisesAndResume(PlayerActionSource.Player)
        controller.userResumed()
        val second = controller.playList.value[1]
        assertEquals(ExercisePlayer.ActivityDataType.TIME, second.exercise.activityDataType)
        // Its video ends: it stays, the player silenced, and plays on from its intro's end. The user's volume (which the
        // sound button shows, "Muted" only at 0) is untouched.
        val playerVolume = { runBlocking { (controller.exoPlayerState as DefaultExoPlayerState).awaitPlayer().volume } }
        playOn("the second exercise silenced") { playerVolume() == 0F }
        assertEquals(1F, controller.volume.value)
        val info = controller.exoPlayerState.playbackInfo!!
        assertEquals(second.position, controller.selectedMediaItem.value?.position)
        assertTrue(info.toString(), info.currentDuration in second.exercise.introDuration.toMillis() until info.totalDuration / 2)
        playOn("the second exercise playing on") { controller.exoPlayerState.playbackInfo!!.currentDuration > info.currentDuration }
        // Next: the third exercise plays at the user's volume, which stays unmuted.
        controller.playNext(isUserAction = true)
        TestHost.awaitUntil("the third exercise at the user's volume") {
            true.takeIf { controller.selectedMediaItem.value?.position == second.position + 1 && playerVolume() == 1F }
        }
        assertEquals(1F, controller.volume.value)
    }
}
