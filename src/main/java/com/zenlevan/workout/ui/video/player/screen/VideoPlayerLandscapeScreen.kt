/*
 * Draws the landscape workout video player. A black full-screen frame holds a 16:9 area, and
 * inside it these layers are stacked in drawing order: the video, status overlays, a header with
 * timer and block name, a bottom strip with exercise name, block progress and a play button, a
 * dimmed control overlay, and a cast instruction dialog. VideoPlayerLandscapeScreen takes all
 * playback data and actions from its caller and keeps only three pieces of local state: whether
 * the control overlay is shown, whether the cast dialog is shown, and whether cast was clicked.
 * Three effects act on that state: one reports the screen load to the view model, one restores
 * pause or resume after the cast dialog closes, and one hides the controls five seconds into
 * playback or shows them on pause. Taps on the video show the control overlay, taps on the overlay
 * hide it, and the private composables below only lay out controls and forward clicks to the
 * caller's callbacks.
 */
package com.zenlevan.workout.ui.video.player.screen

import kotlinx.coroutines.delay
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import common.R
import java.time.Duration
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
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.IconButtonRipple
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.ui.video.player.cast_dialog.CastDialog
import com.zenlevan.workout.ui.video.player.components.ButtonFullPortraitMode
import com.zenlevan.workout.ui.video.player.components.NextButton
import com.zenlevan.workout.ui.video.player.components.PlayPauseButton
import com.zenlevan.workout.ui.video.player.components.PlayerOverlay
import com.zenlevan.workout.ui.video.player.components.PlayerBottomBackground
import com.zenlevan.workout.ui.video.player.components.ExerciseName
import com.zenlevan.workout.ui.video.player.components.HeaderBlockProgress
import com.zenlevan.workout.ui.video.player.components.Timer
import com.zenlevan.workout.ui.video.player.components.HeaderBlockName
import com.zenlevan.workout.ui.video.player.components.HeaderTimer
import com.zenlevan.workout.ui.video.player.components.title
import com.zenlevan.workout.ui.video.player.components.canShowSkipButton
import com.zenlevan.workout.ui.video.player.models.BlockProgress
import com.zenlevan.workout.ui.video.player.models.BlockTitle
import com.zenlevan.workout.ui.video.player.models.ExerciseProgress
import com.zenlevan.workout.ui.video.player.models.VideoPlayerOverlay

/**
 * Entry composable for the landscape layout; the caller owns playback and passes in state plus
 * callbacks, while this function adds only overlay visibility and cast state. Pause and resume
 * callbacks receive true from on-screen button taps and false when the cast flow pauses or
 * restores playback.
 */
