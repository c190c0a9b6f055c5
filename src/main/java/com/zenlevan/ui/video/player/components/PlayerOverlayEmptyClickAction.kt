/*
 * Shared empty click callback that does nothing when invoked.
 */
package com.zenlevan.ui.video.player.components

object PlayerOverlayEmptyClickAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
