/*
 * Turns a click on one music app item into a no-argument function that passes that app's package
 * name to onAppClick.
 */
package com.zenlevan.ui.workout.music_apps

import com.zenlevan.workout.ui.music_apps.MusicAppInfo

private class MusicAppItemClick(
    private val onAppClick: (String) -> Unit,
    private val item: MusicAppInfo
) : () -> Unit {

    override fun invoke() {
        onAppClick(item.app.applicationId)
    }

}
