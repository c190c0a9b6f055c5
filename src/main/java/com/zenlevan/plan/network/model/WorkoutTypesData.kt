/*
 * Serializable pair of nullable integer lists, recommended and required, kept separate.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WorkoutTypesData(
    val recommended: List<Int>?,
    val required: List<Int>?
)
