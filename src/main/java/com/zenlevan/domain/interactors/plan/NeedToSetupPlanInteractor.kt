/*
 * Tells whether the user still has to set up a training plan, based on whether a training goal id
 * is stored.
 */
package com.zenlevan.domain.interactors.plan

import com.zenlevan.workout.domain.interactors.plan.GetUserTrainingGoalInteractor
import javax.inject.Inject

class NeedToSetupPlanInteractor @Inject constructor(
    private val getUserTrainingGoalInteractor: GetUserTrainingGoalInteractor,
) {
    /**
     * @return true if plan setup needed
     */
    suspend operator fun invoke(): Boolean {
        val trainingGoalData = getUserTrainingGoalInteractor().trainingData
        // A null trainingData and a null goal id both count as needing setup.
        return trainingGoalData?.trainingGoalId == null
    }
}
