/*
 * Pairs a wave's start and end progress values as plain data.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

internal data class PulseWave(
    val startProgress: Float,
    val endProgress: Float,
)
