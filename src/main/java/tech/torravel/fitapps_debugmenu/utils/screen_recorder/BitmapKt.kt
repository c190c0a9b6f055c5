/*
 * Holds bitmap helpers. One writes a bitmap into the shared image collection through MediaStore
 * and returns its content Uri. The other tiles a list of bitmaps into a single grid image.
 */
package tech.torravel.fitapps_debugmenu.utils.screen_recorder

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

private const val MIME_TYPE = "image/jpeg"

fun Bitmap.saveBitmap(
    context: Context,
    displayName: String,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    mimeType: String = MIME_TYPE
): Uri {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        // RELATIVE_PATH is only set on versions above Q, so on older versions the system decides
        // which folder the image goes into.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }
    }

    val resolver = context.contentResolver
    var uri: Uri? = null

    try {
        // The record is created first and then filled through an output stream, so any failure
        // after this point leaves a record that the catch block removes.
        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Failed to create new MediaStore record.")
        resolver.openOutputStream(uri)?.use {
            // Quality 95 only affects lossy formats such as JPEG. The use block closes the stream
            // even when compress throws.
            if (!compress(format, 95, it))
                throw IOException("Failed to save bitmap.")
        } ?: throw IOException("Failed to open output stream.")

        return uri
    } catch (e: Throwable) {
        // Remove the incomplete MediaStore record before rethrowing
        if (uri != null) {
            // Deleting the record before rethrowing means a failed save leaves no empty or partial
            // image behind.
            resolver.delete(uri, null, null)
        }
        throw e
    }
}

fun List<Bitmap>.combineHorizontally(rowChunkSize: Int = 10): Bitmap {
    val matrix = chunked(rowChunkSize)
    // The width comes from the first row only. For example, 25 bitmaps of 100x200 with a chunk
    // size of 10 give three rows, a width of 1000 and a height of 3 times 200, which is 600.
    val width = matrix.firstOrNull()?.sumOf { it.width } ?: 0
    val rowHeight = matrix.maxOfOrNull { row -> row.maxOfOrNull { it.height } ?: 0 } ?: 0
    val height = matrix.size * rowHeight

    // An empty list gives a width and height of 0, and createBitmap throws
    // IllegalArgumentException for that.
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).apply {
        var top = 0f

        matrix.forEach { row ->
            var left = 0f

            row.forEach { imgBitmap ->
                drawBitmap(imgBitmap, left, top, null)
                left += imgBitmap.width
            }

            // Each row moves down by the tallest bitmap in the whole grid, so shorter rows leave a
            // transparent gap below them.
            top += rowHeight
        }
    }

    return result
}
