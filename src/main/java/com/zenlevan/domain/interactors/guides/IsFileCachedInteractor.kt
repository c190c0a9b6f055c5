/*
 * Checks whether the file at a path exists and is readable, running on the IO dispatcher so the
 * caller's thread doesn't block on disk access.
 */
package com.zenlevan.domain.interactors.guides

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core_android.file.FileManager

class IsFileCachedInteractor @Inject constructor(
    private val fileManager: FileManager
) {
    suspend operator fun invoke(filePath: String): Boolean = withContext(Dispatchers.IO) {
        fileManager.isFileExistAndReadable(filePath)
    }
}
