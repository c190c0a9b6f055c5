/*
 * Builds the user's plan progress from stored plan settings. It falls back to a 28-day milestone
 * and zero progress days when the settings, or either value in them, is null.
 */
package com.zenlevan.plan.domain.interactors.plan_progress

import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import com.zenlevan.plan.domain.models.UserPlanProgress
import javax.inject.Inject

class GetUserPlanProgressInteractor @Inject constructor(
    private val getUserPlanSettingsInteractor: GetUserPlanSettingsInteractor
) {
    suspend operator fun invoke(): UserPlanProgress {
        // This may return null; the elvis defaults below cover that case.
        val settings = getUserPlanSettingsInteractor()
        return UserPlanProgress(
            milestoneDays = settings?.milestone ?: PLAN_MILESTONE,
            progressDays = settings?.progress ?: 0
        )
    }

    companion object {
        const val PLAN_MILESTONE = 28
    }
}
