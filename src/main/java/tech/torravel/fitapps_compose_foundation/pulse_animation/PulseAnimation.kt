/*
 * Draws rounded rectangles behind a composable that grow outward and fade on an endless loop, and
 * can also pulse the size of the composable itself. The overload that takes single values packs
 * them into a PulseAnimationConfiguration and hands it to the overload that takes a config. That
 * overload drives one 0-to-1 progress value with an infinite transition, builds a fixed list of
 * staggered wave windows, and reads progress at draw time to paint each wave that is active in the
 * current cycle. When scaling is on, the same progress is also read during composition to work out
 * a scale factor.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import tech.torravel.fitapps_compose_core.extensions.toPx

/**
 * Single shared instance that supplies the default values for both overloads.
 */
private val DefaultConfig = PulseAnimationConfiguration()

/**
 * Creates animation which looks like several cyclically pulsing rounded rectangles behind an item.
 *
 * @param duration how long whole pulse animation lasts in milliseconds
 * @param wavesAmount how many rectangles pulsing
 * @param waveColor override animation color, will use @param defaultWaveColor
 * if [PulseAnimationConfiguration.waveColor] is [Color.Unspecified]
 * @param waveCorners corners of each rectangle
 * @param maxWaveAlpha color alpha of the closest to center rectangle
 * @param waveOffset how far each rectangle is moving towards the edges
 * @param minWaveAlpha color alpha of rectangle on outer edges
 * @param easing the easing to use for the animation
 * @param defaultWaveColor color of pulsing rectangles
 * */
fun Modifier.pulseAnimation(
    duration: Int = DefaultConfig.duration,
    wavesAmount: Int = DefaultConfig.wavesAmount,
    waveColor: Color = DefaultConfig.waveColor,
    waveCorners: CornerSize = DefaultConfig.waveCorners,
    waveOffset: Dp = DefaultConfig.waveOffset,
    minWaveAlpha: Float = DefaultConfig.minWaveAlpha,
    maxWaveAlpha: Float = DefaultConfig.maxWaveAlpha,
    maxScale: Float = DefaultConfig.maxScale,
    easing: Easing = DefaultConfig.easing,
    scaling: Boolean = DefaultConfig.scaling,
    enabled: Boolean = true,
    defaultWaveColor: Color = Color.Blue,
): Modifier = pulseAnimation(
    config = PulseAnimationConfiguration(
        duration = duration,
        wavesAmount = wavesAmount,
        waveColor = waveColor,
        waveCorners = waveCorners,
        waveOffset = waveOffset,
        minWaveAlpha = minWaveAlpha,
        maxWaveAlpha = maxWaveAlpha,
        maxScale = maxScale,
        easing = easing,
        scaling = scaling,
    ),
    enabled = enabled,
    defaultWaveColor = defaultWaveColor,
)

/**
 * Creates animation which looks like several cyclically pulsing rounded rectangles behind an item.
 *
 * @param config see [PulseAnimationConfiguration]
 * @param defaultWaveColor color of pulsing rectangles
 * */
fun Modifier.pulseAnimation(
    config: PulseAnimationConfiguration = DefaultConfig,
    enabled: Boolean = true,
    defaultWaveColor: Color = Color.Blue,
): Modifier = if (enabled) {
    // composed is used so that remember and the infinite transition can run for each element the
    // modifier is applied to.
    composed {
        // A config colour of Color.Unspecified means no colour was chosen, so defaultWaveColor is
        // used instead.
        val waveColor = if (config.waveColor != Color.Unspecified) config.waveColor else defaultWaveColor

        // Restart mode snaps the value from 1 back to 0, so each cycle runs the wave sequence
        // again from the start.
        val progress = rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = config.duration,
                    easing = config.easing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
        )

        // This reads progress.value during composition, so the body runs again on every frame
        // while scaling is on. When scaling is off, the scale stays fixed at 1.
        val scale = if (config.scaling) {
            rememberAnimatedScale(
                wavesAmount = config.wavesAmount,
                maxScale = config.maxScale,
                progress = progress.value,
            )
        } else {
            1f
        }

        // Kept across frames and rebuilt only when wavesAmount changes.
        val waves = rememberPulseWaves(wavesAmount = config.wavesAmount)
        val density = LocalDensity.current
        val waveOffsetPx = config.waveOffset.toPx()

        // Modifier order matters here. drawWithCache sits outside scale, so the waves are drawn at
        // the unscaled size and only the content inside is scaled.
        this
            .drawWithCache {
                // progress is read inside the draw lambda, so each frame triggers a redraw without
                // recomposing.
                onDrawBehind {
                    for (wave in waves) {
                        drawPulseWave(
                            progress = progress.value,
                            wave = wave,
                            waveOffsetPx = waveOffsetPx,
                            config = config,
                            density = density,
                            waveColor = waveColor,
                        )
                    }
                }
            }
            .scale(scale)
    }
} else {
    // When disabled, the receiver is returned unchanged and no transition is created.
    this
}

