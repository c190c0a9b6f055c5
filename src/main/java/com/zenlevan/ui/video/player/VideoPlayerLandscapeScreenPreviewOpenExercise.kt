package com.zenlevan.ui.video.player

/**
 * An empty callback; repeated calls are harmless because nothing is recorded.
 */
internal object PreviewEmptyAction7 : () -> Unit {
    override fun invoke() {}
}
