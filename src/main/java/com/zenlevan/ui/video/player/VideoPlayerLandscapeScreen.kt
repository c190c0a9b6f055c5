/*
 * Renders a full-screen landscape workout player in Compose: a black, letterboxed 16:9 area holds
 * the video, a status overlay, a top timer/block header, a bottom bar with the exercise name,
 * block progress and play/pause, a tap-toggled dimmed control panel and a screen cast instruction
 * panel. Three remembered flags in VideoPlayerLandscapeScreen decide which layers show. Its
 * effects pause playback while the cast instruction is open, resume it on close unless the user
 * paused, and hide the controls five seconds after they appear while playback runs. Child
 * composables hold no state of their own and report clicks back through the callbacks passed down.
 */
package com.zenlevan.ui.video.player

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.IconButtonRipple
import com.zenlevan.di.entry_points.rememberAnalyticsTracker
import com.zenlevan.domain.model.video.VideoPlayerOverlay
import com.zenlevan.ui.video.player.components.PlayerOverlay
import com.zenlevan.ui.video.player.components.ButtonFullPortraitMode
import com.zenlevan.ui.video.player.components.NextButton
import com.zenlevan.ui.video.player.components.PlayPauseButton
import com.zenlevan.ui.video.player.components.canShowSkipButton
import com.zenlevan.ui.video.player.components.ExerciseName
import com.zenlevan.ui.video.player.components.HeaderBlockName
import com.zenlevan.ui.video.player.components.HeaderBlockProgress
import com.zenlevan.ui.video.player.components.HeaderTimer
import com.zenlevan.ui.video.player.components.PlayerBottomBackground
import com.zenlevan.ui.video.player.components.Timer
import com.zenlevan.ui.video.player.components.title
import com.zenlevan.ui.video.player.models.BlockProgress
import com.zenlevan.ui.video.player.models.BlockTitle
import com.zenlevan.ui.video.player.models.ExerciseProgress
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import java.time.Duration
import kotlinx.coroutines.delay
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_foundation.animations.AnimatedAlphaVisibility
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/**
 * Milliseconds the control panel stays open while playback is running before the auto-hide effect
 * closes it (5000 ms = 5 s).
 */
private const val INTERACTION_TIME = 5000L

/**
 * Stacks its layers inside one 16:9 Box, and later children draw on top: video, PlayerOverlay, top
 * part, bottom part, control panel, cast instruction. `player` decides whether the video is drawn
 * and is what the status and control panels receive, while the top and bottom parts read
 * `item?.exercise`. User controls call doPause/doResume with true; the cast-instruction effect
 * passes false.
 */
