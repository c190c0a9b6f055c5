/*
 * Draws the portrait layout of a workout video player. From top to bottom it shows a top bar, a
 * half-height video area with overlays and audio and fullscreen buttons, playback controls, and a
 * card previewing the next exercise. All playback state comes in as parameters and every user
 * action leaves through callbacks. The only state held here is a coroutine scope and a modal
 * bottom sheet state. Closing from the top bar pauses playback and raises the sheet, and the sheet
 * becoming hidden again resumes playback unless the user had paused.
 */
package com.zenlevan.ui.video.player

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import common.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.IconButtonRipple
import com.zenlevan.components.product.widgets.workout.WorkoutWithExerciseIdsTag
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.domain.model.video.VideoPlayerOverlay
import com.zenlevan.ui.video.player.components.ButtonFullPortraitMode
import com.zenlevan.ui.video.player.components.ButtonMute
import com.zenlevan.ui.video.player.components.NavigateButton
import com.zenlevan.ui.video.player.components.NextButton
import com.zenlevan.ui.video.player.components.PlayPauseButton
import com.zenlevan.ui.video.player.components.PlayerBottomBackground
import com.zenlevan.ui.video.player.components.PlayerOverlay
import com.zenlevan.ui.video.player.components.PlayerTopBar
import com.zenlevan.ui.video.player.components.VideoPlayerSheetContent
import com.zenlevan.ui.video.player.models.BlockProgress
import com.zenlevan.ui.video.player.models.BlockTitle
import com.zenlevan.ui.video.player.models.ExerciseProgress
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem
import java.time.Duration
import kotlinx.coroutines.launch

/**
 * Stateless entry point for the portrait player. The caller owns playback and passes the current
 * and next playlist items, progress, overlay and audio state, and receives every action through
 * the lambdas. The sheet opened from the top bar's close button is the only interaction this
 * function coordinates itself.
 */
@Composable
fun VideoPlayerPortraitScreen(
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
    doPause: (Boolean) -> Unit,
    doResume: (Boolean) -> Unit,
    skipBlock: () -> Unit,
    openExercise: () -> Unit,
    openSettings: () -> Unit,
    quit: () -> Unit,
    fullScreenClick: () -> Unit,
    retryLoading: () -> Unit,
    onButtonMusicClick: (Int?) -> Unit,
    onMuteChanged: (Float) -> Unit,
    playerBlurBitmap: ImageBitmap?,
    gapRestOverlay: Boolean,
    restOverlayReceiver: (Bitmap) -> Unit,
    videoOverlay: VideoPlayerOverlay,
    userPaused: Boolean
) {
    // The sheet's show() and hide() are suspend functions, so click callbacks, which are not
    // coroutines, launch them in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Starting Hidden matters: the effect below runs once on first composition, sees Hidden and
    // resumes playback right away unless userPaused is true.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // The empty bottomBar lambda leaves the scaffold without a bottom bar, and mainProgress alone
    // drives its progress indicator.
    FitScaffold(
        showProgress = mainProgress,
        bottomBar = { _, _ -> }
    ) {
        // Keyed on targetValue, the effect restarts as soon as the sheet starts moving toward a
        // new value, not when the animation ends. Swiping the sheet down or tapping the scrim
        // resumes playback here too.
        LaunchedEffect(bottomSheetState.targetValue) {
            // userPaused is read when the effect starts and is not a key. Changing it alone does
            // not re-run this check. The false argument separates this automatic resume from the
            // explicit resumes below, which pass true.
            if (bottomSheetState.targetValue == ModalBottomSheetValue.Hidden && !userPaused) {
                doResume(false)
            }
        }
        // The sheet's onClose starts the hide animation and calls doResume(true) at once. Because
        // the target then becomes Hidden, the effect above may also call doResume(false) if
        // userPaused is false.
        ModalBottomSheetLayout(
            modifier = Modifier.clipToBounds(),
            sheetState = bottomSheetState,
            scrimColor = Color.Black.copy(alpha = 0.3f),
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            sheetContent = {
                VideoPlayerSheetContent(
                    isRequired = isRequired,
                    workoutTypeInternalName = workoutTypeInternalName,
                    onClose = {
                        scope.launch { bottomSheetState.hide() }
                        doResume(true)
                    }
                )
            },
            content = {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Pausing comes before showing the sheet, so the video is already stopped
                    // while the sheet slides up.
                    PlayerTopBar(
                        stopWatchText = stopWatchText,
                        blockTitle = blockTitle,
                        blockProgress = blockProgress,
                        onCloseClick = {
                            doPause(true)
                            scope.launch { bottomSheetState.show() }
                        }
                    )
                    // A null currentMedia passes null for both exercise and block type.
                    // VideoPlayer then still shows the ExoPlayer, because null is not REST.
                    VideoPlayer(
                        videPlayerState = exoPlayerState,
                        volumeValue = volumeValue,
                        showIds = showIds,
                        workoutId = workoutId,
                        exercise = currentMedia?.exercisePlayer,
                        blockExerciseType = currentMedia?.type,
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
                        videoOverlay = videoOverlay,
                    )
                    // The weighted spacer takes all leftover height, pinning the controls and
                    // next-exercise card to the bottom of the column.
                    Spacer(modifier = Modifier.weight(1f))
                    val exercise = currentMedia?.exercisePlayer
                    // Controls need both a current exercise and its progress. If either is null,
                    // nothing is drawn between the spacer and the next-exercise card.
                    if (exercise != null && exerciseProgress != null) {
                        // The play button is enabled only when no overlay is showing
                        // (VideoPlayerOverlay.None). Pause and resume from these controls always
                        // pass true, like the sheet's close path.
                        PlayerControls(
                            isPlaying = exoPlayerState.isPlaying,
                            previousButtonEnabled = previousButtonEnabled,
                            isCompleted = exerciseProgress.isCompleted,
                            playButtonEnable = videoOverlay == VideoPlayerOverlay.None,
                            exercise = exercise,
                            exerciseProgress = exerciseProgress,
                            playNext = playNext,
                            playPrev = playPrev,
                            doPause = { doPause(true) },
                            doResume = { doResume(true) },
                        )
                    }
                    // A null nextMedia, or one without an exercise, makes the card show the
                    // workout-completed message.
                    NextExerciseCell(nextExercise = nextMedia?.exercisePlayer)
                }
            }
        )
    }
}

