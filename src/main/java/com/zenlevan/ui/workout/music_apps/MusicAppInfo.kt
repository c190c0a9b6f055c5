/*
 * Holds a MusicApp together with the title and icon drawable to show for it.
 */
package com.zenlevan.ui.workout.music_apps

import android.graphics.drawable.Drawable

data class MusicAppInfo(
    val app: MusicApp,
    val title: String,
    val icon: Drawable
)
