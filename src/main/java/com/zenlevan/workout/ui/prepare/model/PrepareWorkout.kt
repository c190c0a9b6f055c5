/*
 * Summary of a workout shown while preparing for it: id, name, type, preview, total duration,
 * calories, target body part group and the equipment it needs.
 */
package com.zenlevan.workout.ui.prepare.model

import com.zenlevan.workout.domain.Equipment
import java.time.Duration

data class PrepareWorkout(
    val id: Int,
    val name: String?,
    val workoutTypeId: Int,
    val previewCompact: String?,
    val totalTime: Duration,
    val calories: Float,
    val targetBodyPartGroupName: String?,
    val equipment: List<Equipment>
) {
    companion object {

        /**
         * Placeholder used by PrepareState.initial: zero ids, Duration.ZERO, zero calories, null
         * text fields and no equipment.
         */
        val empty: PrepareWorkout = PrepareWorkout(
                id = 0,
                name = null,
                workoutTypeId = 0,
                previewCompact = null,
                totalTime = Duration.ZERO,
                calories = 0f,
                targetBodyPartGroupName = null,
                equipment = emptyList(),
            )

    }
}
