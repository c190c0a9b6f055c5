/*
 * Drives the workout video player screen by binding to VideoPlayerService, starting it as a
 * foreground service, and rendering a UI only once the bound service exposes a workout video
 * controller. From then on the controller's flows feed either the portrait or the landscape
 * layout, and the layout callbacks call back into the controller. When the controller's
 * workoutCompleted flow emits a value, the screen logs analytics, restores portrait, stops the
 * service and navigates to the completion screen. Back press and the close button share one
 * confirmation dialog. A local orientation state, fed from the configuration, picks the layout and
 * decides whether portrait must be forced before leaving.
 */
package com.zenlevan.ui.video.player

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.zenlevan.di.entry_points.rememberAnalyticsTracker
import com.zenlevan.domain.model.video.VideoPlayerOverlay
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.ui.video.navigation.CompleteWorkoutSharedData
import com.zenlevan.ui.video.navigation.ExerciseDetailsSharedData
import com.zenlevan.ui.video.navigation.MusicAppsSharedData
import com.zenlevan.ui.video.player.models.PlayerActionSource
import com.zenlevan.util.DialogUtils
import com.zenlevan.util.ProcessLifecycleEffect
import com.zenlevan.util.extention.formatMinRoundedHalfUpToInt
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composes nothing visible until the service is bound and its controller is non-null. Every effect
 * and layout inside the controller check joins composition only while that holds and is cancelled
 * when it stops holding.
 */
