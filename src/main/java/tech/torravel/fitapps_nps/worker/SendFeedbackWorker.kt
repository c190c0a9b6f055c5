/*
 * Sends one feedback object in the background once the device has a network connection, and
 * retries a limited number of times. startWork turns the feedback into JSON with Gson, stores it
 * in the work input data and enqueues a single uniquely named request, so a newer call replaces
 * any request still pending. When WorkManager runs the job, doWork reads that JSON back, gets the
 * send interactor from NpsDiFactory and calls it. Missing input, a missing factory, a false result
 * or an exception all go through tryRetry.
 */
package tech.torravel.fitapps_nps.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_nps.NpsDiFactory
import tech.torravel.fitapps_nps.domain.interactor.SendFeedbackInteractor
import tech.torravel.fitapps_nps.domain.model.MutableFeedback

internal class SendFeedbackWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    companion object {
        private const val WORK_NAME = "send_feedback"
        private const val MUTABLE_FEEDBACK = "mutable_feedback"

        fun startWork(context: Context, feedback: MutableFeedback) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val inputData = workDataOf(
                MUTABLE_FEEDBACK to Gson().toJson(feedback)
            )

            val request =
                OneTimeWorkRequestBuilder<SendFeedbackWorker>()
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES)
                    .build()

            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }

    override suspend fun doWork(): Result {
        val feedbackString = inputData.getString(MUTABLE_FEEDBACK)
            ?: return tryRetry()

        val sendFeedbackInteractor = NpsDiFactory
            .getNullableInstance()
            ?.createInteractor(SendFeedbackInteractor::class)
            ?: return tryRetry()

        val feedback = Gson().fromJson(feedbackString, MutableFeedback::class.java)
        return try {
            val isSent = sendFeedbackInteractor(feedback)
            if (isSent) Result.success() else tryRetry()
        } catch (e: Exception) {
            // The exception is logged rather than rethrown, so WorkManager sees a retry or failure
            // result instead of a crash.
            GlobalExceptionLogger.logException(e)
            tryRetry()
        }
    }

    /**
     * runAttemptCount starts at 0, so attempts 0, 1 and 2 ask for a retry and the fourth attempt
     * fails. Linear backoff spaces the retries in one-minute steps.
     */
    private fun tryRetry(): Result =
        if (runAttemptCount < 3) Result.retry() else Result.failure()
}
