/*
 * Writes a Bitmap as a JPEG named fileName.jpeg in a subfolder of the app cache directory and
 * returns that File. On any exception while creating, opening or writing it, it logs the exception
 * and returns null.
 */
package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.graphics.Bitmap
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    fun saveImage(context: Context, image: Bitmap, folder: String, fileName: String, quality: Int = 100): File? {
        return try {
            val cachePath = File(context.cacheDir, folder)
            // If the folder can't be made, opening the stream throws and the catch returns null.
            cachePath.mkdirs()
            val file = File(cachePath, "$fileName.jpeg")
            // use closes the stream even when compress throws; an existing file with the same name
            // is overwritten.
            FileOutputStream(file).use { stream ->
                image.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
            file
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
            null
        }
    }
}
