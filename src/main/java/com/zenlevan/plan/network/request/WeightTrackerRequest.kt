/*
 * Serializable model with one nullable Double, keyed target in JSON.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.Serializable

@Serializable
data class WeightTrackerRequest(
    val target: Double?,
)
