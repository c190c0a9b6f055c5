/*
 * Starts a download of a URL to a local path by wrapping the path string in a File and returning
 * the FileManager's Flow of DownloadableFile unchanged.
 */
package com.zenlevan.domain.interactors.guides

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.file.DownloadableFile
import tech.torravel.fitapps_core_android.file.FileManager

class DownloadFileInteractor @Inject constructor(
    private val fileManager: FileManager
) {
    operator fun invoke(url: String, filePath: String): Flow<DownloadableFile> {
        return fileManager.downloadFile(url, File(filePath))
    }
}
