/*
 * Holds one exercise's id, name, preview string, list position and the player's activity type,
 * data type and integer value.
 */
package com.zenlevan.workout.domain.exercise

import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

data class ExercisePreview(
    val id: Int,
    val name: String,
    val preview: String,
    val position: Int,
    val activityType: ExercisePlayer.ActivityType,
    val activityDataType: ExercisePlayer.ActivityDataType,
    val activityDataValue: Int,
)
