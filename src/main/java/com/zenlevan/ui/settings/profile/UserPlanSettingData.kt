/*
 * Holds the nullable step goal and target weight for plan settings.
 */
package com.zenlevan.ui.settings.profile

data class UserPlanSettingData(
    val stepGoal: Int?,
    val targetWeight: Double?
)
