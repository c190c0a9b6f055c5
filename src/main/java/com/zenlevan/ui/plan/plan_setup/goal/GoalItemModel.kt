/*
 * Holds one goal option; description and activitiesList may be null.
 */
package com.zenlevan.ui.plan.plan_setup.goal

import com.zenlevan.workout.domain.WorkoutType

data class GoalItemModel(
    val goalItemId: Int,
    val name: String,
    val description: String?,
    val previewImageLink: String,
    val activitiesList: List<WorkoutType>?
)