@Composable
internal fun VideoPlayerScreen(
    workoutId: Int,
    workoutTypeId: Int,
    workoutDate: LocalDate,
    navigateToWorkoutComplete: (CompleteWorkoutSharedData) -> Unit,
    navigateToMusicApp: (MusicAppsSharedData) -> Unit,
    openExerciseDetails: (ExerciseDetailsSharedData) -> Unit,
    openSettings: () -> Unit,
    onBackPressed: () -> Unit,
    source: String,
    isWelcomeWorkout: Boolean = false,
) {
    val context = LocalContext.current
    // Used for orientation requests, which go through the activity found from this view's context.
    val view = LocalView.current

    val analyticsTracker = rememberAnalyticsTracker()

    // The debug view model is scoped to the hosting activity
    val activity = remember {
        // The `as` cast throws if the host activity is not a ComponentActivity. Remembering it
        // without keys resolves the activity only once per composition.
        context.findActivity() as ComponentActivity
    }
    // Passing the activity as owner returns the same DebugMenuViewModel instance that other
    // screens in that activity get, instead of one tied to this navigation entry.
    val vm = viewModel(
        modelClass = DebugMenuViewModel::class.java,
        viewModelStoreOwner = activity,
        key = null,
        factory = activity.defaultViewModelProviderFactory,
    )

    // ---------- SERVICE con bindService ----------
    var playerService by remember { mutableStateOf<VideoPlayerService?>(null) }

    // The `true` key never changes, so binding happens once each time the screen enters
    // composition and is undone when it leaves.
    DisposableEffect(true) {
        // The connection callback writes the reported service into Compose state. That recomposes
        // the screen and re-evaluates playerController below.
        val conn = VideoPlayerServiceConnection { playerService = it }
        val bindIntent = Intent(context, VideoPlayerService::class.java)
        // The flags lack BIND_AUTO_CREATE, so this bind does not create the service itself; the
        // LaunchedEffect below starts it. The returned flag is kept so onDispose unbinds only
        // after a successful bind.
        val bound = context.bindService(bindIntent, conn, Context.BIND_IMPORTANT)
        onDispose {
            // Unbinds whenever the bind call succeeded. Clearing playerService
            // afterwards drops the controller, so nothing below renders.
            if (bound) context.unbindService(conn)
            playerService = null
        }
    }

    // Read once at first composition and reused across recompositions.
    val needToShowIdentifiers = remember { vm.isNeedToShowIdentifiers }

    // Runs once per entry into composition and checks the service state at that moment. When
    // nothing is bound yet, starting the service gives the pending bind above a running service to
    // connect to.
    LaunchedEffect(Unit) {
        if (playerService == null) {
            startVideoPlayerService(
                context = context,
                workoutId = workoutId,
                workoutTypeId = workoutTypeId,
                workoutDate = workoutDate,
                source = source,
                isWelcomeWorkout = isWelcomeWorkout,
            )
        }
    }

    // Keyed on playerService, so the controller is fetched again whenever the connection reports a
    // different instance, and becomes null when the service does.
    val playerController = remember(playerService) { playerService?.workoutVideoController }

    // Starts as portrait whatever the device reports; the configuration effect below corrects it.
    // For example, opened in landscape, the first frame uses the portrait layout, then collection
    // sets ORIENTATION_LANDSCAPE and the landscape layout replaces it.
    var screenOrientation by remember {
        mutableStateOf(Configuration.ORIENTATION_PORTRAIT)
    }

    if (playerController != null) {
        // ---------- EFFECTS ----------
        LifecycleEffect { event: Lifecycle.Event ->
            playerController.viewVisible(event.targetState == Lifecycle.State.RESUMED)
        }

        // The Unit key runs this once per time the controller block enters composition. It
        // restarts if the controller goes null and comes back.
        LaunchedEffect(Unit) {
            // Drops null emissions, so only a real WorkoutComplete value triggers analytics and
            // navigation.
            val workoutCompleted = playerController.workoutCompleted.filterNotNull()
            launch(EmptyCoroutineContext) {
                workoutCompleted.collect { workoutComplete: WorkoutComplete ->
                    trackWorkoutComplete(
                        analyticsTracker = analyticsTracker,
                        workoutType = playerController.workoutType,
                        workoutId = playerController.workoutId,
                        progress = workoutComplete.progress,
                        trainingDuration = workoutComplete.trainingDuration,
                        realTrainingDuration = workoutComplete.realTrainingDuration,
                        estimatedTrainingDuration = workoutComplete.estimatedTrainingDuration,
                        workoutSchedule = playerController.workoutSchedule,
                    )
                    // Forces portrait before leaving while the local state still says landscape;
                    // the state is then reset so the next decision starts from portrait.
                    view.setPortraitOrientationIfNeeded(screenOrientation)
                    screenOrientation = Configuration.ORIENTATION_PORTRAIT
                    // Skipped when the connection has already cleared playerService. Stopping
                    // happens before navigation so the service does not keep running behind the
                    // completion screen.
                    playerService?.stopSelf()
                    navigateToWorkoutComplete(
                        CompleteWorkoutSharedData(
                            workoutComplete = workoutComplete,
                            isWelcomeWorkout = isWelcomeWorkout,
                        )
                    )
                }
            }
        }

        // ---------- USED STATES ----------
        val media by playerController.selectedMediaItem.collectAsState(initial = null)
        val nextMedia by playerController.nextMediaItem.collectAsState()
        val previousButtonEnabled by playerController.previousButtonEnabled.collectAsState()
        val stopWatchState by playerController.stopWatchText.collectAsState()
        val volume by playerController.volume.collectAsState()
        // Read directly rather than collected; the background handler below checks its isPlaying
        // at the moment of the event.
        val exoPlayerState = playerController.exoPlayerState
        val introTimerState by playerController.introSecondLeft.collectAsState()
        val progressState by playerController.progress.collectAsState()
        val blockProgressState by playerController.blockProgress.collectAsState()
        val playerBlurredFrame by playerController.playerBlurredFrame.collectAsState(initial = null)
        val gapRestOverlayFrame by playerController.gapRestOverlay.collectAsState()
        val currentBlockTitleState by playerController.currentBlockTitle.collectAsState()
        val exerciseProgressState by playerController.exerciseProgress.collectAsState(initial = null)
        val playbackState by playerController.playbackState.collectAsState()
        val videoOverlay by playerController.videoOverlay.collectAsState()
        val configuration = LocalConfiguration.current
        val systemUiController = rememberSystemUiController()
        val isPaused by playerController.userPaused.collectAsState()


        // Reacts to the whole app going to the background and pauses only if video is actually
        // playing. isFromUser is false, so the user-paused flag stays unchanged and the source is
        // recorded as Background.
        ProcessLifecycleEffect { event ->
            if (event == Lifecycle.Event.ON_STOP &&
                exoPlayerState.isPlaying
            ) {
                pausedVideo(playerController, false, PlayerActionSource.Background)
            }
        }

        // ---------- HANDLING ERROR EVENT ----------
        LaunchedEffect(videoOverlay) {
            // Re-runs on every overlay change but logs only when the overlay becomes Error. The
            // exercise id is taken from the media at that moment and is null when nothing is
            // selected.
            if (videoOverlay == VideoPlayerOverlay.Error) {
                trackErrorExerciseLoading(
                    analyticsTracker = analyticsTracker,
                    workoutType = playerController.workoutType,
                    workoutSchedule = playerController.workoutSchedule,
                    workoutId = playerController.workoutId,
                    exerciseId = media?.exercise?.id
                )
            }
        }

        // ---------- DIALOG CLOSE ----------
        val onCloseDialog = {
            val dialog = DialogUtils.createPlayerCloseDialog(context) {
                // Confirming close mirrors the completion path: restore portrait if needed, stop
                // the service, then leave via onBackPressed.
                view.setPortraitOrientationIfNeeded(screenOrientation)
                playerService?.stopSelf()
                onBackPressed()
            }
            dialog.onDismiss { playerController.tryReloadExercisesAndResume(PlayerActionSource.PopUp) }
                .onShow { playerController.pauseVideo(PlayerActionSource.PopUp) }
                .show()
        }

        // ---------- BACK PRESS ----------
        BackHandler(true, onCloseDialog)

        // ---------- REACTIVE ORIENTATION ----------
        LaunchedEffect(configuration) {
            // The effect restarts for each new Configuration instance. Each orientation value it
            // reports overwrites screenOrientation, which switches the layout branch below.
            snapshotFlow { configuration.orientation }.collect {
                screenOrientation = it
            }
        }

        // ---------- DISPLAY PORTRAIT or LANDSCAPE LAYOUT ----------
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait keeps system bars visible, which also restores them after leaving
            // landscape.
            systemUiController.setSystemBarsVisible(visible = true)
            // Receives the same controller-backed callbacks as the landscape layout, plus the
            // music, next-media and settings entries that only this layout takes.
            VideoPlayerPortraitScreen(
                media = media,
                exerciseName = currentBlockTitleState,
                blockProgressState = blockProgressState,
                exoPlayerState = exoPlayerState,
                previousButtonEnabled = previousButtonEnabled,
                stopWatchText = stopWatchState,
                nextMedia = nextMedia,
                volume = volume,
                needToShowIdentifiers = needToShowIdentifiers,
                workoutId = playerController.workoutId,
                workoutInternalName = playerController.workoutType?.internalName,
                workoutRequired = playerController.workoutSchedule?.isRequired,
                introTimerState = introTimerState,
                progressState = progressState,
                exerciseProgressState = exerciseProgressState,
                onNextExercise = { playerController.playNext() },
                onPreviousExercise = { playerController.playPrevious() },
                onPauseVideo = { isFromUser -> pausedVideo(playerController, isFromUser) },
                onResumeVideo = { isFromUser -> resumedVideo(playerController, isFromUser) },
                onNextBlock = { playerController.playNextBlock() },
                onInfoClick = { openExercise(playerController, media, openExerciseDetails) },
                onSettingsClick = openSettings,
                onBackClick = onCloseDialog,
                onFullscreenClick = { changeOrientation(view, screenOrientation) },
                onRetryClick = {
                    media?.let { playerController.retryLoading(it) }
                },
                onMusicClick = {
                    playerController.pauseVideo(PlayerActionSource.Player)
                    navigateToMusicApp(
                        MusicAppsSharedData(it, playerController.workoutSchedule?.isRequired)
                    )
                },
                onVolumeChange = { newVolume -> playerController.setVolume(newVolume) },
                playerBlurredFrame = playerBlurredFrame,
                gapRestOverlayFrame = gapRestOverlayFrame,
                onSetRestOverlayFrame = { playerController.setRestOverlayBitmap(it) },
                videoOverlayState = videoOverlay,
                isPaused = isPaused
            )
        } else {
            // Landscape hides the bars on a black background; a swipe shows them temporarily
            // without leaving immersive mode.
            systemUiController.setSystemBarsColor(Color.Black)
            systemUiController.setSystemBarsVisible(visible = false)
            systemUiController.setSystemBarsBehavior(
                behavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            )
            VideoPlayerLandscapeScreen(
                media = media,
                exerciseProgressState = exerciseProgressState,
                exercise = media?.exercise,
                blockExerciseType = media?.blockExerciseType,
                onNextBlock = { playerController.playNextBlock() },
                introTimerState = introTimerState,
                progressState = progressState,
                exoPlayerState = exoPlayerState,
                playbackState = playbackState,
                stopWatchText = stopWatchState,
                currentBlockTitleState = currentBlockTitleState,
                blockProgressState = blockProgressState,
                previousButtonEnabled = previousButtonEnabled,
                onNextExercise = { playerController.playNext() },
                onPreviousExercise = { playerController.playPrevious() },
                onPauseVideo = { isFromUser -> pausedVideo(playerController, isFromUser) },
                onResumeVideo = { isFromUser -> resumedVideo(playerController, isFromUser) },
                onInfoClick = { openExercise(playerController, media, openExerciseDetails) },
                onCloseDialog = onCloseDialog,
                volume = volume,
                onVolumeChange = { newVolume -> playerController.setVolume(newVolume) },
                onFullscreenClick = { changeOrientation(view, screenOrientation) },
                gapRestOverlayFrame = gapRestOverlayFrame,
                playerBlurredFrame = playerBlurredFrame,
                onSetRestOverlayFrame = { playerController.setRestOverlayBitmap(it) },
                videoOverlayState = videoOverlay,
                onRetryClick = { media?.let { playerController.retryLoading(it) } },
                workoutInternalName = playerController.workoutType?.internalName,
                workoutId = playerController.workoutId,
                workoutRequired = playerController.workoutSchedule?.isRequired,
                isPaused = isPaused
            )
        }
    }
}

