/*
 * No-op player action; calling it does nothing and returns Unit.
 */
package com.zenlevan.ui.video.player

private object VideoPlayerPortraitScreenVideoPlayerAction : () -> Unit {
    override fun invoke() {

    }

}