/**
 * Stacks, in the same box, the video surface, the overlay, a bottom background, the row of audio
 * and fullscreen buttons, and the id tag in the top-end corner. Later children draw over earlier
 * ones.
 */
@Composable
private fun VideoPlayer(
    videPlayerState: ExoPlayerState,
    volumeValue: Float,
    showIds: Boolean,
    workoutId: Int?,
    exercise: ExercisePlayer?,
    blockExerciseType: BlockExercisePlayer.Type?,
    gapRestPreview: Boolean,
    introSecondsLeft: Int?,
    playerBlurBitmap: ImageBitmap?,
    skipBlock: () -> Unit,
    openExercise: () -> Unit,
    openSettings: () -> Unit,
    quit: () -> Unit,
    retryLoading: () -> Unit,
    fullScreenClick: () -> Unit,
    onButtonMusicClick: (Int?) -> Unit,
    onMuteChanged: (Float) -> Unit,
    restPreviewReceiver: (Bitmap) -> Unit,
    videoOverlay: VideoPlayerOverlay,
    modifier: Modifier = Modifier,
) {
    // Takes full width and half of the height the parent allows.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.5f)
    ) {
        // Rest exercises show no video surface, only the overlay. The trailing 4 is passed through
        // to ExoPlayer unchanged.
        if (exercise?.activityType != ExercisePlayer.ActivityType.REST) {
            ExoPlayer(
                videPlayerState,
                Modifier
                    .fillMaxSize()
                    .clipToBounds(),
                4
            )
        }
        // Portrait mode passes a no-op switchToLandscape, so the overlay's landscape action does
        // nothing here.
        PlayerOverlay(
            overlay = videoOverlay,
            playerBlurBitmap = playerBlurBitmap,
            retryLoading = retryLoading,
            exercisePlayer = exercise,
            blockPlayerType = blockExerciseType,
            skipBlock = skipBlock,
            openExercise = openExercise,
            quit = quit,
            introSecondsLeft = introSecondsLeft,
            gapRestPreview = gapRestPreview,
            restPreviewReceiver = restPreviewReceiver,
            openSettings = openSettings,
            switchToLandscape = {},
        )
        // Uses the same REST check as the video surface, so the bottom background appears only
        // when there is video under it.
        if (exercise?.activityType != ExercisePlayer.ActivityType.REST) {
            PlayerBottomBackground(
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
        // Music and mute sit at the bottom-left, and the weighted spacer pushes the fullscreen
        // button to the right edge.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ButtonMusic(
                workoutId = workoutId,
                onClick = onButtonMusicClick
            )

            // Tapping toggles between silent and full volume. For example, volumeValue 0f sends
            // 1f, while 0.4f or 1f sends 0f. The remember keys rebuild the lambda whenever the
            // volume changes, so it never captures a stale value.
            ButtonMute(
                isMuted = volumeValue,
                onClick = remember(onMuteChanged, volumeValue) {
                    { onMuteChanged(if (volumeValue == 0f) 1f else 0f) }
                }
            )
            Spacer(modifier = Modifier.weight(1f))
            ButtonFullPortraitMode(
                clickOnButton = fullScreenClick
            )
        }
        // Missing ids are shown as 0. The tag itself decides visibility from showIds.
        WorkoutWithExerciseIdsTag(
            isVisible = showIds,
            workoutId = workoutId ?: 0,
            exerciseId = exercise?.id ?: 0,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

/**
 * Music button that forwards the workout id to onClick, null included.
 */
@Composable
private fun ButtonMusic(
    workoutId: Int?,
    onClick: (Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cast requires LocalExtraColors to hold an ExtraColorsImpl; any other implementation
    // throws ClassCastException. The same holds for every cast in this file.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    // Keyed on both the callback and the id, so a recomposition with a new workoutId produces a
    // lambda that sends the new id.
    val onClickModifier = remember(onClick, workoutId) { { onClick(workoutId) } }

    IconButtonRipple(
        onClick = onClickModifier,
        modifier = modifier,
        color = extraColors.accentWhite,
    ) {
        // Decorative icon with no content description.
        Icon(
            painter = painterResource(R.drawable.ic_track_white_outline),
            contentDescription = null,
        )
    }
}

/**
 * Centered row holding the previous, play/pause and next buttons for the current exercise.
 */
@Composable
private fun PlayerControls(
    isPlaying: Boolean,
    previousButtonEnabled: Boolean,
    isCompleted: Boolean,
    playButtonEnable: Boolean,
    exercise: ExercisePlayer,
    exerciseProgress: ExerciseProgress,
    playNext: () -> Unit,
    playPrev: () -> Unit,
    doPause: () -> Unit,
    doResume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        // A disabled previous button is tinted with strokeColor instead of textMain, and the
        // enabled flag is passed along as well.
        NavigateButton(
            res = R.drawable.ic_prev_exercise,
            color = if (previousButtonEnabled) extraColors.textMain else extraColors.strokeColor,
            callback = playPrev,
            previousButtonEnabled = previousButtonEnabled
        )
        PlayPauseButton(
            isPlaying = isPlaying,
            isButtonEnabled = playButtonEnable,
            exercise = exercise,
            exerciseProgress = exerciseProgress,
            doPause = doPause,
            doResume = doResume,
            playNext = playNext
        )
        // The next button appears only for repetition-based exercises whose progress is completed.
        // Time-based exercises never show it here.
        NextButton(
            isVisible = exercise.activityDataType == ExercisePlayer.ActivityDataType.REPETITION && isCompleted,
            playNext = playNext
        )
    }
}

/**
 * Rounded card with an image slot on the left and text on the right. The optional subtitle goes
 * above the title, and an optional duration follows the title after a dot.
 */
@Composable
private fun ExerciseCell(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    duration: String? = null,
    image: @Composable () -> Unit,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    // Modifier order matters. The 16/20 dp padding sits outside the rounded background and acts as
    // a margin, while the final 8 dp padding is inside it.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .background(extraColors.backgroundMain, shape = RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        image()
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null subtitle removes the line entirely rather than leaving an empty gap.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.body2.medium(),
                    color = extraColors.textSecondaryOld,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the title take the remaining width, pushing the dot and duration
                // to the row's end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = MaterialTheme.typography.body2.medium(),
                    color = extraColors.textMain,
                )
                // The 4 dp dot and the duration appear together only when a duration is given.
                if (duration != null) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(4.dp)
                            .background(
                                color = extraColors.textMain,
                                shape = CircleShape
                            )
                    )
                    Text(
                        text = duration,
                        style = MaterialTheme.typography.body2.medium(),
                        color = extraColors.textMain,
                    )
                }
            }
        }
    }
}

