/*
 * No-op music button handler that ignores the workoutId, even null.
 */
package com.zenlevan.ui.video.player

private object VideoPlayerPortraitScreenPreviewOnButtonMusicClick : (Int?) -> Unit {
    override fun invoke(workoutId: Int?) {

    }

}
