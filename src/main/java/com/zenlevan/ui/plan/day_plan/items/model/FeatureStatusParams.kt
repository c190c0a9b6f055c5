package com.zenlevan.ui.plan.day_plan.items.model

/**
 * Which plan features the user has and which daily tasks are switched on or required by the
 * user's goal; PlanParams and PlanSectionBuilder decide the plan's sections from it.
 */
data class FeatureStatusParams(
    val isPlanOn: Boolean,
    val trainingTaskIsOn: Boolean,
    val trainingTaskRequired: Boolean,
    val workoutLibraryEnabled: Boolean,
    val stepTrackerTaskIsOn: Boolean,
    val stepTrackerTaskRequired: Boolean,
    val weightTrackerTaskIsOn: Boolean,
    val weightTrackerTaskRequired: Boolean,
    val fastingTaskIsOn: Boolean,
    val fastingTaskRequired: Boolean,
    val isFastingFeatureEnabled: Boolean,
    val isCoachingFeatureEnabled: Boolean,
)
