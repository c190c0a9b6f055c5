/*
 * Resolves three working directories, creates files and writes bytes to them, empties directory
 * trees, and measures media duration. The directory getters call mkdirs on every access, so
 * folders are created on demand; building the manager touches no disk. A media file counts as
 * valid only if its measured duration is non-zero. Duration comes from FFprobe, run under the
 * shared FFMPEG_LOCK, with MediaMetadataRetriever as the fallback.
 */
package tech.torravel.fitapps_workout_player.data.file

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import com.arthenica.ffmpegkit.FFprobeKit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMPEG_LOCK

class WorkoutPlayerFileManager(
    private val context: Context,
    ffmpegRootDirectory: File = context.noBackupFilesDir,
    tempRootDirectory: File = context.cacheDir
) {
    /**
     * Media and temp folders share the cache root, so with root /x/cache mediaDir is
     * /x/cache/exerciseMedia.
     */
    private val mediaDir = File("$tempRootDirectory${File.separator}$MEDIA_DIRECTORY")
    private val tempDir = File("$tempRootDirectory${File.separator}$TEMP_DIRECTORY")
    /**
     * By default the ffmpeg folder sits under noBackupFilesDir rather than the cache root, so it
     * is kept apart from the other two.
     */
    private val ffmpegDir = File("$ffmpegRootDirectory${File.separator}$FFMPEG_DIRECTORY")

    val mediaDirectory: File
        get() {
            createDirectory(mediaDir.absolutePath)
            return mediaDir
        }

    val tempDirectory: File
        get() {
            createDirectory(tempDir.absolutePath)
            return tempDir
        }

    val ffmpegDirectory: File
        get() {
            createDirectory(ffmpegDir.absolutePath)
            return ffmpegDir
        }

    /**
     * The mkdirs result is not checked; an existing directory is fine, and the File is returned
     * either way.
     */
    fun createDirectory(path: String): File {
        return File(path).apply {
            mkdirs()
        }
    }

    fun isFileExists(path: String?): Boolean {
        if (path == null) return false
        return File(path).exists()
    }

    fun isMediaFileExistsAndValid(path: String?): Boolean {
        if (path == null) return false
        // Any zero result counts as invalid: a file with no duration metadata, or a zero duration.
        return isFileExists(path) && getMediaDurationInMillis(path) != 0L
    }

    /**
     * createNewFile leaves an existing file untouched and throws IOException if the parent
     * directory is missing.
     */
    fun createFile(path: String): File {
        return File(path).apply {
            createNewFile()
        }
    }

    @Throws(IOException::class)
    fun writeToFile(filePath: String, array: ByteArray) {
        // FileOutputStream opened without append truncates old content; use closes the stream even
        // when write fails.
        FileOutputStream(createFile(filePath)).use {
            it.write(array)
            it.flush()
        }
    }

    fun clearDirectory(file: File) {
        removeAllFromDirectory(file)
    }

    // Deletes files recursively; the directories themselves are kept.
    private fun removeAllFromDirectory(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory)
            // listFiles returns null on an I/O error, and orEmpty treats that as having no
            // children.
            for (child in fileOrDirectory.listFiles().orEmpty()) {
                removeAllFromDirectory(child)
            }
        else fileOrDirectory.delete()
    }

    /**
     * FFprobe calls are serialized on FFMPEG_LOCK. FFprobe gives the duration in seconds (e.g.
     * "12.345000"). Any throwable, including a null duration or one that cannot be parsed, falls
     * back to MediaMetadataRetriever.
     */
    fun getMediaDurationInMillis(path: String): Long = try {
        (synchronized(FFMPEG_LOCK) {
            // The lock covers only the probe. Outside it, "12.345000" times 1000 gives 12345.0,
            // which toLong truncates to 12345 ms.
            FFprobeKit.getMediaInformation(path).mediaInformation.duration
        }!!.toDouble() * 1000).toLong()
    } catch (t: Throwable) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.fromFile(File(path)))
            // This metadata value is already in milliseconds, so it is not scaled; a missing key
            // yields 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } finally {
            // Runs even when setDataSource throws, so the native retriever is always freed.
            retriever.release()
        }
    }

    companion object {
        private const val MEDIA_DIRECTORY = "exerciseMedia"
        private const val TEMP_DIRECTORY = "tempDirectory"
        private const val FFMPEG_DIRECTORY = "ffmpeg"

        fun getFileExtension(url: String): String = MimeTypeMap.getFileExtensionFromUrl(url)

        /**
         * Each call gives a fresh random name, so the same URL never maps to a reused file, for
         * example "clip.mp4" becomes "<uuid>.mp4".
         */
        fun getFileNameByUrl(url: String) = UUID.randomUUID().toString() + "." + getFileExtension(url)
    }
}
