/*
 * Serializable workout record that fills in the BaseWorkout properties and adds its position, a
 * list of body part group values and an optional target body part group.
 */
package com.zenlevan.workout.domain

import com.zenlevan.workout.DurationSerializer
import java.time.Duration
import kotlinx.serialization.Serializable

/**
 * totalTime is encoded through DurationSerializer, since kotlinx.serialization has no built-in
 * serializer for java.time.Duration.
 */
@Serializable
data class UserWorkout(
     override val id: Int,
     override val workoutType: WorkoutType,
     @Serializable(with = DurationSerializer::class)
     override val totalTime: Duration,
     override val calories: Float,
     override val isRequired: Boolean,
     val position: Int,
     val bodyPartGroups: List<BodyPartGroupValue>,
     val targetBodyPartGroup: BodyPartGroup?
): BaseWorkout {
    companion object {
        /**
         * The custom getter builds a new instance on each access, with zero duration, 100
         * calories, no body part groups and no target.
         */
        val STUB: UserWorkout get() =
            UserWorkout(1, WorkoutType.STUB, Duration.ZERO, 100f, false, position = 0, listOf(), null)
    }
}
