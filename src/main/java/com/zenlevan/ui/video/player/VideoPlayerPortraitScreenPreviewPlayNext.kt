/*
 * No-op play-next handler; calling it just returns Unit, nothing else.
 */
package com.zenlevan.ui.video.player

private object VideoPlayerPortraitScreenPreviewPlayNext : () -> Unit {
    override fun invoke() {
        Unit
    }
}
