/*
 * Lays out the portrait workout video screen: a header with a timer and block progress, a
 * half-height video area with its overlay and buttons, the current exercise name, playback
 * controls, and a card for the next exercise. The top-level composable keeps no playback state of
 * its own. It takes every value as a parameter and passes every user action back through a
 * callback. The only state it adds is a modal bottom sheet for casting. Opening the sheet pauses
 * playback with fromUser = false, and a LaunchedEffect keyed on the sheet's target value resumes
 * playback once the sheet heads back to Hidden, unless userPaused is set. Private helpers build
 * the video box, the music button, the next-exercise card, the shared cell layout and the control
 * row.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.ui.keepScreenOn
import android.graphics.Bitmap
import androidx.compose.animation.*
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.IconButtonRipple
import com.zenlevan.components.product.widgets.workout.WorkoutWithExerciseIdsTag
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.ui.video.player.cast_dialog.CastDialog
import com.zenlevan.workout.ui.video.player.cast_dialog.OrientationState
import com.zenlevan.workout.ui.video.player.components.*
import com.zenlevan.workout.ui.video.player.models.BlockProgress
import com.zenlevan.workout.ui.video.player.models.BlockTitle
import com.zenlevan.workout.ui.video.player.models.ExerciseProgress
import com.zenlevan.workout.ui.video.player.models.VideoPlayerOverlay
import common.R
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.accentWhite
import tech.torravel.fitapps_compose_material2.theme.extra.backgroundMain
import tech.torravel.fitapps_compose_material2.theme.extra.divider
import tech.torravel.fitapps_compose_material2.theme.extra.strokeColor
import tech.torravel.fitapps_compose_material2.theme.extra.textMain
import tech.torravel.fitapps_compose_material2.theme.extra.textSecondaryOld
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer.ActivityDataType
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer.ActivityType
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem
import java.time.Duration

/**
 * Only the coroutine scope and the sheet state are remembered here, so new parameter values simply
 * redraw the screen. Pause and resume reach the caller with fromUser = true from the control
 * buttons and with false from the cast flow, which lets the caller tell a user pause from an
 * automatic one.
 */
