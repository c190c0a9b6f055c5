/*
 * Draws the layers stacked over a workout video: a captured rest screen, a blurred frame of the
 * player, a black fade at the end of the intro countdown, and one state panel chosen by
 * VideoPlayerOverlay. PlayerOverlay is the entry point. It takes all state and callbacks as
 * parameters, holds no state of its own, and passes each callback straight to the panel that fires
 * it. The gap-rest path renders RestOverlay inside an Android view and hands a bitmap of it to
 * restPreviewReceiver once that view has a size. The intro panel maps the remaining seconds to
 * text, and the pause panel picks its buttons by the exercise's activity type.
 */
package com.zenlevan.workout.ui.video.player.components

import android.graphics.Bitmap
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.ButtonTransparentSmall
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.workout.ui.video.player.models.VideoPlayerOverlay

import common.R

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.utils.ComposeView
import tech.torravel.fitapps_compose_foundation.animations.AnimatedAlphaVisibility
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.toBitmap
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Emits its layers in order without a container of its own, so in a stacking parent each later
 * layer draws above the earlier ones: rest content, then the blurred frame, then the intro black
 * fade, then the state panel on top.
 */
@Composable
fun PlayerOverlay(
    videoOverlay: VideoPlayerOverlay,
    playerBlurBitmap: ImageBitmap?,
    retryLoading: () -> Unit,
    exercise: ExercisePlayer?,
    blockExerciseType: BlockExercisePlayer.Type?,
    skipBlock: () -> Unit,
    openExercise: () -> Unit,
    quit: () -> Unit,
    introSecondsLeft: Int?,
    gapRestPreview: Boolean,
    restPreviewReceiver: (Bitmap) -> Unit,
    modifier: Modifier = Modifier,
    openSettings: () -> Unit = {},
    userPausedIntro: () -> Unit = {},
    isLandscapeMode: Boolean = false
) {
    RestOverlayCombined(
        gapRestPreview = gapRestPreview,
        playerBlurBitmap = playerBlurBitmap,
        restPreviewReceiver = restPreviewReceiver,
        exercise = exercise
    )

    AnimatedVisibility(
        visible = playerBlurBitmap != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The painter is rebuilt only when a different bitmap instance arrives, not on every
        // recomposition. A null bitmap gives no painter, so no Image is placed.
        remember(playerBlurBitmap) {
            playerBlurBitmap?.let(::BitmapPainter)
        }?.let {
            Image(
                painter = it,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // Fades a full black cover in only while the intro is on its last second, for example when
    // introSecondsLeft goes from 2 to 1 with Intro showing. Any other count or overlay hides it
    // again.
    AnimatedAlphaVisibility(
        introSecondsLeft == 1 && videoOverlay == VideoPlayerOverlay.Intro,
        Modifier,
        500
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        )
    }

    // Shown for every overlay except None. The caller's modifier gets an empty click handler here,
    // so a tap on the panel area runs no action of its own; the panels inside supply their own
    // actions.
    AnimatedAlphaVisibility(videoOverlay != VideoPlayerOverlay.None, modifier.clickableNoRipple { }) {
        when (videoOverlay) {
            VideoPlayerOverlay.Pause -> {
                // Hide pause overlay in landscape mode
                if (exercise != null && !isLandscapeMode) {
                    // Only reached with a non-null exercise, which lets it be passed here as
                    // non-null.
                    PlayerPauseState(
                        exercise,
                        blockExerciseType,
                        skipBlock,
                        openExercise,
                        openSettings,
                        quit
                    )
                }
            }

            VideoPlayerOverlay.Loading -> {
                PlayerLoadingProgress()
            }

            VideoPlayerOverlay.Intro -> IntroOverlay(
                introSecondsLeft = introSecondsLeft,
                userPausedIntro = userPausedIntro
            )

            VideoPlayerOverlay.Error -> PlayerLoadingError(retryLoading)

            // Nothing is drawn for None.
            VideoPlayerOverlay.None -> {
            }
        }
    }
}

/**
 * Either part may appear, both may appear, or neither.
 */
@Composable
private fun RestOverlayCombined(
    gapRestPreview: Boolean,
    playerBlurBitmap: ImageBitmap?,
    restPreviewReceiver: (Bitmap) -> Unit,
    exercise: ExercisePlayer?,
    modifier: Modifier = Modifier
) {
    // The rendered rest view is kept only while no blurred frame exists. Once playerBlurBitmap is
    // non-null, this view leaves composition and the blurred image becomes the only background.
    if (gapRestPreview && playerBlurBitmap == null) {
        GapRestOverlay(restPreviewReceiver = restPreviewReceiver, modifier = modifier.fillMaxSize())
    }

    // A null exercise does not count as rest, so the rest screen stays hidden.
    if (exercise?.activityType == ExercisePlayer.ActivityType.REST) {
        RestOverlay()
    }
}

/**
 * Full-screen centred rest message. It is also rendered inside GapRestOverlay's view for capture,
 * so changes here also change the captured bitmap. The accent colour is read by casting
 * LocalExtraColors.current to ExtraColorsImpl, so the theme must provide that class or the cast
 * throws.
 */
@Composable
fun RestOverlay(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(RestContentColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.emoji_palm_tree),
            fontSize = 46.sp,
            modifier = Modifier.padding(bottom = 24.dp)
        )
        Text(
            text = stringResource(R.string.take_a_break),
            color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 40.sp,
                lineHeight = 47.sp
            )
        )
    }
}

