/*
 * Describes the JSON for a user's plan settings under kotlinx.serialization, combining plan and
 * goal ids and progress with nested tracker, training and fasting models.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName use their own names as keys; JSON "id" maps to planId, and every
 * field is nullable so a JSON null decodes.
 */
@Serializable
data class UserPlanSettingsApiModel(
    @SerialName("id") val planId: Int?,
    val milestone: Int?,
    val progress: Int?,
    @SerialName("step_tracker") val stepTracker: StepTrackerApiModel?,
    val training: TrainingApiModel?,
    @SerialName("water_tracker") val waterTracker: WaterTrackerApiModel?,
    @SerialName("weight_tracker") val weightTracker: WeightTrackerApiModel?,
    val fasting: FastingApiModel?,
    @SerialName("goal_id") val goalId: Int?
)
