/*
 * Fetches a list of stories filtered by the user's gender and downloads each story's image as a
 * background WorkManager job. The job runs only while a network connection is available. startWork
 * enqueues the one-time request. doWork then reads the current user, loads the list and downloads
 * the images in order. It asks for a retry on any exception.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlevan.data.repository.StoriesRepository
import com.zenlevan.core.models.Gender
import com.zenlevan.user.repository.UserDataRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

@HiltWorker
class LoadStoriesImageWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mediaRepository: StoriesRepository,
    private val dataRepository: UserDataRepository
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val UNIQUE_WORK_NAME = "ImagesLoading"
        fun startWork(workManager: WorkManager) {
            // REPLACE cancels any pending or running job with this name, so only the newest
            // request runs. Between retries, the wait starts at 10 seconds and grows
            // exponentially.
            workManager.enqueueUniqueWork(
                UNIQUE_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<LoadStoriesImageWorker>()
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000L,
                        TimeUnit.MILLISECONDS
                    )
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
            )
        }
    }

    override suspend fun doWork(): Result {
        return try {
            // A null user or null gender leaves forMale false, so such users get the non-male
            // story list.
            val userGender = dataRepository.getCurrentUserFlow().first()?.gender
            val items = mediaRepository.loadStories(
                forMale = userGender == Gender.MALE.key
            )
            items.forEach { mediaRepository.downloadImage(it.id, it.imageUrl) }
            Result.success()
        } catch (e: Exception) {
            // A failure at any point, including partway through the downloads, retries the whole
            // job, which starts again by loading the list.
            Result.retry()
        }
    }
}