/**
 * Centers a 24 sp emoji on the divider color. The caller's modifier supplies its size and shape.
 */
@Composable
private fun ExerciseEmoji(
    emoji: String,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    Box(
        modifier = modifier.background(extraColors.divider),
        contentAlignment = Alignment.Center
    ) {
        Text(text = emoji, fontSize = 24.sp)
    }
}

/**
 * Picks one of three cards. No next exercise gives a completion card with an emoji. A rest
 * exercise gives its name, "next" and its seconds with an emoji. Anything else gives its preview
 * image and a time or repetition amount.
 */
@Composable
private fun NextExerciseCell(nextExercise: ExercisePlayer?, modifier: Modifier = Modifier) {
    // The 54 dp rounded tile is shared by emoji and image. Clipping comes before background so the
    // fill is rounded. The caller's modifier is applied to this tile, not to the card.
    val commonModifier = modifier
        .clip(RoundedCornerShape(12.dp))
        .background((LocalExtraColors.current as ExtraColorsImpl).divider)
        .size(54.dp)

    // No subtitle or duration is passed here, so the completion card shows only the title.
    if (nextExercise == null) {
        ExerciseCell(
            title = stringResource(R.string.vide_player_workout_completed),
        ) {
            ExerciseEmoji(
                modifier = commonModifier,
                emoji = stringResource(R.string.emoji_party_propper)
            )
        }
    } else if (nextExercise.activityType == ExercisePlayer.ActivityType.REST) {
        // Rest duration comes from Duration.seconds, which gives whole seconds, so 90.5 s shows as
        // 90.
        ExerciseCell(
            title = nextExercise.name,
            subtitle = stringResource(R.string.action_next),
            duration = stringResource(R.string.workout_time_seconds, nextExercise.duration.seconds)
        ) {
            // The rest card shows an emoji instead of a preview image.
            ExerciseEmoji(
                modifier = commonModifier,
                emoji = stringResource(R.string.emoji_palm_tree)
            )
        }
    } else {
        // activityDataValue is a Float truncated by toInt(): 10f becomes 10, and 12.9f would show
        // as 12.
        ExerciseCell(
            title = nextExercise.name,
            subtitle = stringResource(R.string.action_next),
            duration = stringResource(
                when (nextExercise.activityDataType) {
                    // The when has no else branch, so it must cover every ActivityDataType, and
                    // adding a new value stops compilation until a branch is added.
                    ExercisePlayer.ActivityDataType.TIME -> R.string.workout_time_seconds
                    ExercisePlayer.ActivityDataType.REPETITION -> R.string.workout_repeats
                }, nextExercise.activityDataValue.toInt()
            ),
        ) {
            // Coil loads the preview asynchronously into the same rounded 54 dp tile.
            Image(
                painter = rememberAsyncImagePainter(nextExercise.preview),
                contentDescription = null,
                modifier = commonModifier
            )
        }
    }
}

