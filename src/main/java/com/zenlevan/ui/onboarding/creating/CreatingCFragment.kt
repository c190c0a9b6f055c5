/*
 * Shows an onboarding "creating" screen with a Lottie loader and a caption. Once the bubbles video
 * is ready, a title block with that video fades in, and the flow advances when the loader
 * finishes. The fragment supplies its screen id and turns off the continue button. It hands the
 * composable a callback that reports that id to the shared onboarding view model. The composable
 * owns the player state and the Lottie composition and progress, and fires the callback from an
 * effect keyed on the animation's end flag.
 */
package com.zenlevan.ui.onboarding.creating

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@AndroidEntryPoint
class CreatingCFragment : Hilt_CreatingCFragment(), BackPressNotEnable {

    /**
     * The same id is passed to updateStep when the loader ends, so the view model learns which
     * step completed.
     */
    override val screenId: OnBoardingScreen = OnBoardingScreen.CREATING_C
    /**
     * With no continue button, the only way forward shown here is the end of the loader animation.
     */
    override val hasContinueButton: Boolean = false

    @Composable
    override fun ScreenContent() {
        CreatingCScreenContent(
            modifier = Modifier.fillMaxSize(),
            onEndAnimation = {
                onBoardingViewModel.updateStep(screenId)
            }
        )
    }
}

@Composable
internal fun CreatingCScreenContent(
    onEndAnimation: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The media source is attached later in an effect rather than here, so it is set up once per
    // remembered player and not on every recomposition.
    val videoState = rememberExoPlayerState(1)
    // The composition loads asynchronously, so value is null at first and the progress below stays
    // at 0 until it arrives.
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(common.R.raw.lottie_creating_small_loader)
    )
    val lottieState = animateLottieCompositionAsState(composition = lottieComposition.value)

    LaunchedEffect(videoState) {
        videoState.setupRawMediaSource(common.R.raw.video_creating_c_bubbles)
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Progress is passed as a lambda so each frame's value is read while drawing instead of
        // recomposing the whole column.
        LottieAnimation(
            composition = lottieComposition.value,
            progress = { lottieState.progress },
            modifier = Modifier
                .padding(top = 32.dp)
                .size(124.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(id = common.R.string.creating_b_waiting),
            modifier = Modifier.padding(top = 8.dp),
            style = OnBoardingTheme.typography.body2
        )
        // The block stays hidden until the player reports state 3, then fades in over 300 ms after
        // a 200 ms delay. If the state later changes away from 3, the block fades out again.
        AnimatedVisibility(
            // 3 is the player's "ready" playback state
            visible = videoState.playerState.playbackState == 3,
            enter = fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 200)),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Starts at 42 sp and is held to two lines.
                AutoSizeText(
                    text = stringResource(common.R.string.creating_b_title),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    color = OnBoardingTheme.colors.textGreen,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    fontSize = 42.sp,
                    maxLines = 2
                )
                Text(
                    text = stringResource(id = common.R.string.creating_b_title_small),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    color = OnBoardingTheme.colors.textGreen,
                    textAlign = TextAlign.Center,
                    style = OnBoardingTheme.typography.h3.bold()
                )
                Box(
                    modifier = Modifier.padding(top = 20.dp)
                ) {
                    // The two white lines below are declared after the player, so they are drawn
                    // on top of its top and bottom edges.
                    ExoPlayer(
                        state = videoState,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                    )
                    // With no alignment this line sits at the Box's top-start, and fillMaxWidth
                    // makes it span the top edge.
                    Box(modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                    )
                    Box(modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }
    // Keyed on isAtEnd, so this reruns only when that flag flips. The progress check keeps the
    // first run, where progress is still 0, from advancing the flow. If the composition never
    // loads, progress stays 0 and onEndAnimation is never called.
    LaunchedEffect(lottieState.isAtEnd) {
        if (lottieState.progress == 1f) {
            onEndAnimation()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreatingCScreenContentPreview() {
    // Wrapped in OnBoardingTheme because the content reads its colors and typography.
    OnBoardingTheme(content = {
        CreatingCScreenContent(
            onEndAnimation = {},
        )
    })
}
