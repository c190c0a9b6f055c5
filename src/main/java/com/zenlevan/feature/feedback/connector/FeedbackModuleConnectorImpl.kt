/*
 * Implements the feedback connector by forwarding each call straight to one interactor, adding no
 * logic of its own.
 */
package com.zenlevan.feature.feedback.connector

import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.feature.feedback.domain.common.interactors.ClearFeedbackDataInteractor
import com.zenlevan.feature.feedback.domain.rate_us.interactors.RateUsInfoInteractor
import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo

import javax.inject.Inject

class FeedbackModuleConnectorImpl @Inject constructor(
    private val clearFeedbackDataInteractor: ClearFeedbackDataInteractor,
    private val getRateUsInfoInteractor: RateUsInfoInteractor,
) : FeedbackModuleConnector {
    override suspend fun getRateUsInfo(trigger: RateUsTrigger): RateUsInfo? {
        // Returns the interactor's result unchanged, null included, so callers must handle the
        // case where there is no rate-us info.
        return getRateUsInfoInteractor.invoke(trigger)
    }

    override suspend fun clearFeedbackData() {
        clearFeedbackDataInteractor.invoke()
    }

}
