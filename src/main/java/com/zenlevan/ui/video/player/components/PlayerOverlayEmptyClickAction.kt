package com.zenlevan.ui.video.player.components

/**
 * Empty callback for slots that require an action but need none.
 */
object PlayerOverlayAction4 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
