/*
 * Defines one composable lambda that calls QuickAdjustWorkoutScreenContent with fixed arguments.
 * These are the stub workout type, schedule and target areas, all seven weekdays from Sunday to
 * Saturday with only Monday selected, an at-least alert of 2, a null body-part limit, fixed
 * boolean flags and empty callbacks. Data flows one way into the content function. No state is
 * kept or shared, and no call order is required.
 */
package com.zenlevan.ui.plan.adjust.quick

import androidx.compose.runtime.Composable
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType
import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import java.time.DayOfWeek

@Suppress("ktlint:standard:property-naming", "ktlint:standard:top-level-order")
internal object `ComposableSingletons$QuickAdjustWorkoutScreenKt` {
    // Sample content of the quick adjust screen built from stub data with no-op callbacks.
    internal val `lambda$309163504`: @Composable () -> Unit = {
        val workoutType = WorkoutType.STUB
        val workoutSchedule = WorkoutSchedule.STUB
        val daysOfWeek = listOf(
                DayOfWeek.SUNDAY,
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY,
                DayOfWeek.SATURDAY,
            )
        val selectedDays = listOf(DayOfWeek.MONDAY)
        val alertType: WorkoutAlertType = WorkoutAlertType.AtLeastAlert(2)
        val targetAreas = TargetAreas.STUB
        val selectedValues = listOf(1)
        val maxBodyPartsPerWorkout = null
        // The stub is read twice but never added, so the list stays empty.
        val equipmentGroups = buildList<EquipmentGroup> {
                // With 0 until 2, the body runs for i = 0 and i = 1, and its value is dropped on
                // each pass.
                for (i in 0 until 2) {
                  EquipmentGroup.STUB
                }
              }
        QuickAdjustWorkoutScreenContent(
            workoutType,
            workoutSchedule,
            false,
            {},
            daysOfWeek,
            selectedDays,
            {},
            true,
            alertType,
            true,
            1,
            {},
            targetAreas,
            true,
            true,
            selectedValues,
            {},
            {},
            equipmentGroups,
            maxBodyPartsPerWorkout,
            true,
            {},
            true,
            {},
            false,
            {},
            {},
        )
    }
}
