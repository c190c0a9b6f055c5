package com.zenlevan.ui.video.player

/**
 * Ignores its Boolean argument; true and false both do nothing.
 */
internal object PreviewBooleanAction5 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
