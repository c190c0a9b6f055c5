/*
 * Draws the layers that sit over a workout video player: a rest screen, a rest preview captured as
 * a bitmap, a blurred backdrop image, and one state overlay chosen by VideoPlayerOverlay.
 * PlayerOverlay emits these in a fixed order, so in a stacking parent each later layer draws over
 * the earlier ones. GapRestOverlay renders the rest screen inside a ComposeView and passes
 * snapshots to restPreviewReceiver, but only while playerBlurBitmap is null. The intro overlay
 * turns introSecondsLeft into a "get ready" label, an animated countdown, or a go marker.
 */
package com.zenlevan.ui.video.player.components

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.with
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.ButtonTransparentSmall
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.domain.model.video.VideoPlayerOverlay

import common.R

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_foundation.animations.AnimatedAlphaVisibility
import tech.torravel.fitapps_compose_material2.theme.extra.localExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Only the last layer receives the caller's modifier. The blur image and rest layers always fill
 * their own space, whatever modifier is passed.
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
    isLandscapeMode: Boolean = false,
) {
    // Emitted first, so the blur image and the state overlay draw above the rest screen.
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
        // The check is still needed inside AnimatedVisibility because the content keeps composing
        // during the fade-out, when the bitmap is already null. It also gives the smart cast
        // needed for BitmapPainter.
        if (playerBlurBitmap != null) {
            Image(
                painter = remember(playerBlurBitmap) { BitmapPainter(playerBlurBitmap) },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    AnimatedAlphaVisibility(
        visible = videoOverlay != VideoPlayerOverlay.None,
        modifier = modifier.clickableNoRipple(onClick = {})
    ) {
        when (videoOverlay) {
            // Visibility is already false for None, so this branch only draws nothing while the
            // previous overlay fades out.
            VideoPlayerOverlay.None -> Unit
            VideoPlayerOverlay.Loading -> PlayerLoadingProgress()
            VideoPlayerOverlay.Error -> PlayerLoadingError(retryLoading)
            VideoPlayerOverlay.Intro -> IntroOverlay(
                introSecondsLeft = introSecondsLeft,
                userPausedIntro = userPausedIntro
            )
            VideoPlayerOverlay.Pause -> {
                // With no exercise or in landscape, the Pause overlay stays visible but has no
                // content, so nothing from the pause menu is drawn.
                if (exercise != null && !isLandscapeMode) {
                    PlayerPauseState(
                        exercise = exercise,
                        blockExerciseType = blockExerciseType,
                        skipBlock = skipBlock,
                        openExercise = openExercise,
                        openSettings = openSettings,
                        quit = quit
                    )
                }
            }
        }
    }
}

/**
 * Each of the two conditions is checked on its own, so both layers can show at once, with the rest
 * screen drawn over the capture view.
 */
@Composable
private fun RestOverlayCombined(
    gapRestPreview: Boolean,
    playerBlurBitmap: ImageBitmap?,
    restPreviewReceiver: (Bitmap) -> Unit,
    exercise: ExercisePlayer?,
    modifier: Modifier = Modifier,
) {
    // Once a blur bitmap is supplied, this branch leaves composition and the capture view is
    // removed. After that, no further snapshots reach restPreviewReceiver.
    if (gapRestPreview && playerBlurBitmap == null) {
        GapRestOverlay(restPreviewReceiver, modifier.fillMaxSize())
    }
    // Shown for any REST exercise regardless of videoOverlay. A Loading, Error or Pause overlay
    // therefore appears on top of the rest screen, not instead of it.
    if (exercise?.activityType == ExercisePlayer.ActivityType.REST) {
        RestOverlay()
    }
}

/**
 * Shared by the on-screen rest layer and the offscreen capture in GapRestOverlay, so both show the
 * same content.
 */
@Composable
private fun RestOverlay(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(restContentColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No colour is set, so the emoji uses the default text colour.
        Text(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(id = R.string.emoji_palm_tree),
            fontSize = 46.sp,
        )
        Text(
            text = stringResource(id = R.string.take_a_break),
            color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
            style = TextStyle(
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 47.sp,
            ),
        )
    }
}

@Composable
private fun PlayerLoadingProgress(
    modifier: Modifier = Modifier
) {
    // A full-size tinted backdrop with a centred spinner. It has no cancel or timeout; it stays
    // until videoOverlay changes.
    Box(
        modifier = modifier
            .background(color = (localExtraColors.current as ExtraColorsImpl).textSecondaryOld)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
        )
    }
}

@Composable
private fun PlayerLoadingError(
    retryLoading: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(color = (localExtraColors.current as ExtraColorsImpl).textSecondaryOld)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_sad_face),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.vide_player_failed_loading),
            color = Color(0xFFEBEDF0),
            style = MaterialTheme.typography.h3.medium(),
        )

        ButtonTransparentSmall(
            text = stringResource(id = R.string.action_retry).uppercase(),
            onClick = retryLoading,
            modifier = Modifier
                .widthIn(min = 250.dp)
                .padding(top = 16.dp)
        )
    }
}

