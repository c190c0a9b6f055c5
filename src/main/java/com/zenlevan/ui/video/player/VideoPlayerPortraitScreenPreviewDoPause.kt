/*
 * No-op pause callback that ignores the fromUser flag it gets.
 */
package com.zenlevan.ui.video.player

private object VideoPlayerPortraitScreenPreviewDoPause : (Boolean) -> Unit {
    override fun invoke(fromUser: Boolean) {

    }

}
