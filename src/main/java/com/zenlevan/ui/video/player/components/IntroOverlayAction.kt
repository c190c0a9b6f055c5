/*
 * A shared do-nothing callback for a no-argument action slot.
 */
package com.zenlevan.ui.video.player.components

object IntroOverlayAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
