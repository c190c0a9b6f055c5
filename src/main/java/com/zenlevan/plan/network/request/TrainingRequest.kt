/*
 * Training payload that serializes a nullable list of integers under the JSON key days.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.Serializable

@Serializable
data class TrainingRequest(
    val days: List<Int>?,
)