/**
 * Renders the screen with fixed sample data and no-op callbacks.
 */
@Composable
private fun Preview() {
    // Builds a real player state, so the ExoPlayer surface is composed even in this sample.
    val exoPlayerState = rememberExoPlayerState()
    // The sample has a fitness exercise, no next media (so the completion card shows), volume 0
    // (so the mute toggle would send 1f), and four block-progress entries of which only index 0 is
    // full.
    VideoPlayerPortraitScreen(
        currentMedia = PlaylistItem(
            1,
            0,
            ExerciseFitPlayer(
                id = 1,
                name = "Test Exercise",
                icon = "",
                duration = Duration.ZERO,
                activityType = ExercisePlayer.ActivityType.FITNESS,
                activityDataType = ExercisePlayer.ActivityDataType.TIME,
                activityDataValue = 10f,
                hasSprints = true,
                setId = 1
            ),
            1,
            BlockExercisePlayer.Type.WARM_UP,
            null,
            false
        ),
        blockTitle = BlockTitle(1, BlockExercisePlayer.Type.TRAINING, 1),
        blockProgress = remember {
            (0..3).map { BlockProgress(it, 5000L, if (it < 1) 1f else 0f) }
        },
        exoPlayerState = exoPlayerState,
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
        exerciseProgress = remember {
            // Repetition progress is supplied while the sample exercise is time-based, so the play
            // button gets this repetition progress, and the next button stays hidden because the
            // exercise is not repetition-based.
            ExerciseProgress.Repetition(
                index = 3,
                isFirstSet = false,
                needWait = false,
                maxDots = 7,
                totalAmount = 10
            )
        },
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
        playerBlurBitmap = null,
        gapRestOverlay = false,
        restOverlayReceiver = {},
        videoOverlay = VideoPlayerOverlay.None,
        userPaused = false
    )
}
