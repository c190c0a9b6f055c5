/*
 * Describes one workout type's weekly plan: its level, chosen days, list position and optional
 * equipment and body-part group ids. createDefault builds an entry with no days, which isEnabled
 * reports as off, and duplicate copies it so that the day list can be edited apart from the
 * source.
 */
package com.zenlevan.workout.domain

import java.time.DayOfWeek
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutSchedule(
    val workoutType: WorkoutType,
    val level: Int,
    val days: MutableList<DayOfWeek>,
    var position: Int,
    val equipmentGroupId: Int?,
    val bodyPartGroupIds: List<Int>,
    val isRequired: Boolean,
) {
    companion object {
        val STUB =
            WorkoutSchedule(
                workoutType = WorkoutType.STUB,
                level = 1,
                days =
                    mutableListOf(
                        DayOfWeek.SUNDAY,
                        DayOfWeek.MONDAY,
                        DayOfWeek.TUESDAY,
                        DayOfWeek.WEDNESDAY,
                        DayOfWeek.THURSDAY,
                        DayOfWeek.FRIDAY,
                        DayOfWeek.SATURDAY,
                    ),
                position = 0,
                equipmentGroupId = 0,
                bodyPartGroupIds = listOf(0, 1),
                isRequired = true,
            )

        /**
         * Position given to a schedule that has not been placed yet.
         */
        private const val HAS_NO_POSITION = Int.MAX_VALUE
        private const val MIN_LEVEL = 1

        fun createDefault(
            workoutType: WorkoutType,
            equipmentGroupId: Int? = null,
        ): WorkoutSchedule =
            WorkoutSchedule(
                workoutType = workoutType,
                level = MIN_LEVEL,
                days = mutableListOf(),
                position = HAS_NO_POSITION,
                equipmentGroupId = equipmentGroupId,
                bodyPartGroupIds = emptyList(),
                isRequired = false,
            )
    }

    /**
     * With three levels, level 2 can rise but level 3 cannot, and a type with one level never can.
     */
    val canIncreaseLevel: Boolean get() = workoutType.levels > 1 && level < workoutType.levels
    val canDecreaseLevel: Boolean get() = level > MIN_LEVEL

    val isEnabled: Boolean
        get() = days.isNotEmpty()

    /**
     * Plain copy() would share the same MutableList, so editing the copy's days would change the
     * original too.
     */
    fun duplicate(): WorkoutSchedule = copy(days = days.toMutableList())
}
