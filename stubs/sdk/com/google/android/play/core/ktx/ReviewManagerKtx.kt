// Stand-in for com.google.android.play:review-ktx (its requestReview extension), which no registry serves.
package com.google.android.play.core.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests a [ReviewInfo] through [ReviewManager.requestReviewFlow] and suspends until the task
 * completes; a failed task resumes with its exception.
 */
suspend fun ReviewManager.requestReview(): ReviewInfo = suspendCancellableCoroutine { continuation ->
    requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            continuation.resumeWithException(task.exception ?: IllegalStateException("Review request failed"))
        }
    }
}
