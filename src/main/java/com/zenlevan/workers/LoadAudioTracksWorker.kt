/*
 * Downloads every audio track the repository lists, as a one-time background job that needs a
 * network connection. startWork enqueues it under a unique name. doWork runs on the IO dispatcher
 * and tries each download independently. Any failures are merged into one error, which the catch
 * block logs before asking WorkManager to retry with backoff.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlevan.workout.repository.MultimediaRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
internal class LoadAudioTracksWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val mediaRepository: MultimediaRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Download every track, collect the failed ones and fail the work if any remain
            mediaRepository
                .loadAudioTracks()
                .map { audioTrackEntity ->
                    audioTrackEntity to runCatching {
                        // runCatching isolates each download, so one failure does not stop the
                        // rest; the pair holds null when the download succeeded.
                        mediaRepository.downloadAudioTrack(audioTrackEntity.id, audioTrackEntity.audioUrl)
                    }.exceptionOrNull()
                }
                .filter { it.second != null }
                .joinToString(separator = "\n") { pair -> "audioId: ${pair.first.id} error: ${pair.second}" }
                .takeIf { it.isNotBlank() }
                ?.let { error("could not load audios:\n${it}") }

            // This is reached only when the joined failure text is blank, for example when every
            // download succeeded or the track list was empty.
            Result.success()
        } catch (ex: Exception) {
            GlobalExceptionLogger.logException(ex)
            // Any exception leads here, whether it is the aggregated download error or a failure
            // of loadAudioTracks itself.
            Result.retry()
        }
    }

    companion object {

        private const val UNIQUE_WORK_NAME = "AudioTracksLoading"

        fun startWork(workManager: WorkManager) {
            // With exponential backoff from 10 000 ms, retries wait about 10 s, then 20 s, then 40
            // s, and so on.
            val oneTimeWorkRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<LoadAudioTracksWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            // KEEP ignores this request while work with the same name is still pending or running,
            // so repeated calls do not start parallel downloads.
            workManager.enqueueUniqueWork(
                UNIQUE_WORK_NAME,
                ExistingWorkPolicy.KEEP,
                oneTimeWorkRequest,
            )
        }
    }

}
