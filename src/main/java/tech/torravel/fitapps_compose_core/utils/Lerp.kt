package tech.torravel.fitapps_compose_core.utils

/**
 * Linear interpolation: [fraction] 0 gives [start], 1 gives [stop].
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

/**
 * Receiver form of [lerp], from this value to [stop].
 */
@JvmName("lerpFrom")
fun Float.lerp(stop: Float, fraction: Float): Float = lerp(this, stop, fraction)