@Suppress("LongMethod")
@Composable
internal fun VideoPlayerLandscapeScreen(
    item: PlaylistItem?,
    progress: ExerciseProgress?,
    player: ExercisePlayer?,
    type: BlockExercisePlayer.Type?,
    skipBlock: () -> Unit,
    introSecondsLeft: Int?,
    mainProgress: Boolean,
    exoPlayerState: ExoPlayerState,
    playbackState: PlaybackState,
    stopWatchText: String,
    title: BlockTitle?,
    blockProgress: List<BlockProgress>,
    previousButtonEnabled: Boolean,
    playNext: () -> Unit,
    playPrev: () -> Unit,
    doPause: (userPaused: Boolean) -> Unit,
    doResume: (userResumed: Boolean) -> Unit,
    openExercise: () -> Unit,
    quit: () -> Unit,
    volumeValue: Float,
    onMuteChanged: (Float) -> Unit,
    fullScreenClick: () -> Unit,
    gapRestOverlay: Boolean,
    playerBlurBitmap: ImageBitmap?,
    restOverlayReceiver: (Bitmap) -> Unit,
    videoOverlay: VideoPlayerOverlay,
    retryLoading: () -> Unit,
    workoutTypeInternalName: String?,
    workoutId: Int?,
    isRequired: Boolean?,
    userPaused: Boolean,
    modifier: Modifier = Modifier,
) {
    // Toggled by tapping the outer box; set false by the auto-hide timer, by PlayerOverlay's
    // onHide and by tapping the panel itself.
    var controlOverlayIsVisible by remember { mutableStateOf(false) }
    // Set true by the cast button in the control panel and false by the instruction's onClose;
    // while true it hides the control panel and pauses playback.
    var screenCastInstructionIsVisible by remember { mutableStateOf(false) }
    // Latches true on the first cast click and is never reset here. It stops the first run of the
    // effect below, where the instruction flag is false, from calling doResume before any
    // instruction was ever shown.
    var screenCastWasClicked by remember { mutableStateOf(false) }

    // The progress indicator follows mainProgress, and inset callbacks are ignored.
    FitScaffold(
        edgeToEdge = false,
        showProgress = mainProgress,
        onInsetsApplied = { _, _ -> },
    ) {
        // track
        val analyticsTracker = rememberAnalyticsTracker()
        // Keyed on Unit, so the start event is sent once while this composable stays in
        // composition. It is sent again only if the screen leaves and re-enters composition.
        LaunchedEffect(Unit) {
            analyticsTracker.trackWorkoutStart(
                workoutId,
                isRequired,
                workoutTypeInternalName,
            )
        }

        // Runs at first composition and on every change of the instruction flag. Example: a cast
        // click sets it true → doPause(false); onClose sets it false → doResume(false), provided
        // the user had not paused.
        LaunchedEffect(screenCastInstructionIsVisible) {
            if (screenCastInstructionIsVisible) {
                // false marks this pause as system-initiated, unlike the doPause(true) used by the
                // on-screen buttons.
                doPause(false)
            } else if (screenCastWasClicked && !userPaused) {
                // userPaused is read as it stands when the flag turns false, so a pause the user
                // made before opening the instruction is kept.
                doResume(false)
            }
        }

        // Hide the control overlay after a while when playback is running
        LaunchedEffect(controlOverlayIsVisible, playbackState) {
            // Any change to either key cancels a pending delay. Pausing while the panel is open
            // keeps it open. Resuming, or reopening the panel, starts a fresh 5 s countdown.
            if (controlOverlayIsVisible && playbackState == PlaybackState.RESUME) {
                delay(INTERACTION_TIME)
                controlOverlayIsVisible = false
            }
        }

        // Tapping anywhere outside inner clickables toggles the control panel. The black
        // background fills the letterbox bars around the 16:9 area.
        Box(
            modifier = modifier
                .fillMaxSize()
                .clipToBounds()
                .background(Color.Black)
                .clickableNoRipple { controlOverlayIsVisible = !controlOverlayIsVisible },
            contentAlignment = Alignment.Center,
        ) {
            // Width is tried first: a 1920 px wide screen gives 1080 px of height. If that height
            // does not fit, the ratio is solved from the height instead.
            Box(
                modifier = Modifier
                    .aspectRatio(
                        ratio = 16f / 9f,
                        matchHeightConstraintsFirst = false,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The video surface is skipped only for REST activities; a null player still
                // compares unequal to REST, so the video is drawn.
                if (player?.activityType != ExercisePlayer.ActivityType.REST) {
                    ExoPlayer(
                        state = exoPlayerState,
                        modifier = Modifier
                            .fillMaxSize()
                            .clipToBounds(),
                        4,
                    )
                }
                // Shows the overlay selected by videoOverlay over the video, and can close the
                // control panel through onHide.
                PlayerOverlay(
                    overlay = videoOverlay,
                    bitmap = playerBlurBitmap,
                    retryLoading = retryLoading,
                    exercise = player,
                    type = type,
                    skipBlock = skipBlock,
                    openExercise = openExercise,
                    quit = quit,
                    introSecondsLeft = introSecondsLeft,
                    gapRestOverlay = gapRestOverlay,
                    restOverlayReceiver = restOverlayReceiver,
                    onHide = { controlOverlayIsVisible = false },
                    isLandscape = true,
                )

                // The block name is hidden while the control panel is open; the timer stays.
                LandscapeTopPart(
                    player = item?.exercise,
                    stopWatchText = stopWatchText,
                    title = title,
                    shouldShowHeader = !controlOverlayIsVisible,
                    modifier = Modifier.align(Alignment.TopStart),
                )

                // User taps here go through doPause(true)/doResume(true), so playback changes are
                // flagged as the user's.
                LandscapeBottomPart(
                    player = item?.exercise,
                    state = exoPlayerState,
                    item = item,
                    progress = progress,
                    blockProgress = blockProgress,
                    doPause = { doPause(true) },
                    doResume = { doResume(true) },
                    playNext = playNext,
                    openExercise = openExercise,
                    controlOverlayIsVisible = controlOverlayIsVisible,
                    modifier = Modifier.align(Alignment.BottomStart),
                )

                // Showing the cast instruction hides the control panel without clearing
                // controlOverlayIsVisible. The panel therefore comes back on close if that flag is
                // still true.
                AnimatedAlphaVisibility(visible = controlOverlayIsVisible && !screenCastInstructionIsVisible) {
                    // isPlaying comes from the player's playWhenReady, not from playbackState. The
                    // play button is enabled only once the item has loaded successfully.
                    LandscapeControlOverlay(
                        stopWatchText = stopWatchText,
                        quit = quit,
                        playNext = playNext,
                        playPrev = playPrev,
                        doPause = { doPause(true) },
                        doResume = { doResume(true) },
                        isPlaying = exoPlayerState.playerState.playWhenReady,
                        isCompleted = item?.isCompleted == true,
                        exercise = player,
                        playButtonEnable = item?.loadingState == LoadingState.Success,
                        screenCastClicked = {
                            screenCastWasClicked = true
                            screenCastInstructionIsVisible = true
                        },
                        volumeValue = volumeValue,
                        previousButtonEnabled = previousButtonEnabled,
                        fullScreenClick = fullScreenClick,
                        onMuteChanged = onMuteChanged,
                        blockExerciseType = type,
                        skipBlock = skipBlock,
                        userWantsHideOverlay = { controlOverlayIsVisible = false },
                    )
                }

                // Drawn last, so the instruction covers every other layer while it is open.
                AnimatedAlphaVisibility(visible = screenCastInstructionIsVisible) {
                    ScreenCastInstruction(
                        workoutTypeInternalName = workoutTypeInternalName,
                        isRequired = isRequired,
                        onClose = { screenCastInstructionIsVisible = false },
                    )
                }
            }
        }
    }
}

/**
 * Top strip of the player: a shaded backdrop behind the timer and block name.
 */
@Composable
private fun LandscapeTopPart(
    player: ExercisePlayer?,
    stopWatchText: String,
    title: BlockTitle?,
    shouldShowHeader: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null player also gets the gradient, because null is not REST.
        if (player?.activityType != ExercisePlayer.ActivityType.REST) {
            // The bottom gradient is flipped to shade the top edge
            PlayerBottomBackground(
                modifier = Modifier
                    .graphicsLayer { rotationZ = 180f }
                    .align(Alignment.TopStart),
            )
        }
        // The timer is drawn over the gradient with 16 dp inset from the top-start corner.
        TimerBlockName(
            stopWatchText = stopWatchText,
            blockTitle = title,
            shouldShowHeader = shouldShowHeader,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopStart),
        )
    }
}

