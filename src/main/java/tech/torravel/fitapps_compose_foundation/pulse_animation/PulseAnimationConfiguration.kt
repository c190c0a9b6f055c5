package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Read-only settings for the pulse wave animation. Build instances with the factory function below
 * so the alpha and offset checks always run.
 */
interface PulseAnimationConfiguration {

    /**
     * The animation duration
     */
    val duration: Int

    /**
     * An amount of the animated wave layers that rendered on the UI
     */
    val wavesAmount: Int

    /**
     * A color that will be used by default for the largest wave layer. Other layers will have
     * a part of its alpha.
     */
    val waveColor: Color

    /**
     * Pulse wave layers' shape's corner size. Works only if default shape is selected
     */
    val waveCorners: CornerSize

    /**
     * A size of the animated wave before the whole animation circle. Represent in density
     * independent pixels (dp).
     */
    val waveOffset: Dp

    /**
     * Minimal alpha of the largest wave layer. Used as a start alpha value for
     * infinite animation
     */
    val minWaveAlpha: Float

    /**
     * Maximum alpha of the largest wave layer. Used as an end alpha value for
     * infinite animation
     */
    val maxWaveAlpha: Float

    /**
     * Animated wave size will be interpolated between default size and further, using this
     * scale. The scale pivot is center, so all layers are appear from the center.
     * This parameter used for infinite transition animation
     */
    val maxScale: Float

    /**
     * Infinite transition animation easing.
     */
    val easing: Easing

    /**
     * Defines if the animated wave will be scaled. If set to true, [maxScale] will be taken into
     * account
     */
    val scaling: Boolean

    /**
     * Empty companion so presets or factories can be added as extensions on
     * PulseAnimationConfiguration.
     */
    companion object
}

/**
 * Creates a [PulseAnimationConfiguration] that can be used with the pulse modifier
 * and it's infinite transition animation
 *
 * @param duration An infinite transition animation duration
 * @param wavesAmount An amount of the animated wave layers that rendered on the UI
 * @param waveColor A color that will be used by default for the largest wave layer. Other layers
 * will have a part of its alpha.
 * @param waveCorners Pulse wave layers' shape's corner size. Works only if default shape is
 * selected
 * @param waveOffset A size of the animated wave before the whole animation circle. Represent in
 * density independent pixels (dp).
 * @param minWaveAlpha Minimal alpha of the largest wave layer. Used as a start alpha value for
 * infinite animation
 * @param maxWaveAlpha Maximum alpha of the largest wave layer. Used as an end alpha value for
 * infinite animation
 * @param maxScale Animated wave size will be interpolated between default size and further, using
 * this scale. The scale pivot is center, so all layers are appear from the center. This parameter
 * used for infinite transition animation
 * @param easing Infinite transition animation easing.
 * @param scaling Defines if the animated wave will be scaled. If set to true, [maxScale] will
 * be taken into account
 */
fun PulseAnimationConfiguration(
    duration: Int = 1_600,
    wavesAmount: Int = 3,
    waveColor: Color = Color.Unspecified,
    waveCorners: CornerSize = CornerSize(4.dp),
    waveOffset: Dp = 16.dp,
    minWaveAlpha: Float = 0f,
    maxWaveAlpha: Float = 0.9f,
    maxScale: Float = 1.05f,
    easing: Easing = LinearEasing,
    scaling: Boolean = true,
): PulseAnimationConfiguration {
    // Equal values fail too, since the animation needs distinct start and end alphas. The defaults
    // 0 and 0.9 pass, while 0.5 and 0.5 throw IllegalArgumentException.
    require(minWaveAlpha < maxWaveAlpha) {
        "Minimum wave alpha should be less than max wave alpha. Current min: $minWaveAlpha, " +
                "max: $maxWaveAlpha"
    }
    // An unspecified Dp holds NaN, so this rejects an unset offset as well as zero or negative
    // sizes. For example, 16.dp passes and 0.dp throws.
    require(!waveOffset.value.isNaN() && waveOffset.value > 0) {
        "Pulse wave size should be specified and should be more than 0. Current $waveOffset"
    }

    // Duration, wavesAmount, maxScale and waveColor are passed on without range checks. A
    // Color.Unspecified default reaches the caller unchanged.
    return PulseAnimationConfigurationImpl(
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
    )
}

/**
 * Private, so the only way to get an instance is the checked factory. As a data class, two
 * configurations with equal fields compare equal.
 */
private data class PulseAnimationConfigurationImpl(
    override val duration: Int,
    override val wavesAmount: Int,
    override val waveColor: Color,
    override val waveCorners: CornerSize,
    override val waveOffset: Dp,
    override val minWaveAlpha: Float,
    override val maxWaveAlpha: Float,
    override val maxScale: Float,
    override val easing: Easing,
    override val scaling: Boolean
) : PulseAnimationConfiguration
