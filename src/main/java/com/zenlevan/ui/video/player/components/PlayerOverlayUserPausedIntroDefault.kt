package com.zenlevan.ui.video.player.components

/**
 * Do-nothing action; being an object, every use shares one instance.
 */
object PlayerOverlayAction2 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
