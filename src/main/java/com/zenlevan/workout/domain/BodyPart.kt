/*
 * A body part that kotlinx.serialization can encode, with an id, two names and a preview.
 */
package com.zenlevan.workout.domain

import kotlinx.serialization.Serializable

@Serializable
data class BodyPart(
    val id: Int,
    val internalName: String,
    val name: String,
    val preview: String
)
