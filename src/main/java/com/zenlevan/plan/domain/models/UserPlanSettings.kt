/*
 * Full user plan settings: nullable plan id, goal id, milestone and progress, plus one non-null
 * task each for training, steps, weight, water and fasting.
 */
package com.zenlevan.plan.domain.models

data class UserPlanSettings(
    val planId: Int?,
    val goalId: Int?,
    val trainingTask: TrainingTask,
    val stepTrackerTask: StepTrackerTask,
    val weightTrackerTask: WeightTrackerTask,
    val waterTrackerTask: WaterTrackerTask,
    val fastingTask: FastingTask,
    val milestone: Int?,
    val progress: Int?
)