@Composable
fun VideoPlayerLandscapeScreen(
    currentMedia: PlaylistItem?,
    exerciseProgress: ExerciseProgress?,
    exercise: ExercisePlayer?,
    blockExerciseType: BlockExercisePlayer.Type?,
    skipBlock: () -> Unit,
    introSecondsLeft: Int?,
    mainProgress: Boolean,
    exoPlayerState: ExoPlayerState,
    playbackState: PlaybackState,
    stopWatchText: String,
    blockTitle: BlockTitle?,
    blockProgress: List<BlockProgress>,
    previousButtonEnabled: Boolean,
    playNext: () -> Unit,
    playPrev: () -> Unit,
    doPause: (clickOnButton: Boolean) -> Unit,
    doResume: (clickOnButton: Boolean) -> Unit,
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
    onQuickReportClick: () -> Unit,
    quickReportWithBadge: Boolean,
    workoutTypeInternalName: String?,
    workoutId: Int?,
    isRequired: Boolean?,
    userPaused: Boolean,
    modifier: Modifier = Modifier
) {
    // Whether the dimmed control overlay is shown; set true by a tap on the video, false by a tap
    // on the overlay, and also driven by playbackControlsEffect. Plain remember, so it starts
    // hidden whenever the screen enters composition again.
    var controlOverlayVisibility by remember { mutableStateOf(false) }
    // While true, the control overlay stays hidden even if controlOverlayVisibility is true, so
    // the dialog never sits under the dim controls.
    var castDialogIsVisible by remember { mutableStateOf(false) }
    // Set true by the cast button, so castDialogEffect acts on a closed dialog only after a cast
    // click and not at first composition, when the dialog is also hidden.
    var castClicked by remember { mutableStateOf(false) }

    // Obtained through Hilt for the current view model store owner; used here only to report the
    // screen load.
    val videoPlayerViewModel = hiltViewModel<VideoPlayerScreenViewModel>()

    FitScaffold(fullScreenProgress = mainProgress) {
        // Keyed on Unit, so the load is reported once each time this screen enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            playerIntroEffect(videoPlayerViewModel, workoutId, isRequired, workoutTypeInternalName)
        }

        // Runs at first composition and again each time the cast dialog opens or closes, reading
        // the values captured by the composition that started it. Example: while playing, the user
        // taps cast, the dialog opens and this run does nothing because it is visible; on close
        // castClicked is true and userPaused is false, so doResume(false) restarts playback.
        LaunchedEffect(castDialogIsVisible) {
            castDialogEffect(
                userPaused,
                doPause,
                doResume,
                castDialogIsVisible,
                castClicked,
            )
        }

        // Restarted whenever overlay visibility or playback state changes, which cancels a pending
        // five-second hide. A tap that shows the overlay during playback starts a fresh countdown;
        // while paused, hiding the overlay restarts this effect and it shows the overlay again.
        LaunchedEffect(controlOverlayVisibility, playbackState) {
            playbackControlsEffect(playbackState, controlOverlayVisibility) { controlOverlayVisibility = it }
        }

        // Black frame around the 16:9 area; a tap anywhere not taken by a child control shows the
        // control overlay, with no ripple.
        Box(
            modifier = modifier
                .fillMaxSize()
                .clipToBounds()
                .background(Color.Black)
                .clickableNoRipple(
                    onClick = {
                        controlOverlayVisibility = true
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Every layer below shares this 16:9 box, and a Box draws later children over earlier
            // ones, so the control overlay and cast dialog sit on top of the video and the header
            // and bottom strip.
            Box(
                modifier = Modifier.aspectRatio(16f / 9f),
                contentAlignment = Alignment.Center
            ) {
                @Suppress("KotlinConstantConditions")
                when (exercise?.activityType != ExercisePlayer.ActivityType.REST) {
                    true -> {
                        ExoPlayer(
                            state = exoPlayerState,
                            modifier = Modifier
                                .fillMaxSize()
                                .clipToBounds()
                        )
                    }
                    false -> {}
                }
                // Composed for every activity type, including rest, where it is the lowest layer
                // under the header and bottom strip.
                PlayerOverlay(
                    videoOverlay = videoOverlay,
                    playerBlurBitmap = playerBlurBitmap,
                    retryLoading = retryLoading,
                    exercise = exercise,
                    blockExerciseType = blockExerciseType,
                    skipBlock = skipBlock,
                    quit = quit,
                    openExercise = openExercise,
                    introSecondsLeft = introSecondsLeft,
                    gapRestPreview = gapRestOverlay,
                    restPreviewReceiver = restOverlayReceiver,
                    isLandscapeMode = true,
                )
                // The block name shows only while the control overlay is hidden, since the overlay
                // carries its own header; the stopwatch stays in both cases.
                LandscapeTopPart(
                    exercise = currentMedia?.exercise,
                    stopWatchText = stopWatchText,
                    blockTitle = blockTitle,
                    shouldShowHeader = controlOverlayVisibility.not(),
                    modifier = Modifier.align(Alignment.TopStart)
                )
                // Button taps pass true to the caller's pause and resume callbacks; the bottom
                // play button is told the overlay state so it can hide behind the overlay's own
                // central button.
                LandscapeBottomPart(
                    exercise = currentMedia?.exercise,
                    exoPlayerState = exoPlayerState,
                    currentExerciseItem = currentMedia,
                    progress = exerciseProgress,
                    blockProgress = blockProgress,
                    doPause = { doPause(true) },
                    doResume = { doResume(true) },
                    playNext = playNext,
                    openExercise = openExercise,
                    controlOverlayIsVisible = controlOverlayVisibility,
                    modifier = Modifier.align(Alignment.BottomStart)
                )
                AnimatedAlphaVisibility(
                    visible = controlOverlayVisibility && !castDialogIsVisible
                ) {
                    // Playing is read from the player's playWhenReady rather than from
                    // playbackState, so the icon follows the player's own intent to play.
                    val isPlaying = exoPlayerState.playerState.playWhenReady
                    // The play button works only once the current item has finished loading; any
                    // other loading state, or no item at all, disables it.
                    val playButtonEnable =
                        currentMedia?.loadingState == LoadingState.Success
                    // No current item counts as not completed, so the next button does not
                    // animate.
                    val isCompleted = currentMedia?.isCompleted ?: false
                    LandscapeControlOverlay(
                        stopWatchText = stopWatchText,
                        quit = quit,
                        playNext = playNext,
                        playPrev = playPrev,
                        doPause = { doPause(true) },
                        doResume = { doResume(true) },
                        isPlaying = isPlaying,
                        isCompleted = isCompleted,
                        exercise = exercise,
                        playButtonEnable = playButtonEnable,
                        // Pauses playback and opens the cast dialog
                        { castClicked = true; doPause(false); castDialogIsVisible = true },
                        volumeValue = volumeValue,
                        previousButtonEnabled = previousButtonEnabled,
                        fullScreenClick = fullScreenClick,
                        onMuteChanged = onMuteChanged,
                        blockExerciseType = blockExerciseType,
                        onQuickReportClick = onQuickReportClick,
                        quickReportWithBadge = quickReportWithBadge,
                        skipBlock = skipBlock,
                        userWantsHideOverlay = { controlOverlayVisibility = false }
                    )
                }

                // Closing clears castDialogIsVisible, which restarts castDialogEffect so it can
                // restore the playback state saved before the cast click.
                AnimatedAlphaVisibility(visible = castDialogIsVisible) {
                    CastDialog(
                        onClose = { castDialogIsVisible = false },
                        isRequired = isRequired,
                        workoutTypeInternalName = workoutTypeInternalName
                    )
                }
            }
        }
    }
}

/**
 * Top strip over the video: a shade for non-rest activities, with the stopwatch and block name
 * drawn over it.
 */
@Composable
private fun LandscapeTopPart(
    exercise: ExercisePlayer?,
    stopWatchText: String,
    blockTitle: BlockTitle?,
    shouldShowHeader: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The shade is skipped for rest, where no video is drawn behind it; a null exercise still
        // gets it.
        if (exercise?.activityType != ExercisePlayer.ActivityType.REST) {
            PlayerBottomBackground(
                modifier = Modifier
                    .graphicsLayer {
                        // Rotates the bottom-edge background by 180 degrees, so the same component
                        // serves the top edge turned upside down.
                        rotationZ = 180f
                    }
                    .align(Alignment.TopStart)
            )
        }
        TimerBlockName(
            stopWatchText = stopWatchText,
            blockTitle = blockTitle,
            shouldShowHeader = shouldShowHeader,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopStart)
        )
    }
}

