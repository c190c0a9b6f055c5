/*
 * Serializable model with one nullable target value under its property name.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WeightTrackerPlanRequest(
        val target : Double?,
)
