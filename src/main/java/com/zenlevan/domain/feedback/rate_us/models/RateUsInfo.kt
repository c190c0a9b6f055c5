package com.zenlevan.domain.feedback.rate_us.models

import com.zenlevan.domain.feedback.rate_us.RateUsTrigger
import kotlinx.serialization.Serializable

/**
 * Parameters of the RateUS dialog.
 *
 * @param trigger which event triggered the dialog
 * @param config  which dialog variant to show (default [RateUsConfig.E])
 */
@Serializable
data class RateUsInfo(
    val trigger: RateUsTrigger,
    val config: RateUsConfig = RateUsConfig.E,
)
