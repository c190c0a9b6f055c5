/*
 * Runs a workout video player screen. It binds to VideoPlayerService, takes that service's player
 * controller once the binding delivers it, and turns the controller's flows into state for either
 * a portrait or a landscape layout. A disposable effect binds and unbinds the service, and a
 * launched effect starts the service when no instance has connected yet. Everything that needs the
 * controller renders nothing until the service connects, and each UI callback is a remembered
 * lambda that calls the controller, the view model or a navigation callback. Both workout
 * completion and quitting from the interrupt dialog record the workout through the view model and
 * stop the service. Back presses pause playback and open the interrupt dialog instead of leaving
 * at once.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.runtime.derivedStateOf
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.IBinder
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zenlevan.components.utils.ProcessLifecycleEffect
import com.zenlevan.components.utils.extentions.setPortraitOrientationIfNeeded
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.workout.service.VideoPlayerService
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController
import com.zenlevan.workout.ui.video.navigation.CompleteWorkoutSharedData
import com.zenlevan.workout.ui.video.navigation.ExerciseDetailsSharedData
import com.zenlevan.workout.ui.video.navigation.MusicAppsSharedData
import com.zenlevan.workout.ui.video.navigation.report_data.QuickReportSharedData
import com.zenlevan.workout.ui.video.player.interrupt.InterruptDialog
import com.zenlevan.workout.ui.video.player.models.PlayerActionSource
import com.zenlevan.workout.ui.video.player.models.VideoPlayerOverlay
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/**
 * [VideoPlayerScreen] renders the main video player UI for FitWorkout.
 *
 * - Binds to the [VideoPlayerService] and starts it when no bound instance is available yet.
 * - Forwards user interactions to the service's [FitWorkoutPlayerController].
 * - Switches between portrait and landscape layouts following the current configuration.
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
    openQuickReport: (QuickReportSharedData) -> Unit,
    onBackPressed: () -> Unit,
    source: String,
    isWelcomeWorkout: Boolean = false,
) {
    // Supplies the identifier flag, the analytics calls and the flags for the interrupt dialog and
    // the quick report badge.
    val viewModel :VideoPlayerScreenViewModel = hiltViewModel()
    val context = LocalContext.current
    val view = LocalView.current

    // Holds the bound service. It is null before the connection arrives, after a disconnect and
    // after disposal. Because it is Compose state, writes from the connection callbacks cause a
    // recomposition, which re-evaluates workoutVideoController below.
    val videoPlayerServiceState: MutableState<VideoPlayerService?> = remember {
        mutableStateOf(null)
    }

    // The constant key means the service is bound once when the screen enters composition and
    // unbound once when it leaves, not on each recomposition.
    DisposableEffect(true) {
        val videoPlayerConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                // The binder is cast safely. A binder that is not a LocalServiceBinder, or whose
                // service is not a VideoPlayerService, stores null, so the controller branch stays
                // unrendered.
                videoPlayerServiceState.value = (binder as? LocalServiceBinder<*>)?.service as? VideoPlayerService
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                videoPlayerServiceState.value = null
            }
        }
        // The flags omit BIND_AUTO_CREATE, so binding alone does not create the service. A
        // connection only arrives once the service has been started, which is why the launched
        // effect below starts it.
        context.bindService(
            Intent(context, VideoPlayerService::class.java),
            videoPlayerConnection,
            Context.BIND_IMPORTANT
        )

        // Unbinds with the same connection object that was bound, then clears the state so no
        // reference to the service outlives the screen.
        onDispose {
            context.unbindService(videoPlayerConnection)
            videoPlayerServiceState.value = null
        }
    }

    // Read once when the screen enters composition, not on every recomposition.
    val isNeedToShowIdentifiers = remember {
        viewModel.isNeedToShowIdentifiers()
    }

    // Runs once after the first composition. If the binding has already delivered a service, it is
    // not started again. Otherwise it is started as a foreground service with this workout's
    // arguments, and the pending bind can then connect.
    LaunchedEffect(key1 = Unit) {
        if (videoPlayerServiceState.value == null) {
            startVideoPlayerService(context, workoutId, workoutTypeId, workoutDate,source,isWelcomeWorkout)
        }
    }

    // Keyed on the service instance, so a different service yields its own controller and a
    // disconnect yields null.
    val workoutVideoController = remember(videoPlayerServiceState.value) {
        videoPlayerServiceState.value?.workoutVideoController
    }

    // Starts as portrait. It is updated from the configuration collector below and reset to
    // portrait when the workout completes.
    val orientation = rememberStateOf(Configuration.ORIENTATION_PORTRAIT)

    // All of the following, including every layout, is composed only while a controller is
    // available.
    workoutVideoController?.let { controller ->
        LifecycleEffect { event ->
            controller.viewVisible(isVisible = event.targetState == Lifecycle.State.RESUMED)
        }

        // With a Unit key, the completion collector starts once when this branch enters
        // composition and is cancelled when the branch leaves.
        LaunchedEffect(Unit) {
            launch {
                controller.workoutCompleted
                    // ignore null
                    .filterNotNull()
                    .collect {
                        // For a welcome workout, neither the analytics call nor the navigation
                        // happens. The service stop and the orientation reset below run in both
                        // cases.
                        if (!isWelcomeWorkout){
                            viewModel.trackWorkoutComplete(
                                workoutType = controller.workoutType,
                                workoutId = controller.workoutId,
                                progress = controller.calculateProgress(),
                                isRepeated = controller.isRepeated,
                                trainingDuration = controller.stopwatch.value,
                                realTrainingDuration = controller.factWorkoutDuration,
                                estimatedTrainingDuration = Duration.ofMillis(controller.prescribedDuration),
                                workoutSchedule =  controller.workoutSchedule
                            )
                            // it is the non-null completion value that passed the filter above.
                            navigateToWorkoutComplete(
                                CompleteWorkoutSharedData(
                                    workoutComplete = it,
                                    workoutSchedule = controller.workoutSchedule,
                                    isWelcomeWorkout = isWelcomeWorkout,
                                )
                            )
                        }
                        // Removes the foreground notification first, then ends the started state
                        // of the service.
                        videoPlayerServiceState.value?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        videoPlayerServiceState.value?.stopSelf()
                        // Forces the layout state back to portrait after completion, whatever the
                        // device orientation was.
                        orientation.value = Configuration.ORIENTATION_PORTRAIT
                    }
            }
        }

        // The null initial value keeps the full-screen progress shown until the first playlist
        // item is selected.
        val selectedMediaItem = controller.selectedMediaItem.collectAsState(initial = null)
        val nextMediaItem = controller.nextMediaItem.collectAsState()
        val isPrevButtonEnabled = controller.previousButtonEnabled.collectAsState()
        val isShowStopwatch = controller.stopWatchText.collectAsState()
        val volumeValue = controller.volume.collectAsState()
        // Not collected as a flow. The object is passed directly to both layouts and read by the
        // process lifecycle check below.
        val exoPlayerState = controller.exoPlayerState
        val introTimespan = controller.introSecondLeft.collectAsState()
        // The screen shows the full-screen progress until the playlist has a selected item.
        val isProgressBarEnabled = remember { derivedStateOf { selectedMediaItem.value == null } }
        val blockProgressState = controller.blockProgress.collectAsState()
        // Stays null until the controller emits a blurred frame.
        val playerBlurredFrame = controller.playerBlurredFrame.collectAsState(initial = null)
        val isGapRestOverlayVisible = controller.gapRestOverlay.collectAsState()
        val currentBlockTitle = controller.currentBlockTitle.collectAsState()
        val exerciseProgress = controller.exerciseProgress.collectAsState(initial = null)
        val playerState = controller.playbackState.collectAsState()
        val videoOverlayState = controller.videoOverlay.collectAsState()
        val configuration = LocalConfiguration.current
        val systemUiController = rememberSystemUiController()
        val isUserPaused = controller.userPaused.collectAsState()
        val isInterruptDialogVisibleState = viewModel.videoInterruptDialogVisible.collectAsState()
        val isQuickReportBadgeVisibleState = viewModel.quickReportBadgeVisible.collectAsState()

        // When the app process stops while the player is playing, playback pauses with the
        // Background source. Because isFromUser is false, userPaused is not signalled, so the
        // later resume is not treated as a user resume.
        ProcessLifecycleEffect { event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_STOP && exoPlayerState.isPlaying) {
                pausedVideo(controller, isFromUser = false, actionSource = PlayerActionSource.Background)
            }
        }

        // Track exercise loading errors once the error overlay is shown
        LaunchedEffect(videoOverlayState.value) {
            // The effect is keyed on the overlay value, so the error is tracked once each time the
            // overlay switches to Error, not on every recomposition.
            if (videoOverlayState.value == VideoPlayerOverlay.Error) {
                viewModel.trackErrorExerciseLoading(
                    workoutType = controller.workoutType,
                    workoutSchedule = controller.workoutSchedule,
                    workoutId = controller.workoutId,
                    exerciseId = selectedMediaItem.value?.exercise?.id
                )
            }
        }

        // The system back and the on-screen quit button share this lambda. Both pause and show the
        // interrupt dialog, and the screen is only left through the dialog's quit action.
        val onBackBtnClick = remember(controller, viewModel) {
            {
                controller.pauseVideo(PlayerActionSource.Player)
                showHideInterrupt(isVisible = true, controller, viewModel)
            }
        }

        BackHandler(onBack = onBackBtnClick)

        // Restarts when the configuration value changes and copies its orientation into the
        // orientation state, which selects the layout below.
        LaunchedEffect(key1 = configuration) {
            snapshotFlow { configuration.orientation }
                .collect { value ->
                    orientation.value = value
                }
        }

        // Quit path. It tracks the quit click, records the workout, stops the service, asks for
        // portrait orientation and then leaves. The workout is recorded while the service is still
        // running, so the controller values it reads are those of the session being quit.
        val closeInterruptDialog = remember(
            controller,
            viewModel,
            videoPlayerServiceState,
            context,
            configuration,
            onBackPressed
        ) {
            {
                controller.trackInterruptActionClick(isQuit = true)

                viewModel.trackWorkoutComplete(
                    workoutType = controller.workoutType,
                    workoutId = controller.workoutId,
                    progress = controller.calculateProgress(),
                    isRepeated = controller.isRepeated,
                    trainingDuration = controller.stopwatch.value,
                    realTrainingDuration = controller.factWorkoutDuration,
                    estimatedTrainingDuration = Duration.ofMillis(controller.prescribedDuration),
                    workoutSchedule =  controller.workoutSchedule
                )
                videoPlayerServiceState.value?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                videoPlayerServiceState.value?.stopSelf()
                // Uses the orientation of the current configuration, not the orientation state
                // held by this screen.
                context.setPortraitOrientationIfNeeded(configuration.orientation)
                onBackPressed()
            }
        }

        // Resume path. It tracks the continue click, hides the dialog through the view model, then
        // reloads exercises and resumes playback.
        val continueClickInterruptDialog = remember(controller, viewModel) {
            {
                controller.trackInterruptActionClick(isQuit = false)

                showHideInterrupt(isVisible = false, controller, viewModel)
                controller.tryReloadExercisesAndResume(PlayerActionSource.Player)
            }
        }

        // Visibility comes from the view model's state, so the dialog is shown or hidden only
        // through showHideInterrupt.
        val isDialogShowed = isInterruptDialogVisibleState.value

        if (isDialogShowed) {
            // Recomputed only when the playlist value changes, not on each recomposition while the
            // dialog stays open.
            val minutesLeft = remember(controller.playList.value) {
                controller.calculateMinutesLeft()
            }
            InterruptDialog(
                minutesLeft = minutesLeft,
                onQuit = closeInterruptDialog,
                onResume = continueClickInterruptDialog
            )
        }

        // isUserAction = true marks these skips as user actions, unlike any skip the controller
        // makes itself.
        val onNextButtonClick = remember(controller) {
            { controller.playNext(isUserAction = true) }
        }

        val onPreviousButtonClick = remember(controller) {
            { controller.playPrevious(isUserAction = true) }
        }

        // The Boolean says whether the user pressed the button. Only then is userPaused or
        // userResumed signalled, through the helpers at the end.
        val onPauseButtonClick = remember(controller) {
            { manual: Boolean -> pausedVideo(controller, manual) }
        }

        val onResumeButtonClick = remember(controller) {
            { manual: Boolean -> resumedVideo(controller, manual) }
        }

        // The key is the state object, not its value, so the lambda reads the item that is current
        // when the click happens.
        val onExerciseIconClick = remember(controller, selectedMediaItem, openExerciseDetails) {
            { controller.openExercise(selectedMediaItem.value, openExerciseDetails) }
        }

        // Reads orientation.value at click time, so one remembered lambda toggles in both
        // directions.
        val onChangeOrientationClick = remember(view, orientation) {
            { changeOrientation(view, orientation.value) }
        }

        // Does nothing when no item is selected. The trailing Unit gives the lambda the type () ->
        // Unit.
        val onRetryBtnClick = remember(selectedMediaItem, controller) {
            { selectedMediaItem.value?.let { controller.retryLoading(it) }; Unit }
        }

        // Pauses before navigating to the music apps. isRequired is null when the controller has
        // no workout schedule.
        val onShowMusicApps = remember(controller, navigateToMusicApp) {
            { sharedWorkoutId: Int? ->
                controller.pauseVideo(PlayerActionSource.Player)
                navigateToMusicApp.invoke(
                    MusicAppsSharedData(
                        workoutId = sharedWorkoutId,
                        isRequired = controller.workoutSchedule?.isRequired
                    )
                )
            }
        }

        // The current item is read at click time and passed to the quick report helper below.
        val onQuickReportClick = remember(controller, openQuickReport, selectedMediaItem) {
            { controller.onQuickReportClick(openQuickReport, selectedMediaItem.value) }
        }

        // Lets the layout hand a captured Bitmap to the controller for the rest overlay.
        val setRestOverlayBitmap = remember(controller) {
            { bitmap: Bitmap -> controller.setRestOverlayBitmap(bitmap) }
        }

        // Any orientation value other than portrait, including undefined, selects the landscape
        // layout.
        if (orientation.value == Configuration.ORIENTATION_PORTRAIT) {
            // Re-applied on every composition in portrait, which undoes the hidden bars set by the
            // landscape branch.
            systemUiController.isSystemBarsVisible = true

            VideoPlayerPortraitScreen(
                currentMedia = selectedMediaItem.value,
                blockTitle = currentBlockTitle.value,
                blockProgress = blockProgressState.value,
                exoPlayerState = exoPlayerState,
                previousButtonEnabled = isPrevButtonEnabled.value,
                stopWatchText = isShowStopwatch.value,
                nextMedia = nextMediaItem.value,
                volumeValue = volumeValue.value,
                showIds = isNeedToShowIdentifiers,
                workoutId = controller.workoutId,
                workoutTypeInternalName = controller.workoutType?.internalName,
                isRequired = controller.workoutSchedule?.isRequired,
                introSecondsLeft = introTimespan.value,
                mainProgress = isProgressBarEnabled.value,
                exerciseProgress = exerciseProgress.value,
                playNext = onNextButtonClick,
                playPrev = onPreviousButtonClick,
                doPause = onPauseButtonClick,
                doResume = onResumeButtonClick,
                skipBlock = controller::playNextBlock,
                openExercise = onExerciseIconClick,
                openSettings = openSettings,
                quit = onBackBtnClick,
                fullScreenClick = onChangeOrientationClick,
                retryLoading = onRetryBtnClick,
                onButtonMusicClick = onShowMusicApps,
                onMuteChanged = controller::setVolume,
                onQuickReportClick = onQuickReportClick,
                quickReportWithBadge = isQuickReportBadgeVisibleState.value,
                playerBlurBitmap = playerBlurredFrame.value,
                gapRestOverlay = isGapRestOverlayVisible.value,
                restOverlayReceiver = setRestOverlayBitmap,
                videoOverlay = videoOverlayState.value,
                userPaused = isUserPaused.value
            )
        } else {
            // In landscape, the system bars are black and hidden, and a swipe shows them only for
            // a while.
            systemUiController.apply {
                this.setSystemBarsColor(Color.Black)
                this.isSystemBarsVisible = false
                this.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            VideoPlayerLandscapeScreen(
                currentMedia = selectedMediaItem.value,
                exerciseProgress = exerciseProgress.value,
                exercise = selectedMediaItem.value?.exercise,
                blockExerciseType = selectedMediaItem.value?.blockExerciseType,
                skipBlock = controller::playNextBlock,
                introSecondsLeft = introTimespan.value,
                mainProgress = isProgressBarEnabled.value,
                exoPlayerState = exoPlayerState,
                playbackState = playerState.value,
                stopWatchText = isShowStopwatch.value,
                blockTitle = currentBlockTitle.value,
                blockProgress = blockProgressState.value,
                previousButtonEnabled = isPrevButtonEnabled.value,
                playNext = onNextButtonClick,
                playPrev = onPreviousButtonClick,
                doPause = onPauseButtonClick,
                doResume = onResumeButtonClick,
                openExercise = onExerciseIconClick,
                quit = onBackBtnClick,
                volumeValue = volumeValue.value,
                onMuteChanged = controller::setVolume,
                fullScreenClick = onChangeOrientationClick,
                gapRestOverlay = isGapRestOverlayVisible.value,
                playerBlurBitmap = playerBlurredFrame.value,
                restOverlayReceiver = setRestOverlayBitmap,
                videoOverlay = videoOverlayState.value,
                retryLoading = onRetryBtnClick,
                onQuickReportClick = onQuickReportClick,
                quickReportWithBadge = isQuickReportBadgeVisibleState.value,
                workoutTypeInternalName = controller.workoutType?.internalName,
                workoutId = controller.workoutId,
                isRequired = controller.workoutSchedule?.isRequired,
                userPaused = isUserPaused.value
            )
        }
    }
}

/**
 * Keeps the interrupt-screen analytics and the dialog visibility in step. Both are given the same
 * isVisible value, so one is never changed without the other.
 */
