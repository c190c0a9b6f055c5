/*
 * Default callback for a user pause during the intro; it does nothing.
 */
package com.zenlevan.ui.video.player.components

object PlayerOverlayUserPausedIntroDefault : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
