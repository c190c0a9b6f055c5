/*
 * Holds one body part record with an id, internal name, name and preview string.
 */
package com.zenlevan.workout.data.db.entity.body_part

data class BodyPartEntity(
    val id: Int,
    val internalName: String,
    val name: String,
    val preview: String
)
