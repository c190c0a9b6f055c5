/*
 * Holds a MusicApp together with its display title and icon.
 */
package com.zenlevan.workout.ui.music_apps

import android.graphics.drawable.Drawable

data class MusicAppInfo(
    val app: MusicApp,
    val title: String,
    val icon: Drawable,
)
