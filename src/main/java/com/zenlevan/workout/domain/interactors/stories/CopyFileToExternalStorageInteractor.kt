package com.zenlevan.workout.domain.interactors.stories

import android.net.Uri
import com.zenlevan.workout.util.StoriesFileManager
import java.io.File
import javax.inject.Inject

/**
 * Copies a file to external storage.
 *
 * @param fileManager manager for handling file operations on stories.
 */
class CopyFileToExternalStorageInteractor @Inject constructor(
    private val fileManager: StoriesFileManager,
) {

    /**
     * Copies the file pointed to by the provided [uri] to external storage.
     *
     * @param uri the URI of the file to copy.
     * @return a [File] instance pointing to the copied file, or `null` if the URI has no path.
     */
    suspend operator fun invoke(uri: Uri): File? {
        // Only the path component of the URI is used. Scheme and authority are dropped, so the
        // File is built from the raw path string alone.
        val path = uri.path ?: return null
        val fileToCopy = File(path)

        return fileManager.copyFileToExternalStorage(fileToCopy)
    }
}
