package com.zenlevan.ui.video.player

/**
 * A no-op callback object; it keeps no state between calls.
 */
internal object PreviewEmptyAction4 : () -> Unit {
    override fun invoke() {}
}
