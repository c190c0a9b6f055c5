package com.zenlevan.workout.util

import android.content.Context
import android.graphics.Bitmap
import com.zenlevan.core.FileManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Files of the workout share stories: downloaded background images (StoriesRepository), the
 * rendered sticker/background bitmaps and the copies handed to other apps.
 */
@Singleton
class StoriesFileManager @Inject constructor(
    @ApplicationContext private val context: Context
) : FileManager(context, "stories") {

    fun generateFilePath(imageUrl: String): String {
        return "$directory/${getFileNameByUrl(imageUrl, "jpg")}"
    }

    /**
     * Writes the bitmap as PNG into the stories directory. A null bitmap leaves an empty file.
     */
    suspend fun saveBitmapToFile(bitmap: Bitmap?): File = withContext(Dispatchers.IO) {
        val file = File(directory, "${UUID.randomUUID()}.png")
        FileOutputStream(file).use { output ->
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, output)
            output.flush()
        }
        file
    }

    /**
     * Copies [file] into the app's external files directory (shared through the FileProvider's
     * external-files-path). Null when the source is missing.
     */
    suspend fun copyFileToExternalStorage(file: File): File? = withContext(Dispatchers.IO) {
        if (!file.exists()) return@withContext null
        val targetDirectory = File(context.getExternalFilesDir(null) ?: context.filesDir, "stories")
        targetDirectory.mkdirs()
        file.copyTo(File(targetDirectory, file.name), overwrite = true)
    }
}
