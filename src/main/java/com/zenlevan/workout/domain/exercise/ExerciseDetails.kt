/*
 * Holds one exercise's details as a kotlinx.serialization data class: id, name and mediaUrl are
 * always required, while body parts, equipment, instructions and tips may each be null.
 */
package com.zenlevan.workout.domain.exercise

import com.zenlevan.workout.domain.Equipment
import kotlinx.serialization.Serializable

@Serializable
data class ExerciseDetails(
    val id: Int,
    val name: String,

    val mediaUrl:String,
    val bodyParts: List<String>?,
    val equipment: List<Equipment>?,
    val instruction: List<String>?,
    val tips: List<String>?,
)
