package com.zenlevan.domain.interactors.plan

import com.zenlevan.workout.domain.interactors.plan.GetUserTrainingGoalInteractor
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
        val trainingGoalData = getUserTrainingGoalInteractor().trainingData
        // Missing training data counts as needing setup, like a missing goal id.
        val setupNeeded = trainingGoalData?.trainingGoalId == null
        emit(setupNeeded)
    }
}
