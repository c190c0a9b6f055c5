package com.zenlevan.ui.video.player

/**
 * A stateless no-op, so the same object can be shared freely.
 */
internal object PreviewEmptyAction8 : () -> Unit {
    override fun invoke() {}
}
