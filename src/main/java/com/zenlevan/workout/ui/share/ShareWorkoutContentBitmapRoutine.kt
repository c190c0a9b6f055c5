/*
 * Renders the selected background and sticker creators into bitmaps and passes both to
 * onBitmapCreated.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import tech.torravel.fitapps_compose_foundation.BitmapCreator

internal class ShareWorkoutContentBitmapRoutine(
    private val selectedStoriesCreator: MutableState<Pair<BitmapCreator, BitmapCreator>?>,
    private val onBitmapCreated: (background: ImageBitmap, sticker: ImageBitmap) -> Unit
) {
    suspend fun run() {
        // When no creator pair is selected, run returns at once and the callback is never called.
        val (backgroundCreator, stickerCreator) = selectedStoriesCreator.value ?: return
        // The background is created before the sticker, and both must finish before the callback
        // runs.
        val backgroundBitmap = backgroundCreator.createBitmap()
        val stickerBitmap = stickerCreator.createBitmap()
        onBitmapCreated(backgroundBitmap, stickerBitmap)
    }
}
