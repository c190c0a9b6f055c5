/*
 * Zero-argument action that forwards to the pause callback with true.
 */
package com.zenlevan.ui.video.player

internal class PauseAction(
    private val doPause: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        doPause(true)
    }
}