/**
 * Bottom strip. Its children overlap inside one Box and are drawn in order: gradient, exercise
 * name, block progress, then the play/pause button at the bottom-end.
 */
@Composable
private fun LandscapeBottomPart(
    player: ExercisePlayer?,
    state: ExoPlayerState,
    item: PlaylistItem?,
    progress: ExerciseProgress?,
    blockProgress: List<BlockProgress>,
    doPause: () -> Unit,
    doResume: () -> Unit,
    playNext: () -> Unit,
    openExercise: () -> Unit,
    controlOverlayIsVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // As in the top part, the shading is left out for REST activities so nothing dims the rest
        // screen.
        if (player?.activityType != ExercisePlayer.ActivityType.REST) {
            PlayerBottomBackground(
                modifier = Modifier.align(Alignment.BottomStart),
            )
        }
        // The name is shown only when the item carries an exercise. Tapping it calls openExercise.
        item?.exercise?.let { exercise ->
            ExerciseName(
                exercise.name,
                false,
                openExercise,
                Modifier.align(Alignment.BottomStart),
                (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            )
        }
        // Block progress spans the full width along the bottom edge, under the play button.
        HeaderBlockProgress(
            list = blockProgress,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
        )
        // Without a playlist item there is nothing to play, so no button is drawn.
        if (item != null) {
            // Disabled while the control panel is open, because that panel has its own large play
            // button. Also disabled until loading succeeds. isRepetition is true only for a
            // completed repetition-type exercise.
            PlayPauseButton(
                playWhenReady = state.playerState.playWhenReady,
                enabled = item.loadingState == LoadingState.Success && !controlOverlayIsVisible,
                exercise = item.exercise,
                progress = progress,
                doPause = doPause,
                doResume = doResume,
                playNext = playNext,
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomEnd),
                isRepetition = player?.activityDataType == ExercisePlayer.ActivityDataType.REPETITION &&
                    item.isCompleted,
                isSuccess = item.loadingState == LoadingState.Success,
                isLandscape = true,
            )
        }
    }
}

/**
 * Header row: the timer is always shown, and the block name fades and slides in or out with
 * shouldShowHeader.
 */
