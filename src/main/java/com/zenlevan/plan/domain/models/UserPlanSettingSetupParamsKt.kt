/*
 * Maps setup params into the network plan settings request, and fixes the Java-visible class name
 * for this extension function.
 */
@file:JvmName("UserPlanSettingSetupParamsKt")

package com.zenlevan.plan.domain.models

import com.zenlevan.plan.network.model.StepTrackerPlanRequest
import com.zenlevan.plan.network.model.TrainingPlanRequest
import com.zenlevan.plan.network.model.UserPlanSettingsRequest
import com.zenlevan.plan.network.model.WeightTrackerPlanRequest

fun UserPlanSettingSetupParams.toUserPlanSettingsRequest(): UserPlanSettingsRequest {
    // Each field passes unchanged into its own request, nulls included, in step, weight, training
    // order.
    return UserPlanSettingsRequest(
        StepTrackerPlanRequest(stepGoal),
        WeightTrackerPlanRequest(targetWeight),
        TrainingPlanRequest(fitnessLevel)
    )
}