/**
 * Bottom strip over the video: shade, exercise name, block progress bar and compact play button,
 * all anchored bottom-start except the button, which sits bottom-end.
 */
@Composable
private fun LandscapeBottomPart(
    exercise: ExercisePlayer?,
    exoPlayerState: ExoPlayerState,
    currentExerciseItem: PlaylistItem?,
    progress: ExerciseProgress?,
    blockProgress: List<BlockProgress>,
    doPause: () -> Unit,
    doResume: () -> Unit,
    playNext: () -> Unit,
    openExercise: () -> Unit,
    controlOverlayIsVisible: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Same rule as the top shade: no shade for rest, shade present for a null exercise.
        if (exercise?.activityType != ExercisePlayer.ActivityType.REST) {
            PlayerBottomBackground(
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
        // The name shows only when the item carries an exercise; the info action is offered for
        // every activity except rest.
        when (val itemExercise = currentExerciseItem?.exercise) {
            null -> {}
            else -> ExerciseName(
                name = itemExercise.name,
                showInfo = itemExercise.activityType != ExercisePlayer.ActivityType.REST,
                openExercise = openExercise,
                modifier = Modifier.align(Alignment.BottomStart),
                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            )
        }
        // Spans the full width at the bottom, with one entry per BlockProgress passed in.
        HeaderBlockProgress(
            blockProgress = blockProgress,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        )
        // Without a current item no play button is composed. It is visible only after loading
        // succeeded and while the control overlay is hidden; the next action is offered only for a
        // completed repetition exercise.
        if (currentExerciseItem != null) {
            PlayPauseButton(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomEnd),
                isPlaying = exoPlayerState.playerState.playWhenReady,
                exercise = currentExerciseItem.exercise,
                exerciseProgress = progress,
                doPause = doPause,
                doResume = doResume,
                playNext = playNext,
                playPauseVisible = currentExerciseItem.loadingState == LoadingState.Success
                        && controlOverlayIsVisible.not(),
                playButtonEnable = currentExerciseItem.loadingState == LoadingState.Success,
                shouldShowNextButton = exercise?.activityDataType == ExercisePlayer.ActivityDataType.REPETITION
                        && currentExerciseItem.isCompleted,
                isLandscapeMode = true
            )
        }
    }
}

