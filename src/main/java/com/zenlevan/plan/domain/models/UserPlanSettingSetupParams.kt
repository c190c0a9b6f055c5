/*
 * Nullable setup choices for plan settings: step goal, target weight and fitness level.
 */
package com.zenlevan.plan.domain.models

data class UserPlanSettingSetupParams(
    val stepGoal: Int?,
    val targetWeight: Double?,
    val fitnessLevel: String?
)
