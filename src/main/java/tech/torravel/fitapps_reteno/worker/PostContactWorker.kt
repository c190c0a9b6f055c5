/*
 * Posts a contact in the background through WorkManager. startWork stores the model as JSON in the
 * work input and enqueues a one-time request that waits for a network connection. doWork later
 * decodes that JSON and calls postContact through the client's ApiService. I/O errors and
 * unsuccessful HTTP responses ask WorkManager to retry with exponential backoff, while missing
 * input fails the work. The worker takes the client in its constructor, so RetenoWorkerFactory
 * must build it.
 */
package tech.torravel.fitapps_reteno.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.io.IOException
import java.time.Duration
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl
import tech.torravel.fitapps_reteno.data.model.ContactApiModel

internal class PostContactWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val retenoClientImpl: RetenoClientImpl
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // getString returns null when the key is absent, which falls through to the failure result
        // at the end.
        return inputData.getString(CONTACT_API_MODEL)?.let {
            val apiModel = Json.decodeFromString<ContactApiModel>(it)
            val response = try {
                retenoClientImpl.apiService.postContact(apiModel)
            } catch (e: IOException) {
                // This return leaves doWork directly, skipping the status check. Only IOException
                // is turned into a retry; other exceptions propagate out of doWork.
                return Result.retry()
            }
            // isSuccessful covers codes 200 to 299, so any 4xx or 5xx reply is retried, not
            // failed.
            if (response.isSuccessful) {
                Result.success()
            } else {
                Result.retry()
            }
        } ?: Result.failure()
    }

    companion object {
        private const val CONTACT_API_MODEL = "contact_api_model"

        /**
         * Start the worker
         *
         * @param context The context for the worker
         * @param model [ContactApiModel] to post
         */
        fun startWork(context: Context, model: ContactApiModel) {
            val request = OneTimeWorkRequestBuilder<PostContactWorker>()
                .setInputData(
                    Data.Builder()
                        .putString(CONTACT_API_MODEL, Json.encodeToString(model))
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, Duration.ofSeconds(10))
                .build()

            // No unique work name is used, so each call enqueues separate work, even for the same
            // contact.
            WorkManager.getInstance(context)
                .enqueue(request)
        }
    }
}