@Suppress("MagicNumber", "LongParameterList")
@Composable
internal fun VideoPlayerPortraitScreen(
    currentMedia: PlaylistItem?,
    blockTitle: BlockTitle?,
    blockProgress: List<BlockProgress>,
    exoPlayerState: ExoPlayerState,
    previousButtonEnabled: Boolean,
    stopWatchText: String,
    nextMedia: PlaylistItem?,
    volumeValue: Float,
    showIds: Boolean,
    workoutId: Int?,
    workoutTypeInternalName: String?,
    isRequired: Boolean?,
    introSecondsLeft: Int?,
    mainProgress: Boolean,
    exerciseProgress: ExerciseProgress?,
    playNext: () -> Unit,
    playPrev: () -> Unit,
    doPause: (fromUser: Boolean) -> Unit,
    doResume: (fromUser: Boolean) -> Unit,
    skipBlock: () -> Unit,
    openExercise: () -> Unit,
    openSettings: () -> Unit,
    quit: () -> Unit,
    fullScreenClick: () -> Unit,
    retryLoading: () -> Unit,
    onButtonMusicClick: (workoutId: Int?) -> Unit,
    onMuteChanged: (volume: Float) -> Unit,
    onQuickReportClick: () -> Unit,
    quickReportWithBadge: Boolean,
    playerBlurBitmap: ImageBitmap?,
    gapRestOverlay: Boolean,
    restOverlayReceiver: (Bitmap) -> Unit,
    videoOverlay: VideoPlayerOverlay,
    userPaused: Boolean,
) {
    /** Cast bottom sheet */
    val scope = rememberCoroutineScope()
    // Because the sheet starts Hidden and the effect below is keyed on targetValue, the effect's
    // first run already sees Hidden and calls doResume(false) on first composition whenever
    // userPaused is false.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )

    FitScaffold(
        fullScreenProgress = mainProgress,
    ) {
        // Resume playback once the sheet is hidden, unless the user paused it
        LaunchedEffect(state.targetValue) {
            // targetValue changes when the hide animation starts, so playback resumes as the sheet
            // begins to close, not after it settles. The effect is keyed only on targetValue, so a
            // change to userPaused alone does not rerun it; it reads the value current at launch.
            if (state.targetValue == ModalBottomSheetValue.Hidden && !userPaused) {
                doResume(false)
            }
        }

        // The layout wraps the whole screen, so the sheet and its 30% black scrim cover every
        // control. isSheetVisible comes from targetValue, so CastDialog sees false as soon as
        // hiding starts. onClose launches the suspending hide() in the remembered scope, which
        // then triggers the resume effect above.
        ModalBottomSheetLayout(
            sheetState = state,
            sheetContent = {
                val isSheetVisible = state.targetValue != ModalBottomSheetValue.Hidden
                CastDialog(
                    onClose = {
                        scope.launch { state.hide() }
                    },
                    isRequired = isRequired,
                    workoutTypeInternalName = workoutTypeInternalName,
                    isVisible = isSheetVisible,
                    orientation = OrientationState.PORTRAIT,
                )
            },
            modifier = Modifier.clipToBounds(),
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            scrimColor = Color.Black.copy(alpha = .30f),
        ) {
            // statusBarsPadding keeps the header below the system status bar, and the children
            // stack from the top in the order written.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The cast click pauses first and then launches the sheet's show animation; that
                // pause is undone only by the effect when the sheet returns to Hidden.
                HeaderTimer(
                    isLandscapeMode = false,
                    volumeValue = volumeValue,
                    stopWatchText = stopWatchText,
                    quickReportWithBadge = quickReportWithBadge,
                    quit = quit,
                    onMuteChanged = onMuteChanged,
                    screenCastClicked = {
                        doPause(false)
                        scope.launch { state.show() }
                    },
                    onQuickReportClick = onQuickReportClick,
                )
                HeaderBlockName(blockTitle)
                HeaderBlockProgress(
                    blockProgress = blockProgress,
                    modifier = Modifier.padding(16.dp)
                )
                // Both player and type are null while currentMedia is null. showIds arrives as
                // showPlayerOverlay, which inside only drives the id tag.
                VideoPlayer(
                    videoPlayerState = exoPlayerState,
                    volumeValue = volumeValue,
                    showPlayerOverlay = showIds,
                    workoutId = workoutId,
                    player = currentMedia?.exercise,
                    type = currentMedia?.blockExerciseType,
                    gapRestPreview = gapRestOverlay,
                    introSecondsLeft = introSecondsLeft,
                    playerBlurBitmap = playerBlurBitmap,
                    skipBlock = skipBlock,
                    openExercise = openExercise,
                    openSettings = openSettings,
                    quit = quit,
                    retryLoading = retryLoading,
                    fullScreenClick = fullScreenClick,
                    onButtonMusicClick = onButtonMusicClick,
                    onMuteChanged = onMuteChanged,
                    restPreviewReceiver = restOverlayReceiver,
                    videoOverlay = videoOverlay
                )
                // The name appears only when there is an exercise, and its info affordance is
                // turned off for REST activities.
                currentMedia?.exercise?.let {
                    ExerciseName(
                        name = it.name,
                        showInfo = it.activityType != ActivityType.REST,
                        openExercise = openExercise,
                    )
                }
                // This spacer and the one after the controls share the leftover height equally,
                // which keeps the controls midway between the exercise name and the next-exercise
                // card.
                Spacer(Modifier.weight(1f))
                // PlayerControls needs a non-null exercise, so the row is omitted while there is
                // no media. Play is enabled only once loading reached Success. isPlaying reads
                // playWhenReady, so it stays true while the player wants to play but is still
                // buffering.
                if (currentMedia != null) {
                    PlayerControls(
                        isPlaying = exoPlayerState.playerState.playWhenReady,
                        playButtonEnable = currentMedia.loadingState == LoadingState.Success,
                        isCompleted = currentMedia.isCompleted,
                        player = currentMedia.exercise,
                        exerciseProgress = exerciseProgress,
                        playNext = playNext,
                        playPrev = playPrev,
                        doPause = { doPause(true) },
                        doResume = { doResume(true) },
                        previousButtonEnabled = previousButtonEnabled,
                        modifier = Modifier.padding(vertical = 8.dp),
                    )
                }
                Spacer(Modifier.weight(1f))
                // Visibility follows currentMedia, not nextMedia: with a current item and no next
                // one, the cell shows the workout-completed card.
                AnimatedVisibility(currentMedia != null) {
                    NextExerciseCell(nextMedia?.exercise)
                }
            }
        }
    }
}

/**
 * Stacks layers in one Box, each drawn over the ones before it: the video surface, the overlay, a
 * bottom background, the button row, and the id tag in the top-end corner.
 */
