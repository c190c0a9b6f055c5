/*
 * Download states: progress values while bytes arrive, then the finished file.
 */
package tech.torravel.fitapps_core_android.file

import java.io.File

sealed class DownloadableFile {
    data class Progress(val progress: Float) : DownloadableFile()

    data class Complete(val file: File) : DownloadableFile()
}
