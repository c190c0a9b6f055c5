/*
 * Decides whether streaks are enabled: the remote feature flag must select variant A and the user
 * must no longer need to set up a plan.
 */
package com.zenlevan.domain.interactors.streak

import com.zenlevan.domain.interactors.plan.NeedToSetupPlanInteractor
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor
import com.zenlevan.remote_config.domain.model.ConfigModel
import javax.inject.Inject

class StreaksEnabledInteractor @Inject constructor(
    private val getFeatureFlagsInteractor: GetFeatureFlagsInteractor,
    private val needToSetupPlanInteractor: NeedToSetupPlanInteractor,
) {
    suspend operator fun invoke(): Boolean {
        val config = getFeatureFlagsInteractor()
        // Any variant other than A returns false without asking about the plan at all.
        if (config.trainingDaysStreak != ConfigModel.TrainingDaysStreak.A) {
            return false
        }
        // For example, variant A with a plan still to set up gives false.
        return !needToSetupPlanInteractor()
    }
}
