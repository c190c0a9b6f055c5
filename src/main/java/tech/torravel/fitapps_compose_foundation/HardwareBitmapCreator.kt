/*
 * Copies a view's on-screen pixels out of the window into an ImageBitmap, then draws optional
 * extra content on top. createBitmap waits for the view through awaitView and copies its window
 * region with PixelCopy. It then wraps the bitmap in a Compose Canvas and runs the current
 * additionalDrawing value on it.
 */
package tech.torravel.fitapps_compose_foundation

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class HardwareBitmapCreator(
    private val window: Window,
    private val additionalDrawing: State<(Canvas.() -> Unit)?>,
) : BitmapCreator() {

    override suspend fun createBitmap(): ImageBitmap {
        val view = awaitView()
        val bitmap = makeScreenShot(view)

        val canvas = Canvas(bitmap)
        // Read at capture time, so the latest State value is used; null means no extra drawing.
        additionalDrawing.value?.invoke(canvas)

        return bitmap
    }

    private suspend fun makeScreenShot(view: View) = suspendCancellableCoroutine { continuation ->
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // getLocationInWindow fills x then y, so the copy rect is the view's bounds in window
        // coordinates; a 200x100 view at (10, 40) copies Rect(10, 40, 210, 140).
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val viewLeft = location[0]
        PixelCopy.request(
            window,
            Rect(viewLeft, location[1], viewLeft + view.width, location[1] + view.height),
            bitmap,
            { result ->
                if (continuation.context.isActive) {
                    // The callback runs on the main looper and resumes only while the coroutine is
                    // active, so a cancelled capture is dropped. Any result other than SUCCESS
                    // resumes with an IllegalStateException.
                    if (result == PixelCopy.SUCCESS) {
                        continuation.resume(bitmap.asImageBitmap())
                    } else {
                        continuation.resumeWithException(IllegalStateException("PixelCopy failed with result $result"))
                    }
                }
            },
            Handler(Looper.getMainLooper())
        )
    }
}