/**
 * Sends one completion event. completion_type is "finish" only when progress is exactly 1.0f;
 * 0.999f gives "close". training_duration is whole seconds from Duration.seconds. The estimate
 * uses toMinutes, which truncates, so 12m59s is sent as 12. A null schedule makes is_required the
 * string "null", because Kotlin's nullable toString does that.
 */
internal fun trackWorkoutComplete(
    analyticsTracker: AnalyticsTracker,
    workoutType: WorkoutType?,
    workoutId: Int?,
    progress: Float,
    trainingDuration: Duration,
    realTrainingDuration: Duration,
    estimatedTrainingDuration: Duration,
    workoutSchedule: WorkoutSchedule?
) {
    val completeResult = if (progress == 1.0f) "finish" else "close"
    analyticsTracker.trackEvent(
        name = "player__training__complete",
        "set_id" to workoutId,
        "workout_type" to workoutType?.id,
        "workout_type_name" to workoutType?.internalName,
        "is_required" to workoutSchedule?.isRequired.toString(),
        "training_duration" to trainingDuration.seconds,
        "fact_training_duration" to realTrainingDuration.formatMinRoundedHalfUpToInt(),
        "estimated_training_duration" to estimatedTrainingDuration.toMinutes().toInt(),
        "completion_type" to completeResult,
        "progress" to progress,
    )
}