private fun showHideInterrupt(
    isVisible: Boolean,
    playerController: FitWorkoutPlayerController,
    viewModel: VideoPlayerScreenViewModel
) {
    playerController.trackInterruptScreenLoad(isVisible)
    viewModel.videoInterruptDialogVisible(isVisible)
}

/**
 * createIntent receives isWelcomeWorkout before source, which is the reverse of this function's
 * parameter order.
 */
private fun startVideoPlayerService(
    context: Context,
    workoutId: Int,
    workoutTypeId: Int,
    workoutDate: LocalDate,
    source:String,
    isWelcomeWorkout: Boolean
) = ContextCompat.startForegroundService(
    context,
    VideoPlayerService.createIntent(context, workoutId, workoutTypeId, workoutDate,isWelcomeWorkout,source)
)

/**
 * For a pause button press with manual = true, this calls pauseVideo(Player) and then
 * userPaused(). A background stop calls only pauseVideo(Background).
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
 * Resuming always goes through tryReloadExercisesAndResume with the Player source. userResumed is
 * signalled only when the user asked for the resume.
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
 * Always pauses playback first. It navigates only when both the exercise id and the workout id are
 * present, and otherwise leaves the player paused without navigating.
 */
private fun FitWorkoutPlayerController.openExercise(
    media: PlaylistItem?,
    openExerciseDetails: (ExerciseDetailsSharedData) -> Unit
) {
    pauseVideo(PlayerActionSource.Player)
    val exerciseId = media?.exercise?.id
    // Copied to a local value so the null check below can smart-cast it for the
    // ExerciseDetailsSharedData constructor.
    val currentWorkoutId = workoutId

    if (currentWorkoutId != null && exerciseId != null) {
        openExerciseDetails(ExerciseDetailsSharedData(exerciseId,currentWorkoutId))
    }
}

/**
 * From portrait, the activity is asked for sensor landscape, so either landscape direction follows
 * the device. From any other orientation, the request goes through the portrait extension with
 * that orientation.
 */
private fun changeOrientation(view: View, currentOrientation: Int) {
    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
        val activity = view.context.findActivity()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

    } else {
        view.context.setPortraitOrientationIfNeeded(orientation = currentOrientation)
    }
}

/**
 * Pauses playback, records the tip click, then opens the quick report with the workout, its type,
 * the current exercise and the elapsed time without pauses.
 */
private fun FitWorkoutPlayerController.onQuickReportClick(
    openQuickReport: (QuickReportSharedData) -> Unit,
    media: PlaylistItem?
) {
    pauseVideo(PlayerActionSource.Player)
    quickReportTipClicked()

    openQuickReport(
        QuickReportSharedData(
            workoutId = workoutId,
            workoutTypeId = workoutType?.id,
            workoutTypeInternalName = workoutType?.internalName,
            exerciseId = media?.exercise?.id.toString(),
            workoutProgress = workoutTimeWithoutPauses

        )
    )
}
