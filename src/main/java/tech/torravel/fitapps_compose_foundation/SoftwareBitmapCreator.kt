/*
 * Renders the awaited view into a new ARGB_8888 bitmap of the view's size, then lets an optional
 * callback draw on top.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.nativeCanvas

internal class SoftwareBitmapCreator(
    private val additionalDrawing: State<((Canvas) -> Unit)?>,
) : BitmapCreator() {

    override suspend fun createBitmap(): ImageBitmap {
        val nativeView = awaitView()
        val imageBitmap = ImageBitmap(
            width = nativeView.width,
            height = nativeView.height,
            config = ImageBitmapConfig.Argb8888
        )

        val canvas = Canvas(imageBitmap)
        nativeView.draw(canvas.nativeCanvas)
        // The state is read when the bitmap is created, so the latest callback is used; null skips
        // the extra drawing.
        additionalDrawing.value?.invoke(canvas)

        return imageBitmap
    }
}