/**
 * Full-screen backdrop with a centred spinner. It takes no state and no callbacks, and it relies
 * on the same ExtraColorsImpl cast as the other panels.
 */
@Composable
private fun PlayerLoadingProgress(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite)
    }
}

@Composable
fun PlayerLoadingError(
    retryLoading: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_sad_face),
            contentDescription = null,
        )

        Text(
            text = stringResource(R.string.vide_player_failed_loading),
            color = Color(0xFFEBEDF0),
            style = MaterialTheme.typography.h3.medium(),
        )

        // The 16 dp top padding adds to the column's 16 dp spacing, giving 32 dp between the
        // message and the button. The label is upper-cased with Kotlin's locale-invariant
        // uppercase().
        ButtonTransparentSmall(
            text = stringResource(R.string.action_retry).uppercase(),
            onClick = retryLoading,
            modifier = Modifier
                .widthIn(min = 250.dp)
                .padding(top = 16.dp)
        )
    }
}

/**
 * Hosts RestOverlay in an Android view so it can be drawn to a Bitmap, then sends that bitmap to
 * restPreviewReceiver.
 */
@Composable
private fun GapRestOverlay(
    restPreviewReceiver: (Bitmap) -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context -> ComposeView(context) { RestOverlay() } },
        modifier = modifier,
        update = remember(restPreviewReceiver) {{ view ->
            if (view.width > 0 && view.height > 0) {
                // post defers the capture to a later message on the UI thread, outside the current
                // update call.
                view.post { restPreviewReceiver(view.toBitmap()) }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        if (v.width > 0 && v.height > 0) {
                            // The listener removes itself at the first non-zero size. This way it
                            // captures once, not on every later layout change.
                            v.removeOnLayoutChangeListener(this)
                            view.post { restPreviewReceiver(view.toBitmap()) }
                        }
                    }
                })
            }
        }}
    )
}

/**
 * Shows nothing when the count is null. Tapping the dimmed backdrop calls userPausedIntro.
 */
@Composable
fun IntroOverlay(
    introSecondsLeft: Int?,
    modifier: Modifier = Modifier,
    userPausedIntro: () -> Unit = {}
) {
    introSecondsLeft ?: return

    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.4f))
            .clickableNoRipple { userPausedIntro() }
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Counts above 4 show the ready text. From 4 down, the visible number is one less than the
        // count: 4 shows 3, 3 shows 2, 2 shows 1, and 1 or less shows the go string.
        if (introSecondsLeft > 4) {
            Text(
                text = stringResource(R.string.get_ready),
                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                style = TextStyle(
                    fontSize = 48.sp,
                    lineHeight = 56.sp,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(horizontal = 8.dp)
            )
        } else {
            // Keyed on the displayed text, so each change of count starts the transition. The old
            // text fades out over 200 ms. The new text waits 200 ms, then fades in and grows from
            // 70% scale over 900 ms, so the old text is gone before the new one starts to appear.
            AnimatedContent(
                targetState = when {
                    introSecondsLeft < 2 -> stringResource(R.string.video_player_intro_go)
                    else -> "${introSecondsLeft - 1}"
                },
                transitionSpec = {
                    (fadeIn(tween(900, 200)) +
                            scaleIn(tween(900, 200), initialScale = 0.7f)) togetherWith (fadeOut(
                        tween(
                            200,
                            0
                        )
                    ))
                },
                label = "IntroSecondsLeftAnimation"
            ) { text ->
                Text(
                    text = text,
                    style = playerIntroTextStyle,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
    }
}

/**
 * A rest exercise gets only the settings and quit buttons. Any other type also gets the how-to
 * button and, when canShowSkipButton allows it, the skip-block button. Every button is a
 * full-width row inset 60 dp on each side.
 */
@Composable
private fun PlayerPauseState(
    exercise: ExercisePlayer,
    blockExerciseType: BlockExercisePlayer.Type?,
    skipBlock: () -> Unit,
    openExercise: () -> Unit,
    openSettings: () -> Unit,
    quit: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (exercise.activityType != ExercisePlayer.ActivityType.REST) {
            if (canShowSkipButton(blockExerciseType)) {
                ButtonTransparentSmall(
                    text = stringResource(R.string.vide_player_skip_block, blockExerciseType?.title().orEmpty()),
                    onClick = skipBlock,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 60.dp)
                )
            }
            ButtonTransparentSmall(
                text = stringResource(R.string.vide_player_how_to_do_exercise),
                onClick = openExercise,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
            )

        }
        ButtonTransparentSmall(
            text = stringResource(R.string.vide_player_settings),
            onClick = openSettings,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp)
        )
        ButtonTransparentSmall(
            text = stringResource(R.string.action_quit),
            onClick = quit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp)
        )
    }
}

/**
 * Renders the countdown with 2 seconds left, which shows 1.
 */
@Preview
@Composable
private fun IntroOverlayPreview() {
    FitScaffold {
        IntroOverlay(introSecondsLeft = 2)
    }
}

@Preview
@Composable
private fun PlayerLoadingErrorPreview() {
    FitScaffold {
        PlayerLoadingError(retryLoading = {})
    }
}
