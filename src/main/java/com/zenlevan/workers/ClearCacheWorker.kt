/*
 * Background job that clears the file manager's cache directory and then the stored media, getting
 * both through injection when it runs. An exception in either step asks WorkManager to retry
 * rather than report failure.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.zenlevan.data.repository.MultimediaRepository
import com.zenlevan.utils.FileManager
import org.koin.core.inject

class ClearCacheWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val fileManager by inject<FileManager>()
        val multimediaRepository by inject<MultimediaRepository>()
        return try {
            fileManager.clearCache(fileManager.cacheDir)
            multimediaRepository.clearMedia()
            Result.success()
        } catch (error: Exception) {
            Result.retry()
        }
    }
}