@Composable
private fun TimerBlockName(
    stopWatchText: String,
    blockTitle: BlockTitle?,
    shouldShowHeader: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Timer(stopWatchText)
        AnimatedVisibility(shouldShowHeader) {
            HeaderBlockName(
                blockTitle,
                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            )
        }
    }
}

/**
 * Dims everything beneath to 80% black. Its own click handler catches taps on empty areas and
 * closes the panel through userWantsHideOverlay. The centre controls need a non-null exercise; the
 * header and bottom controls are drawn regardless.
 */
@Composable
fun LandscapeControlOverlay(
    stopWatchText: String,
    quit: () -> Unit,
    playNext: () -> Unit,
    playPrev: () -> Unit,
    doPause: () -> Unit,
    doResume: () -> Unit,
    isPlaying: Boolean,
    isCompleted: Boolean,
    exercise: ExercisePlayer?,
    playButtonEnable: Boolean,
    screenCastClicked: () -> Unit,
    volumeValue: Float,
    previousButtonEnabled: Boolean,
    fullScreenClick: () -> Unit,
    onMuteChanged: (Float) -> Unit,
    blockExerciseType: BlockExercisePlayer.Type?,
    skipBlock: () -> Unit,
    userWantsHideOverlay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickableNoRipple { userWantsHideOverlay() }
            .background(
                Color.Black.copy(alpha = 0.8f),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The panel header holds the volume and cast controls. Its turnOff action quits the
        // workout.
        HeaderTimer(
            stopWatchText = stopWatchText,
            turnOff = quit,
            screenCastClicked = screenCastClicked,
            hasVolume = true,
            volumeValue = volumeValue,
            onMuteChanged = onMuteChanged,
            modifier = Modifier.align(Alignment.TopStart),
            isLandscape = true,
        )
        // If exercise is null the prev/play/next row is left out, but the header and bottom
        // controls stay.
        exercise?.let {
            LandscapePlayerControls(
                previousButtonEnabled = previousButtonEnabled,
                exercise = exercise,
                isPlaying = isPlaying,
                isCompleted = isCompleted,
                playButtonEnable = playButtonEnable,
                playNext = playNext,
                playPrev = playPrev,
                doPause = doPause,
                doResume = doResume,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // Full-screen toggle and the optional skip-block row, pinned to the bottom centre.
        BottomLandscapeControls(
            fullScreenClick,
            blockExerciseType,
            skipBlock,
            Modifier
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Column with the full-screen button at the end. Below it, a divider and a tappable skip label
 * appear only when canShowSkipButton accepts the block type.
 */
@Composable
private fun BottomLandscapeControls(
    fullScreenClick: () -> Unit,
    type: BlockExercisePlayer.Type?,
    skipBlock: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ButtonFullPortraitMode(
            fullScreenClick,
            Modifier.align(Alignment.End),
            true,
        )
        // Visibility is recomputed from type on each recomposition, so the skip row animates in or
        // out when the block type changes.
        AnimatedVisibility(
            visible = canShowSkipButton(type),
        ) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The ripple and the Button role are limited to the label's own bounds, not the
                // whole row.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(
                                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                            ),
                            role = Role.Button,
                            onClick = skipBlock,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The skip label is built from a string resource with the block type's title
                    // inserted, then converted to upper case.
                    Text(
                        text = stringResource(
                            id = common.R.string.vide_player_skip_block,
                            type?.title() ?: "",
                        ).uppercase(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(8.dp),
                        color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }
    }
}

/**
 * Prev, play/pause and next in one row, separated by fixed 54 dp and 40 dp gaps.
 */
@Composable
private fun LandscapePlayerControls(
    previousButtonEnabled: Boolean,
    exercise: ExercisePlayer,
    isPlaying: Boolean,
    isCompleted: Boolean,
    playButtonEnable: Boolean,
    playNext: () -> Unit,
    playPrev: () -> Unit,
    doPause: () -> Unit,
    doResume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        PlayerNavigateButton(
            onClick = playPrev,
            icon = common.R.drawable.ic_prev_exercise,
            enabled = previousButtonEnabled,
        )
        // The Spacer has no size of its own, so its start padding alone sets the gap width.
        Spacer(Modifier.padding(start = 54.dp))
        PlayPauseLandscapeButton(
            isPlaying = isPlaying,
            playButtonEnable = playButtonEnable,
            doPause = doPause,
            doResume = doResume,
        )
        Spacer(Modifier.padding(start = 40.dp))
        // Next is shown as completed only for repetition exercises; for time-based ones the flag
        // is false even when isCompleted is true.
        NextButton(
            isCompleted = exercise.activityDataType == ExercisePlayer.ActivityDataType.REPETITION &&
                isCompleted,
            playNext = playNext,
            isLandscape = true,
        )
    }
}

/**
 * Icon button whose icon is tinted accentWhite when enabled and textMain when disabled. The ripple
 * tint is accentWhite in both cases.
 */
@Composable
private fun PlayerNavigateButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val accentWhite = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
    IconButtonRipple(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        tint = accentWhite,
        content = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = if (enabled) {
                    (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                } else {
                    (LocalExtraColors.current as ExtraColorsImpl).textMain
                },
            )
        },
    )
}

/**
 * A 96 dp translucent circle. The click handler and the icon both read the same isPlaying flag:
 * while playing it shows pause and calls doPause, otherwise it shows play and calls doResume.
 */
@Composable
private fun PlayPauseLandscapeButton(
    isPlaying: Boolean,
    playButtonEnable: Boolean,
    doPause: () -> Unit,
    doResume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = CircleShape
    // Clipping after the background keeps the click ripple inside the circle, and clicks are
    // ignored while playButtonEnable is false.
    Box(
        modifier = modifier
            .size(96.dp)
            .aspectRatio(1f)
            .background(color = Color.White.copy(alpha = 0.2f), shape = shape)
            .clip(shape)
            .clickable(enabled = playButtonEnable) {
                if (isPlaying) {
                    doPause()
                } else {
                    doResume()
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            painter = painterResource(
                id = if (isPlaying) {
                    common.R.drawable.ic_pause
                } else {
                    common.R.drawable.ic_play_exercise
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(32.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        )
    }
}

/**
 * Builds sample data and renders the screen with playback in RESUME: a time-based fitness exercise
 * in a warm-up item, a one-block title, a repetition progress and no overlay.
 */
@Composable
private fun VideoPlayerLandscapeScreenPreview() {
    val state = rememberExoPlayerState()
    // A zero duration and a speed coefficient of 10 are enough for the layout.
    val exercise = ExerciseFitPlayer(
        id = 1,
        name = "Test Exercise",
        videoUrl = "",
        duration = Duration.ZERO,
        activityType = ExercisePlayer.ActivityType.FITNESS,
        activityDataType = ExercisePlayer.ActivityDataType.TIME,
        speedCoefficient = 10.0f,
        isOriginal = true,
        progressCount = 1,
    )

    // The final positional argument of PlaylistItem is passed as null.
    val item = PlaylistItem(
        itemId = 1,
        itemPositionInBlock = 0,
        exercise = exercise,
        addedSecondsForIntro = 1,
        blockType = BlockExercisePlayer.Type.WARM_UP,
        null,
    )
    val title = BlockTitle(
        currentBlock = 1,
        pickedType = BlockExercisePlayer.Type.TRAINING,
        totalBlocks = 1,
    )
    val repetition = ExerciseProgress.Repetition(
        count = 3,
        isProgressMax = false,
        isWeightMax = false,
        weight = 7,
        stepCount = 10,
    )
    // Four entries (0..3), each with 5000 as its second argument. Only index 0 has a fill of 1f;
    // the rest are 0f.
    val blockProgress = remember {
        (0..3).map { index ->
            BlockProgress(
                index,
                5000,
                if (index < 1) 1f else 0f,
            )
        }
    }
    val progress = remember { repetition }
    // userPaused is false, so closing the cast instruction in this preview would call the no-op
    // doResume.
    VideoPlayerLandscapeScreen(
        item = item,
        progress = progress,
        player = item.exercise,
        type = BlockExercisePlayer.Type.TRAINING,
        skipBlock = {},
        introSecondsLeft = 3,
        mainProgress = false,
        exoPlayerState = state,
        playbackState = PlaybackState.RESUME,
        stopWatchText = "00:00",
        title = title,
        blockProgress = blockProgress,
        previousButtonEnabled = false,
        playNext = {},
        playPrev = {},
        doPause = {},
        doResume = {},
        openExercise = {},
        quit = {},
        volumeValue = 0f,
        onMuteChanged = {},
        fullScreenClick = {},
        gapRestOverlay = false,
        playerBlurBitmap = null,
        restOverlayReceiver = {},
        videoOverlay = VideoPlayerOverlay.None,
        retryLoading = {},
        workoutTypeInternalName = "test",
        workoutId = 0,
        isRequired = true,
        userPaused = false,
    )
}
