package com.zenlevan.workout.util

import android.content.Context
import android.graphics.Bitmap
import com.zenlevan.core.FileManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Files of the share stories: the downloaded background images and the rendered story bitmaps.
 */
@Singleton
class StoriesFileManager @Inject constructor(
    @ApplicationContext context: Context
) : FileManager(context, "stories") {

    /**
     * A new random name that keeps the URL's extension (jpg when it has none).
     */
    fun generateFilePath(imageUrl: String): String {
        return "$directory/${getFileNameByUrl(imageUrl, "jpg")}"
    }

    /**
     * Writes the bitmap as PNG to a new file and returns it. A null bitmap gives an empty file.
     */
    suspend fun saveBitmapToFile(bitmap: Bitmap?): File = withContext(Dispatchers.IO) {
        val path = "$directory/${getFileNameByUrl("", "png")}"
        val bytes = ByteArrayOutputStream().use { stream ->
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.toByteArray()
        }
        writeToFile(path, bytes)
        File(path)
    }
}
