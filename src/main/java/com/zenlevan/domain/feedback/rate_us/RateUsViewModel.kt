/*
 * Decides whether to offer a rate-us prompt and launches the Play in-app review. On creation it
 * starts a review-info request in the background so that the info is ready by the time it is
 * needed. needToShowRateUs pushes prompt data to collectors of rateUsInfo, and loadAndLaunchReview
 * awaits the shared request and opens the review flow with it. The remaining methods record the
 * user's choice.
 */
package com.zenlevan.domain.feedback.rate_us

import android.app.Activity
import com.zenlevan.domain.feedback.rate_us.interactors.RateUsInfoInteractor
import com.zenlevan.domain.feedback.rate_us.interactors.SetHasRateUsAnswerInteraction
import com.zenlevan.domain.feedback.rate_us.interactors.SetSkipRateUsInteraction
import com.zenlevan.domain.feedback.rate_us.models.RateUsInfo
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed

class RateUsViewModel @Inject constructor(
    private val reviewManager: ReviewManager,
    private val rateUsInfoInteractor: RateUsInfoInteractor,
    private val setHasRateUsAnswerInteraction: SetHasRateUsAnswerInteraction,
    private val setSkipRateUsInteraction: SetSkipRateUsInteraction,
) : BaseViewModel() {
    /**
     * Assigned inside the init coroutine and then reused by each launch, so a single request
     * serves many launches.
     */
    private lateinit var reviewInfoDefinition: Deferred<ReviewInfo>

    /**
     * With no replay, a prompt emitted while nothing is collecting is not delivered to a later
     * collector.
     */
    private val _rateUsInfo = MutableSharedFlow<RateUsInfo>(replay = 0)
    val rateUsInfo = _rateUsInfo.asSharedFlow()

    init {
        runCoroutine {
            reviewInfoDefinition = async {
                reviewManager.requestReview()
            }
        }
    }

    fun needToShowRateUs(trigger: RateUsTrigger) {
        runCoroutine {
            // A null result means no prompt for this trigger, so nothing is emitted.
            rateUsInfoInteractor.invoke(trigger)?.let { info ->
                _rateUsInfo.emitGuaranteed(info)
            }
        }
    }

    fun loadAndLaunchReview(activity: Activity) {
        runCoroutine(onError = { true }) {
            // A failed request is not kept: it is made again here.
            if (reviewInfoDefinition.isCancelled) {
                reviewInfoDefinition = async { reviewManager.requestReview() }
            }
            // If the request started in init is still running, this suspends until it completes.
            val reviewInfo = reviewInfoDefinition.await()
            reviewManager.launchReviewFlow(activity, reviewInfo)
        }
    }

    fun hasRateUsAnswer() {
        runCoroutine {
            setHasRateUsAnswerInteraction(hasRateUsAnswer = true)
        }
    }

    fun skipRateUs() {
        runCoroutine {
            // Stores the current local time as the moment of skipping.
            setSkipRateUsInteraction(value = LocalDateTime.now())
        }
    }

}