// Renders the rest screen in a view and hands a snapshot of it to the receiver once it has a size
@Composable
private fun GapRestOverlay(
    restPreviewReceiver: (Bitmap) -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory runs once per view. The update block runs on first composition and again when
    // state it reads changes.
    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                setContent {
                    RestOverlay()
                }
            }
        },
        modifier = modifier,
        update = { view ->
            view.doOnLayout {
                // drawToBitmap needs a laid-out view with a nonzero size. A zero width or height
                // skips the capture and nothing reaches the receiver.
                if (view.width > 0 && view.height > 0) {
                    // Posting defers the capture past the current update pass so the view can draw its
                    // content first. Each qualifying update posts its own capture once laid out, and
                    // each capture reaches the receiver.
                    view.post {
                        // Each capture creates a new Bitmap, which is handed straight to the
                        // receiver.
                        restPreviewReceiver(view.drawToBitmap())
                    }
                }
            }
        }
    )
}

/**
 * The whole box claims taps and reports them through userPausedIntro, but only when
 * introSecondsLeft is non-null.
 */
@Composable
private fun IntroOverlay(
    introSecondsLeft: Int?,
    modifier: Modifier = Modifier,
    userPausedIntro: () -> Unit = {},
) {
    // A null count returns before the dim box is emitted. Any visible Intro overlay is then empty.
    introSecondsLeft ?: return

    Box(
        modifier = modifier
            .background(color = Color.Black.copy(alpha = 0.4f))
            .clickableNoRipple(onClick = { userPausedIntro() })
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The count maps to the display as follows: above 4 shows the "get ready" text; 4, 3 and 2
        // show 3, 2 and 1 (the value minus one); 1, 0 or a negative value shows the go string.
        if (introSecondsLeft > 4) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(R.string.get_ready),
                color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
                style = TextStyle(
                    fontSize = 48.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 56.sp,
                ),
            )
        } else {
            val text = if (introSecondsLeft < 2) {
                stringResource(R.string.video_player_intro_go)
            } else {
                (introSecondsLeft - 1).toString()
            }

            // Keyed on the displayed string, so the transition runs only when the text changes,
            // not on every tick. The old content fades out over 200ms. The new content waits
            // 200ms, then fades in and grows from 70% scale over 900ms, about 1.1s in all.
            AnimatedContent(
                targetState = text,
                transitionSpec = {
                    fadeIn(
                        animationSpec = tween(
                            durationMillis = 900,
                            delayMillis = 200
                        )
                    ) + scaleIn(
                        animationSpec = tween(
                            durationMillis = 900,
                            delayMillis = 200
                        ),
                        initialScale = 0.7f
                    ) with fadeOut(animationSpec = tween(200))
                }
            ) {
                // Compares the resolved go string with the literal "GO". The image appears only if
                // the resource text is exactly that; otherwise the go string is drawn as large
                // text. Countdown digits never match.
                if (it == "GO") {
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_player_go),
                        contentDescription = null
                    )
                } else {
                    Text(
                        text = it,
                        color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
                        style = TextStyle(
                            fontSize = 96.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 112.sp,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The buttons are stacked and centred 16dp apart on a 40%-black dim layer. Each button forwards
 * straight to its callback.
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
            .background(color = Color.Black.copy(alpha = 0.4f)),
        verticalArrangement = Arrangement.spacedBy(space = 16.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For REST exercises, only the settings and quit buttons appear.
        if (exercise.activityType != ExercisePlayer.ActivityType.REST) {
            // The skip button depends on canShowSkipButton, called on the possibly-null block
            // type. Its label uses that type's title.
            if (blockExerciseType.canShowSkipButton()) {
                ButtonTransparentSmall(
                    text = stringResource(id = R.string.vide_player_skip_block, blockExerciseType.title()),
                    onClick = skipBlock,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 60.dp)
                )
            }

            ButtonTransparentSmall(
                text = stringResource(id = R.string.vide_player_how_to_do_exercise),
                onClick = openExercise,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
            )
        }

        ButtonTransparentSmall(
            text = stringResource(id = R.string.vide_player_settings),
            onClick = openSettings,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp)
        )

        ButtonTransparentSmall(
            text = stringResource(id = R.string.action_quit),
            onClick = quit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp)
        )
    }
}

/**
 * Uses a count of 3, which the mapping in IntroOverlay shows as the digit 2.
 */
@Composable
private fun IntroOverlayPreview() {
    FitScaffold(
        content = {
            Box(modifier = Modifier.padding(24.dp)) {
                IntroOverlay(introSecondsLeft = 3)
            }
        }
    )
}

/**
 * Shows the error state with a retry callback that does nothing.
 */
@Composable
private fun PlayerLoadingErrorPreview() {
    FitScaffold(content = {
        PlayerLoadingError(
            retryLoading = {},
            modifier = Modifier
        )
    })
}