@Composable
@Suppress("MagicNumber", "LongParameterList")
private fun VideoPlayer(
    videoPlayerState: ExoPlayerState,
    volumeValue: Float,
    showPlayerOverlay: Boolean,
    workoutId: Int?,
    player: ExercisePlayer?,
    type: BlockExercisePlayer.Type?,
    gapRestPreview: Boolean,
    introSecondsLeft: Int?,
    playerBlurBitmap: ImageBitmap?,
    skipBlock: () -> Unit,
    openExercise: () -> Unit,
    openSettings: () -> Unit,
    quit: () -> Unit,
    retryLoading: () -> Unit,
    fullScreenClick: () -> Unit,
    onButtonMusicClick: (workoutId: Int?) -> Unit,
    onMuteChanged: (volume: Float) -> Unit,
    restPreviewReceiver: (Bitmap) -> Unit,
    videoOverlay: VideoPlayerOverlay,
    modifier: Modifier = Modifier
) {
    // Takes the full width and half of the height offered by the parent Column.
    Box(modifier.fillMaxWidth().fillMaxHeight(0.5f), contentAlignment = Alignment.TopStart) {
        // The video surface is skipped only for REST. A null player gives a null activityType,
        // which is not REST, so the surface is still shown while no exercise is set.
        if (player?.activityType != ActivityType.REST) {
            ExoPlayer(
                state = videoPlayerState,
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds()
                    .keepScreenOn(),
                playerResizeMode = 4,
            )
        }
        // The overlay is always composed, above the video when it exists. It gets the blur bitmap,
        // the intro countdown and the rest-preview receiver to draw its own state.
        PlayerOverlay(
            videoOverlay = videoOverlay,
            playerBlurBitmap = playerBlurBitmap,
            retryLoading = retryLoading,
            exercise = player,
            blockExerciseType = type,
            skipBlock = skipBlock,
            openExercise = openExercise,
            quit = quit,
            introSecondsLeft = introSecondsLeft,
            gapRestPreview = gapRestPreview,
            restPreviewReceiver = restPreviewReceiver,
            openSettings = openSettings,
        )
        // The bottom background follows the same rule as the video surface, so it appears exactly
        // when the video does, including when player is null.
        if (player?.activityType != ActivityType.REST) {
            PlayerBottomBackground(
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
        // The row is aligned to the bottom start, on top of the background, so the buttons sit
        // over the lower edge of the video.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ButtonMusic(
                workoutId = workoutId,
                onClick = onButtonMusicClick
            )
            ButtonMute(
                volumeValue = volumeValue,
                onClick = { onMuteChanged(if (volumeValue == .0f) 1f else .0f) },
            )
            // The weighted spacer pushes the full-screen button to the far end of the row.
            Spacer(Modifier.weight(1f))
            ButtonFullPortraitMode(
                changeScreenModeClick = fullScreenClick
            )
        }
        // A missing workout or exercise id is shown as 0.
        WorkoutWithExerciseIdsTag(
            showIds = showPlayerOverlay,
            workoutId = workoutId ?: 0,
            exerciseId = player?.id ?: 0,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

@Composable
private fun ButtonMusic(
    workoutId: Int?,
    onClick: (workoutId: Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click passes the workoutId this button was composed with, which may be null.
    IconButtonRipple(
        onClick = { onClick(workoutId) },
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_music_mixer),
            contentDescription = null,
            tint = MaterialTheme.colors.accentWhite,
        )
    }
}

/** @param [exercise] null - Workout completed or there are no next exercises
 * */
@Composable
private fun NextExerciseCell(
    exercise: ExercisePlayer?,
    modifier: Modifier = Modifier,
) {
    // One shared style (rounded 12dp clip, divider background, 54dp square) frames both the emoji
    // and the preview image, so every variant of the card has the same image size.
    val emojiModifier = modifier
        .clip(RoundedCornerShape(12.dp))
        .background(MaterialTheme.colors.divider)
        .size(54.dp)

    // Null means the completed card: a party emoji and a title only, with no subtitle or duration.
    if (exercise == null) {
        ExerciseCell(
            title = stringResource(R.string.vide_player_workout_completed),
            image = { ExerciseEmoji(emoji = stringResource(R.string.emoji_party_propper), emojiModifier) },
        )
    } else {
        // Rest shows its length from exercise.duration in whole seconds. For example, a 30-second
        // Duration formats 30 into workout_time_seconds.
        if (exercise.activityType == ActivityType.REST) {
            ExerciseCell(
                title = exercise.name,
                subtitle = stringResource(R.string.action_next),
                duration = stringResource(R.string.workout_time_seconds, exercise.duration.seconds),
                image = { ExerciseEmoji(emoji = stringResource(R.string.emoji_palm_tree), emojiModifier) },
            )
        } else {
            // The when is used as a value, so it must cover every ActivityDataType; a new type
            // needs its own string resource branch here.
            val durationRes: Int = when (exercise.activityDataType) {
                ActivityDataType.TIME -> R.string.workout_time_seconds
                ActivityDataType.REPETITION -> R.string.workout_repeats
            }
            // activityDataValue is a Float and toInt() truncates it, so 10.7f is shown as 10
            // seconds or repeats.
            ExerciseCell(
                title = exercise.name,
                subtitle = stringResource(R.string.action_next),
                duration = stringResource(durationRes, exercise.activityDataValue.toInt()),
                image = {
                    Image(
                        painter = rememberAsyncImagePainter(exercise.preview),
                        contentDescription = null,
                        modifier = emojiModifier,
                    )
                },
            )
        }
    }
}

@Composable
private fun ExerciseEmoji(
    emoji: String,
    modifier: Modifier = Modifier,
) {
    // Centers the emoji text at 24sp inside whatever size and shape the caller's modifier gives.
    Box(
        modifier = modifier.background(MaterialTheme.colors.divider),
        contentAlignment = Alignment.Center,
    ) {
        Text(emoji, fontSize = 24.sp)
    }
}

@Composable
private fun ExerciseCell(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    duration: String? = null,
    image: @Composable () -> Unit,
) {
    // The outer padding comes before the background, so the 16dp by 20dp margin stays outside the
    // rounded card. The 8dp padding after fillMaxWidth insets the content inside the card.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .background(
                color = MaterialTheme.colors.backgroundMain,
                shape = RoundedCornerShape(16.dp),
            )
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        image()
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment =  Alignment.Start,
        ) {
            // The subtitle is optional; the completed card passes none, so only the title row
            // shows.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colors.textSecondaryOld,
                    style = MaterialTheme.typography.body2.medium(),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, false) lets a long title shrink to leave room for the duration,
                // without stretching a short title across the row.
                Text(
                    text = title,
                    modifier =  Modifier.weight(1f, false),
                    color = MaterialTheme.colors.textMain,
                    style = MaterialTheme.typography.body2.medium(),
                )
                // The dot separator and the duration text appear together, and only when a
                // duration string was given.
                if (duration != null) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(4.dp)
                            .background(MaterialTheme.colors.textMain, CircleShape)
                    )
                    Text(
                        text = duration,
                        color = MaterialTheme.colors.textMain,
                        style = MaterialTheme.typography.body2.medium(),
                    )
                }
            }
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun PlayerControls(
    isPlaying: Boolean,
    previousButtonEnabled: Boolean,
    isCompleted: Boolean,
    playButtonEnable: Boolean,
    player: ExercisePlayer,
    exerciseProgress: ExerciseProgress?,
    playNext: () -> Unit,
    playPrev: () -> Unit,
    doPause: () -> Unit,
    doResume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Previous, play/pause and next sit centered in one row. The enabled flags and the completion
    // state decide how each button looks.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NavigateButton(
            icon = R.drawable.ic_prev_exercise,
            tint = if (previousButtonEnabled) {
                MaterialTheme.colors.textMain
            } else {
                MaterialTheme.colors.strokeColor
            },
            enabled = previousButtonEnabled,
            onClick = playPrev,
        )
        PlayPauseButton(
            isPlaying = isPlaying,
            playButtonEnable = playButtonEnable,
            exercise = player,
            exerciseProgress = exerciseProgress,
            doPause = doPause,
            doResume = doResume,
            playNext = playNext,
        )
        NextButton(
            showAnim = player.activityDataType == ActivityDataType.REPETITION && isCompleted,
            playNext = playNext,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Builds the screen from sample values: a fitness exercise with a time target, no next media
    // (so the completed card shows), a muted volume and a repetition progress sample.
    val state = rememberExoPlayerState()
    VideoPlayerPortraitScreen(
        currentMedia = PlaylistItem(
            1,
            0,
            ExerciseFitPlayer(1, "Test Exercise", "", Duration.ZERO, ActivityType.FITNESS, ActivityDataType.TIME, 10f, null, null, true, 1),
            1,
            BlockExercisePlayer.Type.WARM_UP,
            null,
        ),
        blockTitle = BlockTitle(1, BlockExercisePlayer.Type.TRAINING, 1),
        blockProgress = remember { (0..3).map {
            // Four blocks of 5000 seconds each; only block 0 has it < 1, so it shows as full (1f)
            // and blocks 1 to 3 show 0f.
            BlockProgress(blockIndex = it, totalDurationSecond = 5000, progress = if (it < 1) 1f else 0f)
        } },
        exoPlayerState = state,
        previousButtonEnabled = false,
        stopWatchText = "00:00",
        nextMedia = null,
        volumeValue = 0f,
        showIds = false,
        workoutId = 100,
        workoutTypeInternalName = "test",
        isRequired = true,
        introSecondsLeft = 3,
        mainProgress = false,
        exerciseProgress = remember { ExerciseProgress.Repetition(3, false, false, 7, 10) },
        playNext = {},
        playPrev = {},
        doPause = {},
        doResume = {},
        skipBlock = {},
        openExercise = {},
        openSettings = {},
        quit = {},
        fullScreenClick = {},
        retryLoading = {},
        onButtonMusicClick = {},
        onMuteChanged = {},
        onQuickReportClick = {},
        quickReportWithBadge = true,
        playerBlurBitmap = null,
        gapRestOverlay = false,
        restOverlayReceiver = {},
        videoOverlay = VideoPlayerOverlay.None,
        userPaused = false,
    )
}
