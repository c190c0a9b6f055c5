package com.zenlevan.ui.video.player

/**
 * A singleton empty callback; every reference points to this one object.
 */
internal object PreviewEmptyAction12 : () -> Unit {
    override fun invoke() {}
}
