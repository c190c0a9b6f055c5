package com.zenlevan.workout.domain

import kotlinx.serialization.Serializable

/**
 * A body part group paired with a value.
 */
@Serializable
data class BodyPartGroupValue(
    val bodyPartGroup: BodyPartGroup,
    val value: Float,
)
