/*
 * Keeps audio tracks for the device language in a Room database and on local storage.
 * loadAudioTracks fills the database from the API once per language, linking each track to workout
 * types. Later lookups by workout type or audio type read rows from the database, keep tracks
 * whose files exist, and fetch missing files through downloadAudioTrack. That method writes each
 * file, then stores its path and duration back on the row. The database, the file directory and
 * one mutex group are shared by all these paths.
 */
package com.zenlevan.workout.repository

import androidx.room.withTransaction
import com.zenlevan.core.extensions.mapAsync
import com.zenlevan.workout.data.db.WorkoutsDatabase
import com.zenlevan.workout.data.db.entity.audio.AudioTrackCategory
import com.zenlevan.workout.data.db.entity.audio.AudioTrackEntity
import com.zenlevan.workout.data.db.mapper.AudioTrackEntityMapper
import com.zenlevan.workout.network.WorkoutApiService
import com.zenlevan.workout.util.AudioFileManager
import com.zenlevan.workout.util.MutexGroup
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager

/**
 * Менеджер управления разными типами медиа.
 * Аудио = AudioTrackEntity
 */
@Singleton
class MultimediaRepository @Inject constructor(
    private val apiService: WorkoutApiService,
    private val database: WorkoutsDatabase,
    private val audioTrackEntityMapper: AudioTrackEntityMapper,
    private val fileManager: AudioFileManager,
    private val workoutPlayerFileManager: WorkoutPlayerFileManager
) {

    /**
     * Read from the default Locale on every access, so a language change switches which rows are
     * queried and fetched without rebuilding this singleton.
     */
    private val locale: String
        get() = Locale.getDefault().language

    private val downloadAudioMutex = MutexGroup()

    /**
     * Fetches from the API only when no rows exist for the current language. A partly filled
     * language is never refreshed here, and the result always comes from the database.
     */
    suspend fun loadAudioTracks(): List<AudioTrackEntity> {
        val count = database.audioTrackDao().getCount(locale)
        if (count == 0) {
            val response = apiService.getAudioTracks(locale)
            val models = response.data

            val entities = audioTrackEntityMapper.map(models)
            // Track rows and their workout-type links are written in one transaction, so a failure
            // leaves neither in place.
            database.withTransaction {
                val dao = database.audioTrackDao()
                dao.insertOrUpdate(entities)
                models.forEach { model ->
                    if (model.workoutTypeIds.isEmpty()) {
                        // A track with an empty workoutTypeIds list is linked to the fixed id 1000
                        // in place of any listed type.
                        dao.addWorkoutTypeDependency(model.id, 1000)
                    } else {
                        model.workoutTypeIds.forEach { workoutTypeId ->
                            dao.addWorkoutTypeDependency(model.id, workoutTypeId)
                        }
                    }
                }
            }
        }

        return getAudioTracksFromDB(locale)
    }

    /**
     * True when the language has no rows yet, or when getNotDownloadedCount reports at least one
     * track without a file.
     */
    suspend fun isNeedToDownloadAudioTracks(): Boolean {
        if (database.audioTrackDao().getCount(locale) == 0) return true
        val notDownloadedCount = database.audioTrackDao().getNotDownloadedCount(locale)
        return notDownloadedCount != 0
    }

    suspend fun downloadAudioTrack(audioEntityId: Int, audioUrl: String): AudioTrackEntity? {
        // The track id and url are passed to the mutex group's withLock, and the whole
        // fetch-and-update runs inside that block.
        return downloadAudioMutex.withLock(
            audioEntityId, audioUrl
        ) {
            try {
                // An id with no database row yields null and nothing is fetched.
                val entity = database.audioTrackDao().getAudioTrack(audioEntityId) ?: return@withLock null
                // If the stored path already holds a valid media file, the existing row is
                // returned without fetching.
                if (workoutPlayerFileManager.isMediaFileExistsAndValid(entity.filePath)) {
                    return@withLock entity
                }

                val byteArray: ByteArray = downloadFile(audioUrl)
                val fileName = fileManager.generateFilePath(audioUrl, locale)
                // The file is written before the row is updated, so the stored path and the
                // duration both refer to the written file.
                fileManager.writeToFile(fileName, byteArray)
                val updated = entity.copy(
                    filePath = fileName,
                    duration = workoutPlayerFileManager.getMediaDurationInMillis(fileName)
                )
                database.audioTrackDao().update(updated)

                return@withLock updated

            } catch (e: java.lang.Exception) {
                GlobalExceptionLogger.logException(e)
                return@withLock null
            }
        }
    }

    /**
     * Загрузка аудио для отдельного воркаута.
     * Возвращает все уже загруженные аудио для воркаута.
     * Если все аудио еще не загружены, то попробует их загрузить в процессе вызова метода.
     */
    suspend fun getAudioTracksForWorkout(workoutTypeId: Int): List<AudioTrackEntity> {
        val allTracks = database.audioTrackDao().getAudioTracksForVideo(locale, workoutTypeId)

        val downloaded = mutableListOf<AudioTrackEntity>()
        val notDownloaded = mutableListOf<AudioTrackEntity>()

        allTracks.forEach { track ->
            if (fileManager.isFileExists(track.filePath)) {
                downloaded.add(track)
            } else {
                notDownloaded.add(track)
            }
        }

        // Missing tracks left out of the prioritized list are missing from the returned list too.
        val audioTracksToDownload: List<AudioTrackEntity> = prioritizeNotDownloadedAudio(notDownloaded)

        // все еще не загруженные аудио пробуем скачать или берем null аудио
        val downloadedAudio = getOrDownload(audioTracksToDownload)

        return downloaded + downloadedAudio
    }

    suspend fun getAudioTracksByType(audioType: String): List<AudioTrackEntity> {
        val allTracks = database.audioTrackDao().getAudioTracksByType(locale, audioType)
        return getOrDownload(allTracks)
    }

    suspend fun clearCache() {
        fileManager.clearDirectory()
        database.audioTrackDao().removeAll()
    }

    private fun prioritizeNotDownloadedAudio(
        notDownloaded: List<AudioTrackEntity>
    ): List<AudioTrackEntity> {

        // Tracks that count as priority are TIME tracks with audioValue from 20 to 80 inclusive,
        // plus all START, FINISH and BIP tracks. If these reach 30 or more, all of them are
        // returned, even past 30. Otherwise the gap is filled with the other tracks in their
        // original order. Example: 8 priority tracks add 22 others, for 30 in total.
        if (notDownloaded.isEmpty()) return emptyList()

        val necessaryCategories = listOf(
            AudioTrackCategory.START.key,
            AudioTrackCategory.FINISH.key,
            AudioTrackCategory.BIP.key
        )

        val audioTracksToDownload: List<AudioTrackEntity> = buildList {
            notDownloaded.forEach { entity ->
                if (entity.audioType == AudioTrackCategory.TIME.key && entity.audioValue in 20..80) {
                    add(entity)
                } else if (necessaryCategories.contains(entity.audioType)) {
                    add(entity)
                }
            }
        }

        if (audioTracksToDownload.size >= AUDIOS_TO_DOWNLOAD_COUNT) {
            return audioTracksToDownload
        }

        // Subtracting the set removes every element equal to a priority track, so the same track
        // is never picked twice.
        val otherAudios = notDownloaded - audioTracksToDownload.toSet()
        val otherAudiosToDownload = otherAudios.take(AUDIOS_TO_DOWNLOAD_COUNT - audioTracksToDownload.size)

        return audioTracksToDownload + otherAudiosToDownload
    }

    private suspend fun getAudioTracksFromDB(locale: String): List<AudioTrackEntity> {
        return database.audioTrackDao().getAudioTracks(locale)
    }

    @Throws(IOException::class)
    private suspend fun downloadFile(url: String): ByteArray {
        return apiService.downloadFile(url).bytes()
    }

    /**
     * Keeps tracks whose file exists and downloads the rest; tracks that fail to download are
     * dropped from the result.
     */
    private suspend fun getOrDownload(tracks: List<AudioTrackEntity>): List<AudioTrackEntity> {
        return tracks.mapAsync { audioTrack: AudioTrackEntity ->
            if (fileManager.isFileExists(audioTrack.filePath)) {
                audioTrack
            } else {
                downloadAudioTrack(audioTrack.id, audioTrack.audioUrl)
            }
        }.filterNotNull()
    }

    companion object {
        private const val AUDIOS_TO_DOWNLOAD_COUNT = 30
    }
}
