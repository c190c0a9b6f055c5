/*
 * Renders a View's current drawing into a new ARGB_8888 bitmap of its laid-out size, then runs the
 * optional extra drawing on top.
 */
package tech.torravel.fitapps_core_android.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ImageUtils {

    /**
     * Convert View to Bitmap
     * @return View bitmap.
     */
    fun convertViewToBitmap(view: View, additionalDrawing: ((Canvas) -> Unit)? = null): Bitmap {
        // The view must already have non-zero width and height, since createBitmap rejects zero
        // sizes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        additionalDrawing?.invoke(canvas)
        return bitmap
    }
}
