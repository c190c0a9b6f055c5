/*
 * Maps remote URLs to local paths and streams a URL into a file as a cold flow of progress and
 * completion events on the IO dispatcher. The file stays unreadable while copying, so
 * isFileExistAndReadable treats a partial download as absent.
 */
package tech.torravel.fitapps_core_android.file

import android.content.Context
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tech.torravel.fitapps_core.utils.Ranges

class FileManager(
    context: Context
) {

    fun isFileExistAndReadable(path: String): Boolean {
        val file = File(path)
        return file.exists() && file.canRead()
    }

    fun getFilePathFromUrl(folder: String, url: String): String {
        val name = Uri.parse(url).lastPathSegment
        return "$folder${File.separator}${name}"
    }

    fun getFileFromUrl(folder: String, url: String): File {
        val filePath = getFilePathFromUrl(folder, url)
        return File(filePath)
    }

    fun downloadFile(url: String, toPath: String): Flow<DownloadableFile> {
        return downloadFile(url, File(getFilePathFromUrl(toPath, url)))
    }

    fun downloadFile(url: String, file: File): Flow<DownloadableFile> {
        return flow {
            file.parentFile?.mkdirs()
            // A leftover unreadable file marks an unfinished earlier download, so it is removed
            // before starting over.
            if (file.exists() && !file.canRead()) {
                file.delete()
            }
            file.createNewFile()
            file.setReadable(false)
            val buffer = ByteArray(BUFFER_SIZE)
            val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
            urlConnection.getInputStream().use { inStream ->
                FileOutputStream(file).use { outStream ->
                    try {
                        do {
                            // Cancellation throws here and reaches the catch below.
                            coroutineContext.ensureActive()
                            val bytesRead = inStream.read(buffer)
                            if (bytesRead <= 0) break
                            outStream.write(buffer, 0, bytesRead)
                            // Bytes written over the server's content length, e.g. 4096 of 16384
                            // gives 25, clamped with Ranges.percentage.
                            val progress = Ranges.percentage.clamp(
                                (file.length() * 100.0f) / urlConnection.contentLengthLong
                            )
                            emit(DownloadableFile.Progress(progress))
                        } while (true)
                    } catch (exception: Exception) {
                        // Any failure, cancellation included, removes the partial file before
                        // rethrowing.
                        file.delete()
                        throw exception
                    }
                }
            }
            // Readable only after a full copy.
            file.setReadable(true)
            emit(DownloadableFile.Progress(100f))
            emit(DownloadableFile.Complete(file))
        }
            .flowOn(Dispatchers.IO)
    }

    companion object {
        private const val BUFFER_SIZE = 8192
    }
}
