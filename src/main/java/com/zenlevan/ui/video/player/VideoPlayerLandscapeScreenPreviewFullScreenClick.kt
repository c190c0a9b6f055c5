package com.zenlevan.ui.video.player

/**
 * Does nothing when invoked; there are no side effects or return value.
 */
internal object PreviewEmptyAction10 : () -> Unit {
    override fun invoke() {}
}
