/*
 * Flat completed-workout record, every field nullable, type referenced by id.
 */
package com.zenlevan.workout.domain

data class CompletedWorkoutModel(
	val calories: Float?,
	val date: String?,
	val emoji: String?,
	val id: Int?,
	val totalDuration: Float?,
	val workoutTypeId: Int?
)
