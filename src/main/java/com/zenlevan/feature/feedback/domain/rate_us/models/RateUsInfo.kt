/*
 * Holds the trigger for which RateUsInfoInteractor allows the rate-us prompt.
 */
package com.zenlevan.feature.feedback.domain.rate_us.models

import com.zenlevan.core.models.RateUsTrigger
import kotlinx.serialization.Serializable

@Serializable
data class RateUsInfo(
    val trigger: RateUsTrigger
)
