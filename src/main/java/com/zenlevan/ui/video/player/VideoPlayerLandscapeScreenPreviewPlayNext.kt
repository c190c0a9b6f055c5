package com.zenlevan.ui.video.player

/**
 * A single shared instance; invoking it any number of times has no effect.
 */
internal object PreviewEmptyAction3 : () -> Unit {
    override fun invoke() {}
}
