/*
 * Defines a serializable request model that carries one optional level value.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.Serializable

/**
 * Level is nullable, so a request can be built without one.
 */
@Serializable
data class TrainingPlanRequest(
    val level: String?,
)