/**
 * Always pauses the controller. Only user-initiated pauses also mark the controller as
 * user-paused. Callers that omit the source record it as Player.
 */
private fun pausedVideo(
    playerController: FitWorkoutPlayerController,
    isFromUser: Boolean,
    actionSource: PlayerActionSource = PlayerActionSource.Player
) {
    playerController.pauseVideo(actionSource)
    if (isFromUser) {
        playerController.userPaused()
    }
}

/**
 * Resumes through tryReloadExercisesAndResume, the same call the close dialog makes on dismiss. A
 * user-initiated resume also clears the user-paused mark.
 */
private fun resumedVideo(
    playerController: FitWorkoutPlayerController,
    isFromUser: Boolean
) {
    playerController.tryReloadExercisesAndResume(PlayerActionSource.Player)
    if (isFromUser) {
        playerController.userResumed()
    }
}

/**
 * Toggles fullscreen from the current local orientation. Portrait requests sensor landscape, which
 * allows either landscape rotation. Anything else defers to the portrait helper. The resulting
 * configuration change then updates screenOrientation through the effect above.
 */
private fun changeOrientation(view: View, orientation: Int) {
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        view.context.findActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    } else {
        view.setPortraitOrientationIfNeeded(orientation)
    }
}


/**
 * Acts only for ORIENTATION_LANDSCAPE; portrait or undefined values leave the requested
 * orientation untouched. When it does act, it locks the activity to portrait rather than returning
 * it to sensor control.
 */
