/*
 * Default open-settings callback; invoking it has no effect.
 */
package com.zenlevan.ui.video.player.components

object PlayerOverlayOpenSettingsDefault : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
