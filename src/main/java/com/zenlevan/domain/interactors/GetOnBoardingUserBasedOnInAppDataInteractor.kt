/*
 * Builds an OnBoardingUser prefilled from the stored user and that user's plan settings. Profile
 * fields come from the user, and the target weight and step goal come from the plan settings.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.user.interactors.GetUserInteractor
import javax.inject.Inject

class GetOnBoardingUserBasedOnInAppDataInteractor @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val getUserInteractor: GetUserInteractor
) {

    suspend operator fun invoke(): OnBoardingUser {
        val user = getUserInteractor()
        // Plan settings are fetched only when a user exists. With no user, every field is null
        // except units, which falls back to the current locale.
        val userSettings = user?.let { planModuleConnector.getUserPlanSettings() }
        return OnBoardingUser(
            birthday = user?.birthday,
            weight = user?.weight,
            height = user?.height,
            units = user?.units ?: UserUtils.getByCurrentLocale(),
            fitnessLevel = user?.fitnessLevel,
            gender = user?.gender,
            targetWeight = userSettings?.weightTrackerTask?.target,
            stepGoal = userSettings?.stepTrackerTask?.dailyGoal,
            email = user?.email,
            name = user?.name,
            consentMarketing = user?.consentMarketing
        )
    }
}
