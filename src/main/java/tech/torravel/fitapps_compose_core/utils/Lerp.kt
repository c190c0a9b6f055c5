package tech.torravel.fitapps_compose_core.utils

/**
 * Linear interpolation: [amount] 0 gives [start], 1 gives [stop].
 */
fun lerp(start: Float, stop: Float, amount: Float): Float = start + (stop - start) * amount

/**
 * Receiver form of [lerp], from this value to [stop].
 */
@JvmName("lerpFrom")
fun Float.lerp(stop: Float, amount: Float): Float = lerp(this, stop, amount)