private fun DrawScope.drawPulseWave(
    progress: Float,
    wave: PulseWave,
    waveOffsetPx: Float,
    config: PulseAnimationConfiguration,
    density: Density,
    waveColor: Color,
) {
    // A wave is drawn only while the overall progress is inside its own window. Outside that
    // window it is skipped.
    val isVisible = progress >= wave.startProgress && progress <= wave.endProgress
    if (isVisible) {
        // Maps the overall progress onto 0..1 within this wave's window. Example: a window of
        // 0.25..0.833 at progress 0.54 gives about 0.5.
        val waveProgress = (progress - wave.startProgress) / (wave.endProgress - wave.startProgress)
        // The rectangle grows by waveOffsetPx on each side. With an offset of 8px and waveProgress
        // 0.5, it grows 8px in total in each dimension.
        val waveWidthCenterOffsetPx = (2 * waveOffsetPx * waveProgress)
        val waveHeightCenterOffsetPx = (2 * waveOffsetPx * waveProgress)
        val waveSize = Size(
            width = this.size.width + waveWidthCenterOffsetPx,
            height = this.size.height + waveHeightCenterOffsetPx,
        )
        // Shifting the top-left corner back by half the growth keeps the wave centred on the
        // element, so it reaches outside the element's bounds. In the example above the shift is
        // (-4, -4).
        val waveOffset = Offset(
            x = -waveWidthCenterOffsetPx / 2,
            y = -waveHeightCenterOffsetPx / 2,
        )
        // The corner radius is worked out again from the grown size, so size-relative corners keep
        // their proportion as the wave expands.
        val cornerRadiusPx = config.waveCorners.toPx(waveSize, density)
        // Alpha starts at maxWaveAlpha when the wave appears and fades linearly to minWaveAlpha
        // when it ends. With 0.1 and 0.5 at waveProgress 0.5, alpha is 0.3.
        drawRoundRect(
            color = waveColor.copy(
                alpha = config.minWaveAlpha + (config.maxWaveAlpha - config.minWaveAlpha) * (1f - waveProgress)
            ),
            topLeft = waveOffset,
            size = waveSize,
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
        )
    }
}

@Composable
private fun rememberPulseWaves(
    wavesAmount: Int,
): List<PulseWave> {
    // Starts are evenly spaced through the cycle. Ends are bunched toward 1, and the last wave
    // always ends at exactly 1. For three waves the windows are 0..0.667, 0.25..0.833 and 0.5..1.
    // A count of zero yields an empty list, so nothing is drawn.
    return remember(wavesAmount) {
        val startingStep = 1f / (wavesAmount + 1)
        val endingStep = 1f / (wavesAmount * 2)
        buildList {
            for (i in 1..wavesAmount) {
                val start = (i - 1) * startingStep
                val end = 1f - (wavesAmount - i) * endingStep
                add(
                    PulseWave(
                        startProgress = start,
                        endProgress = end,
                    )
                )
            }
        }
    }
}

@Composable
private fun rememberAnimatedScale(
    wavesAmount: Int,
    maxScale: Float,
    progress: Float,
): Float {
    // Scaling covers only the last 1/wavesAmount of the cycle. With three waves it starts at
    // progress 0.667.
    val scalingFromProgress = remember(wavesAmount) {
        1f - 1f / wavesAmount
    }
    // Keyed on progress, so the value is recalculated each frame while the transition runs.
    val scale = remember(progress, scalingFromProgress, maxScale) {
        var value = 1f
        // Over that final stretch the scale forms a triangle, rising from 1 to maxScale at the
        // midpoint and falling back to 1 at the end. With three waves, progress 0.75 gives a
        // scalingProgress of 0.25 and a scale halfway between 1 and maxScale.
        if (progress > scalingFromProgress) {
            val scalingProgress = (progress - scalingFromProgress) / (1f - scalingFromProgress)
            if (scalingProgress <= 0.5f) {
                value = 1f + (maxScale - 1f) * (scalingProgress / 0.5f)
            } else {
                val t = (scalingProgress - 0.5f) / 0.5f
                value = 1f + (maxScale - 1f) * (1f - t)
            }
        }
        value
    }
    return scale
}

@Preview
@Composable
private fun PulseAnimationPreview() {
    // Preview of the default settings on a red, full-width bar, with red waves spreading around
    // it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(56.dp)
                .background(Color.Red, RoundedCornerShape(4.dp))
                .pulseAnimation(defaultWaveColor = Color.Red),
        ) {
            BasicText(text = "Super action")
        }
    }
}

@Preview
@Composable
private fun SlowPulseAnimationPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
    ) {
        // The same bar, with 5000 passed as the first argument, which is duration. This slows the
        // cycle to five seconds.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(56.dp)
                .background(Color.Red, RoundedCornerShape(4.dp))
                .pulseAnimation(5000, defaultWaveColor = Color.Red),
        ) {
            BasicText(text = "Super action")
        }
    }
}
