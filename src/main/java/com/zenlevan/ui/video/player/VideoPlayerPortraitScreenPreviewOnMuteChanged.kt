/*
 * No-op mute handler that ignores the volume value passed in.
 */
package com.zenlevan.ui.video.player

private object VideoPlayerPortraitScreenPreviewOnMuteChanged : (Float) -> Unit {
    override fun invoke(volume: Float) {

    }

}
