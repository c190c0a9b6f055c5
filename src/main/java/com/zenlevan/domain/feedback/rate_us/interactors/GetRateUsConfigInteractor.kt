/*
 * Picks the rate-us configuration whose key equals the environment's feature flag value.
 */
package com.zenlevan.domain.feedback.rate_us.interactors

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment
import com.zenlevan.domain.feedback.rate_us.models.RateUsConfig
import javax.inject.Inject

class GetRateUsConfigInteractor @Inject constructor(
    private val environment: FeedbackDomainModuleEnvironment
) {
    suspend operator fun invoke(): RateUsConfig {
        val key = environment.getRateUsFeatureFlag()

        // An unmatched or missing key falls back to the first declared constant.
        return RateUsConfig.values().firstOrNull { it.key == key } ?: RateUsConfig.values().first()
    }
}