internal fun View.setPortraitOrientationIfNeeded(screenOrientation: Int) {
    if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
        context.findActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/**
 * Pauses before opening exercise details, and the pause happens even when navigation is skipped.
 * Navigation needs both the exercise id and the workout id to be non-null.
 */
private fun openExercise(
    playerController: FitWorkoutPlayerController,
    media: PlaylistItem?,
    openExerciseDetails: (ExerciseDetailsSharedData) -> Unit
) {
    playerController.pauseVideo(PlayerActionSource.Player)
    val mediaId = media?.exercise?.id
    val workoutId = playerController.workoutId
    if (workoutId != null && mediaId != null)
        openExerciseDetails(ExerciseDetailsSharedData(mediaId, workoutId))
}

/**
 * Builds the start intent from the screen's arguments. ContextCompat.startForegroundService uses
 * startForegroundService on API 26 and above and startService below. On newer APIs the service is
 * expected to enter the foreground promptly after this call.
 */
private fun startVideoPlayerService(
    context: Context,
    workoutId: Int,
    workoutTypeId: Int,
    workoutDate: LocalDate,
    source: String,
    isWelcomeWorkout: Boolean,
) {
    val startIntent = VideoPlayerService.createIntentFromCompose(
        context = context,
        workoutId = workoutId,
        workoutTypeId = workoutTypeId,
        workoutDate = workoutDate,
        isWelcomeWorkout = isWelcomeWorkout,
        source = source,
    )
    ContextCompat.startForegroundService(context, startIntent)
}

/**
 * Logs a loading failure with the same workout fields as the completion event, plus the failing
 * exercise id. As in that event, a null schedule sends is_required as "null".
 */
private fun trackErrorExerciseLoading(
    analyticsTracker: AnalyticsTracker,
    workoutType: WorkoutType?,
    workoutSchedule: WorkoutSchedule?,
    workoutId: Int?,
    exerciseId: Int?
) {
    analyticsTracker.trackEvent(
        name = "player__failed",
        "workout_type" to workoutType?.id,
        "workout_type_name" to workoutType?.internalName,
        "is_required" to workoutSchedule?.isRequired.toString(),
        "set_id" to workoutId,
        "exercise_id" to exerciseId
    )
}
