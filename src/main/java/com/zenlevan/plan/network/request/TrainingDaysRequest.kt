/*
 * Request body that wraps a nullable TrainingRequest under the JSON key training.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.Serializable

@Serializable
data class TrainingDaysRequest(
    val training: TrainingRequest?,
)
