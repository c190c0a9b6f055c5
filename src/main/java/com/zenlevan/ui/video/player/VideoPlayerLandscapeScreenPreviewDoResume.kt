package com.zenlevan.ui.video.player

/**
 * Discards the Boolean passed in; no state changes on any call.
 */
internal object PreviewBooleanAction6 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
