/*
 * Events a share screen sends into its MVI store; each case carries only the data in its own
 * fields.
 */
package com.zenlevan.workout.ui.share.model

import androidx.compose.ui.graphics.ImageBitmap

import tech.torravel.fitapps_arch.mvi.MviEvent
import tech.torravel.fitapps_socialshare.SocialShareApp

internal sealed interface ShareWorkoutEvent : MviEvent {
    /**
     * One event delivers both bitmaps at once, the sticker and its background.
     */
    data class BitmapCreated(val sticker: ImageBitmap, val background: ImageBitmap) : ShareWorkoutEvent
    data class AppSelected(val app: SocialShareApp) : ShareWorkoutEvent
    data object SharedSuccess : ShareWorkoutEvent
    data object ScreenLoaded : ShareWorkoutEvent
}
