/*
 * Singleton () -> Unit callback with an empty body; calling it changes nothing.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewOpenExercise : () -> Unit {
    override fun invoke() {}
}
