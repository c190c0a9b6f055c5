/*
 * Drives the in-app review prompt. needToShowRateUs asks RateUsInfoInteractor whether a trigger
 * qualifies and emits any result into a shared flow. collectAndLaunchReview turns each emission
 * into a loadAndLaunchReview call. That call awaits the ReviewInfo requested at construction,
 * starts the Play review flow on the main dispatcher, and records the outcome through the two
 * setter interactions. All background work runs on the CoroutineExecutor owned by this singleton.
 */
package com.zenlevan.feature.feedback.domain.rate_us

import android.app.Activity
import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.feature.feedback.domain.rate_us.interactors.RateUsInfoInteractor
import com.zenlevan.feature.feedback.domain.rate_us.interactors.SetHasRateUsAnswerInteraction
import com.zenlevan.feature.feedback.domain.rate_us.interactors.SetSkipRateUsInteraction
import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.coroutines.CoroutineExecutor
import tech.torravel.fitapps_core.extention.emitGuaranteed

@Singleton
class RateUsHelperImpl @Inject constructor(
    private val reviewManager: ReviewManager,
    private val rateUsInfoInteractor: RateUsInfoInteractor,
    private val setHasRateUsAnswerInteraction: SetHasRateUsAnswerInteraction,
    private val setSkipRateUsInteraction: SetSkipRateUsInteraction,
) : RateUsHelper {

    /**
     * Requested in init and awaited by every launch, so all review flows from this singleton
     * reuse one ReviewInfo. A failed request is made again by the next launch.
     */
    private lateinit var reviewInfoDefinition: Deferred<ReviewInfo>
    private val coroutineExecutor = CoroutineExecutor()

    /**
     * Created with no replay, so a collector that subscribes late never sees earlier emissions.
     */
    private val _rateUsInfo: MutableSharedFlow<RateUsInfo> = MutableSharedFlow()

    init {
        coroutineExecutor.runCoroutine {
            // The field is assigned only once this executor coroutine runs, and the request starts
            // then so the info is usually ready by the first launch.
            reviewInfoDefinition = async {
                reviewManager.requestReview()
            }
        }
    }

    override fun needToShowRateUs(trigger: RateUsTrigger) {
        coroutineExecutor.runCoroutine {
            // A null result means the trigger does not call for a prompt, so nothing is emitted.
            rateUsInfoInteractor(trigger)?.let { info ->
                _rateUsInfo.emitGuaranteed(info)
            }
        }
    }

    override fun collectAndLaunchReview(scope: CoroutineScope, activity: Activity) {
        scope.launch {
            _rateUsInfo.collect {
                // Stops handling emissions once the caller's scope is cancelled; the emitted
                // RateUsInfo itself is ignored.
                currentCoroutineContext().ensureActive()
                loadAndLaunchReview(activity)
            }
        }
    }

    override fun loadAndLaunchReview(activity: Activity) {
        coroutineExecutor.runCoroutine(context = Dispatchers.Main) {
            // Under kotlinx.coroutines job rules, isCancelled is also true for a Deferred that
            // completed with an exception.
            if (reviewInfoDefinition.isCancelled) {
                reviewInfoDefinition = async { reviewManager.requestReview() }
            }
            // Awaiting a Deferred that failed rethrows its exception inside this coroutine.
            val info = reviewInfoDefinition.await()
            val flow = reviewManager.launchReviewFlow(activity, info)
            flow.addOnCompleteListener {
                // isCanceled is checked before isSuccessful, and a task that simply failed records
                // nothing.
                when {
                    it.isCanceled -> skipRateUs()
                    it.isSuccessful -> hasRateUsAnswer()
                    else -> Unit
                }
            }
        }
    }

    /**
     * The completion listener is not a suspend context, so the suspending interaction runs in a
     * new executor coroutine; skipRateUs does the same with the current time.
     */
    private fun hasRateUsAnswer() {
        coroutineExecutor.runCoroutine {
            setHasRateUsAnswerInteraction(true)
        }
    }

    private fun skipRateUs() {
        coroutineExecutor.runCoroutine {
            setSkipRateUsInteraction(value = LocalDateTime.now())
        }
    }
}

/**
 * Awaits [ReviewManager.requestReviewFlow]; a failed request resumes with its exception.
 */
private suspend fun ReviewManager.requestReview(): ReviewInfo = suspendCancellableCoroutine { continuation ->
    requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            // Falls back to an IllegalStateException when the failed task carries no exception, so
            // the caller always resumes.
            continuation.resumeWithException(task.exception ?: IllegalStateException("Review request failed"))
        }
    }
}
