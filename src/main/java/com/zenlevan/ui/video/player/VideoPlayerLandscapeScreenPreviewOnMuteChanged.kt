package com.zenlevan.ui.video.player

/**
 * Ignores the Float argument, including NaN and out-of-range values.
 */
internal object PreviewFloatAction9 : (Float) -> Unit {
    override fun invoke(p1: Float) {}
}
