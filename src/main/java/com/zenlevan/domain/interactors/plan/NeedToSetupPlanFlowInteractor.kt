package com.zenlevan.domain.interactors.plan

import com.zenlevan.plan.domain.interactors.training_goal.GetUserTrainingGoalInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NeedToSetupPlanFlowInteractor @Inject constructor(
    private val getUserTrainingGoalInteractor: GetUserTrainingGoalInteractor,
) {
    /**
     * @return true if plan setup needed
     */
    operator fun invoke(): Flow<Boolean> = flow {
        // The goal is read when the flow is collected; it emits one value and completes.
        // No training goal for the user means setup is needed.
        val setupNeeded = getUserTrainingGoalInteractor() == null
        emit(setupNeeded)
    }
}
