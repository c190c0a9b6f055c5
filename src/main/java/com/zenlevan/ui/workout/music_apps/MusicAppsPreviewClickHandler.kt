/*
 * A click handler that ignores the package name it receives, so clicks have no effect.
 */
package com.zenlevan.ui.workout.music_apps

private object MusicAppsPreviewClickHandler : (String) -> Unit {
    override fun invoke(it: String) {
        // do nothing
    }
}
