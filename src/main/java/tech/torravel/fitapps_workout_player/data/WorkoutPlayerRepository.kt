/*
 * Caches remote media on disk and records each file's path and duration in a Room table keyed by
 * URL. loadMedia returns the stored row only while its file still exists; otherwise it downloads
 * the file into the file manager's media directory, measures its duration and upserts a new row.
 * The clearing methods wipe cache directories, and clearMediaCache also empties the table.
 */
package tech.torravel.fitapps_workout_player.data

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.copyTo
import kotlin.io.use
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase
import tech.torravel.fitapps_workout_player.data.db.entity.MediaCacheEntity
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager

class WorkoutPlayerRepository(
    private val database: WorkoutPlayerDatabase,
    private val workoutPlayerFileManager: WorkoutPlayerFileManager,
) {

    suspend fun loadMedia(url: String): MediaCacheEntity {
        return withContext(Dispatchers.IO) {
            val cachedMedia = database.mediaCacheDao().getMediaCache(url)
            // A row whose file has disappeared counts as a miss, and the upsert below replaces
            // that stale row.
            if (cachedMedia != null && workoutPlayerFileManager.isFileExists(cachedMedia.filePath)) {
                return@withContext cachedMedia
            }

            val mediaDirectory = workoutPlayerFileManager.mediaDirectory
            val fileName = WorkoutPlayerFileManager.getFileNameByUrl(url)
            // The path depends only on the URL, so downloading the same URL again writes over the
            // same file.
            val filePath = "$mediaDirectory/$fileName"

            downloadFile(url, filePath)
            // Duration is read only after the download has finished; if the download throws, no
            // row is written.
            val mediaDuration = workoutPlayerFileManager.getMediaDurationInMillis(filePath)

            val mediaCache = MediaCacheEntity(
                url = url,
                filePath = filePath,
                durationMillis = mediaDuration,
            )

            database.mediaCacheDao().insertOrUpdate(mediaCache)

            return@withContext mediaCache
        }
    }

    /**
     * Важно! Вызывать в IO потоке
     * */
    private fun downloadFile(url: String, filePath: String) {
        val file = File(filePath)
        try {
            FirebasePerfUrlConnection.openStream(URL(url)).use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            // Deletes the partly written file before rethrowing, so the caller still gets the
            // original exception and no truncated file is left behind.
            file.delete()
            throw e
        }
    }

    suspend fun clearMediaCache() {
        workoutPlayerFileManager.clearDirectory(workoutPlayerFileManager.mediaDirectory)
        database.mediaCacheDao().removeAll()
    }

    fun clearFfmpegCache() {
        workoutPlayerFileManager.clearDirectory(workoutPlayerFileManager.ffmpegDirectory)
        workoutPlayerFileManager.clearDirectory(workoutPlayerFileManager.tempDirectory)
    }
}