/**
 * Row with the stopwatch always shown and the block name animating in and out beside it.
 */
@Composable
private fun TimerBlockName(
    stopWatchText: String,
    blockTitle: BlockTitle?,
    shouldShowHeader: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Timer(
            stopWatchText = stopWatchText,
        )
        AnimatedVisibility(
            visible = shouldShowHeader
        ) {
            HeaderBlockName(
                blockTitle = blockTitle,
                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
            )
        }

    }
}

/**
 * Dimmed full-area layer: header with quit, quick report, mute and cast at the top, navigation
 * controls in the center, and the full-screen toggle with block skip at the bottom.
 */
@Composable
private fun LandscapeControlOverlay(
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
    onQuickReportClick: () -> Unit,
    quickReportWithBadge: Boolean,
    skipBlock: () -> Unit,
    userWantsHideOverlay: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A tap on any part of the layer not taken by a child control hides it; 80% black dims the
    // video beneath.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickableNoRipple(onClick = userWantsHideOverlay)
            .background(color = Color.Black.copy(alpha = 0.8f)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both landscape flags switch the shared header to its overlay variant; its cast button
        // runs screenCastClicked, which pauses playback and opens the dialog.
        HeaderTimer(
            modifier = Modifier.align(Alignment.TopStart),
            stopWatchText = stopWatchText,
            quit = quit,
            quickReportWithBadge = quickReportWithBadge,
            onQuickReportClick = onQuickReportClick,
            onMuteChanged = onMuteChanged,
            isOverlayLandscape = true,
            volumeValue = volumeValue,
            isLandscapeMode = true,
            screenCastClicked = screenCastClicked
        )
        // The center controls need a non-null exercise because LandscapePlayerControls reads its
        // activity data type.
        if (null != exercise) {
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
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
        BottomLandscapeControls(
            modifier = Modifier.align(Alignment.BottomCenter),
            fullScreenClick = fullScreenClick,
            blockExerciseType = blockExerciseType,
            skipBlock = skipBlock,
        )
    }
}

/**
 * Bottom of the overlay: the full-screen toggle at the end and, for block types that allow it, a
 * full-width skip-block button under a divider.
 */
@Composable
private fun BottomLandscapeControls(
    fullScreenClick: () -> Unit,
    blockExerciseType: BlockExercisePlayer.Type?,
    skipBlock: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // Aligned to the end of the column, while the other children start at the left.
        ButtonFullPortraitMode(
            modifier = Modifier.align(Alignment.End),
            changeScreenModeClick = fullScreenClick,
            isLandscapeMode = true
        )
        // canShowSkipButton takes a nullable type, so a null block type is handled by that
        // function.
        AnimatedVisibility(
            visible = canShowSkipButton(blockExerciseType)
        ) {
            // The 20dp padding below the divider separates the toggle from the skip button.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Remembered so the ripple keeps its press state across recompositions.
                val interactionSource: MutableInteractionSource =
                    remember { MutableInteractionSource() }

                // The ripple is tinted with accentWhite; Role.Button lets accessibility services
                // announce the label as a button.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                            ),
                            role = Role.Button,
                            onClick = skipBlock
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The block type title fills the string's placeholder, or an empty string when
                    // the type is null, and then the whole label is upper-cased.
                    val skipBlockText = stringResource(
                        id = R.string.vide_player_skip_block,
                        blockExerciseType?.title().orEmpty()
                    ).uppercase()
                    Text(
                        text = skipBlockText,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(8.dp),
                        style = MaterialTheme.typography.body2,
                        color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

}

/**
 * Row of previous, play/pause and next buttons, centered in the overlay by the caller.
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
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Follows previousButtonEnabled; when disabled, the icon also changes tint in
        // PlayerNavigateButton.
        PlayerNavigateButton(
            onClick = playPrev,
            icon = R.drawable.ic_prev_exercise,
            enabled = previousButtonEnabled
        )
        // Start padding on an empty Spacer acts as a 54dp gap before the play button; the gap
        // after it is 40dp.
        Spacer(modifier = Modifier.padding(start = 54.dp))
        PlayPauseLandscapeButton(
            isPlaying = isPlaying,
            playButtonEnable = playButtonEnable,
            doPause = doPause,
            doResume = doResume
        )
        Spacer(modifier = Modifier.padding(start = 40.dp))
        // The next button animates only for a completed repetition exercise; time-based exercises
        // never trigger it.
        NextButton(
            showAnim = exercise.activityDataType == ExercisePlayer.ActivityDataType.REPETITION && isCompleted,
            playNext = playNext,
            isLandscapeMode = true
        )
    }
}

/**
 * Icon button with an accentWhite ripple; its enabled state also chooses the icon tint.
 */
@Composable
private fun PlayerNavigateButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    IconButtonRipple(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        rippleColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        content = {
            Icon(
                painter = painterResource(id = icon),
                modifier = Modifier
                    .size(32.dp),
                tint = when (enabled) {
                    // accentWhite when enabled, textMain when disabled.
                    true -> (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                    false -> (LocalExtraColors.current as ExtraColorsImpl).textMain
                },
                contentDescription = null
            )
        }
    )
}

/**
 * 96dp round play/pause toggle on a 20% white disc, clipped to a circle so the click ripple stays
 * inside it.
 */
@Composable
private fun PlayPauseLandscapeButton(
    isPlaying: Boolean,
    playButtonEnable: Boolean,
    doPause: () -> Unit,
    doResume: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(96.dp)
            .aspectRatio(1f)
            .background(
                Color.White.copy(alpha = 0.2f),
                CircleShape
            )
            .clip(CircleShape)
            .clickable(playButtonEnable) {
                // The click is disabled while playButtonEnable is false; otherwise a tap pauses
                // when playing and resumes when not.
                when {
                    isPlaying -> doPause()
                    else -> doResume()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(32.dp),
            painter = painterResource(
                id = when {
                    // The icon shows the action a tap would take: pause while playing, play
                    // otherwise.
                    isPlaying -> R.drawable.ic_pause
                    else -> R.drawable.ic_play_exercise
                }
            ),
            tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            contentDescription = null
        )
    }
}

/**
 * 1280 by 720 dp matches the 16:9 player area, so the preview frame has no black bars.
 */
@Preview(
    showBackground = true,
    widthDp = 1280,
    heightDp = 720
)
@Composable
private fun VideoPlayerLandscapeScreenPreview() {
    val exoPlayerState = rememberExoPlayerState()

    val currentExercise = ExerciseFitPlayer(
        1, "Test Exercise", "", Duration.ZERO,
        ExercisePlayer.ActivityType.FITNESS, ExercisePlayer.ActivityDataType.TIME, 10f, null, null, true, 1
    )

    val currentExerciseItem = PlaylistItem(
        1,
        0,
        currentExercise,
        1,
        BlockExercisePlayer.Type.WARM_UP,
        null,
    )

    val title = BlockTitle(1, BlockExercisePlayer.Type.TRAINING, 1)

    // Four blocks, indices 0 to 3, each with a total of 5000; the condition it < 1 marks only
    // block 0 as done, so one of four segments is full.
    val blockProgress = remember {
        (0..3).map {
            BlockProgress(
                blockIndex = it,
                totalDurationSecond = 5000L,
                progress = if (it < 1) 1f else 0f
            )
        }
    }

    val currentProgress = remember {
        ExerciseProgress.Repetition(3, false, false, 7, 10)
    }

    val videoPlayOverlay = VideoPlayerOverlay.None

    // Every callback is a no-op, so the preview only renders; with RESUME and the overlay hidden,
    // playbackControlsEffect starts no timer.
    VideoPlayerLandscapeScreen(
        currentMedia = currentExerciseItem,
        exerciseProgress = currentProgress,
        exercise = currentExerciseItem.exercise,
        blockExerciseType = BlockExercisePlayer.Type.TRAINING,
        introSecondsLeft = 3,
        skipBlock = {},
        mainProgress = false,
        exoPlayerState = exoPlayerState,
        playbackState = PlaybackState.RESUME,
        stopWatchText = "00:00",
        blockTitle = title,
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
        videoOverlay = videoPlayOverlay,
        retryLoading = {},
        onQuickReportClick = {},
        quickReportWithBadge = true,
        workoutTypeInternalName = "test",
        workoutId = 0,
        isRequired = true,
        userPaused = false
    )
}

/**
 * Reports the landscape screen load with the workout's id, required flag and type name, nulls
 * included.
 */
private fun playerIntroEffect(
    viewModel: VideoPlayerScreenViewModel,
    workoutId: Int?,
    isRequired: Boolean?,
    workoutTypeInternalName: String?,
) {
    // Only forwards the values; any work done on load happens in the view model.
    viewModel.landscapeScreenLoad(workoutId, isRequired, workoutTypeInternalName)
}

/**
 * Once the cast instruction is closed after a cast click, restores the user's playback choice.
 * Both branches pass userAction = false, so the saved userPaused flag alone picks pause or resume.
 */
private fun castDialogEffect(
    userPaused: Boolean,
    doPause: (userAction: Boolean) -> Unit,
    doResume: (userAction: Boolean) -> Unit,
    castDialogIsVisible: Boolean,
    castClicked: Boolean,
) {
    // Needs both a closed dialog and a prior cast click; at first composition both are false, and
    // while the dialog is open nothing runs because the cast click already paused playback.
    if (!castDialogIsVisible && castClicked) {
        if (userPaused) {
            doPause(false)
        } else {
            doResume(false)
        }
    }
}

/**
 * Hides the control overlay after five seconds of playback and shows it while paused. The delay
 * is cancellable, so cancelling the caller within five seconds leaves the overlay shown.
 */
private suspend fun playbackControlsEffect(
    playbackState: PlaybackState,
    controlOverlayIsVisible: Boolean,
    setControlOverlayVisible: (Boolean) -> Unit,
) {
    // Example: the overlay is shown during playback, so this waits 5000 ms and then hides it; if
    // the user pauses after 3 s, playbackState changes, this run is cancelled, and the new run
    // keeps the overlay shown.
    if (controlOverlayIsVisible && playbackState == PlaybackState.RESUME) {
        delay(5000L)
        setControlOverlayVisible(false)
    } else if (playbackState == PlaybackState.PAUSE) {
        // Writes only when the overlay is hidden, so pausing with the overlay already up causes no
        // extra state change or restart.
        if (!controlOverlayIsVisible) {
            setControlOverlayVisible(true)
        }
    }
}
