/*
 * Finds the display name of the user's chosen training goal by matching the user's goal id against
 * the full list of goals.
 */
package com.zenlevan.workout.domain.interactors.plan

import javax.inject.Inject

class GetUserTrainingGoalNameInteractor @Inject constructor(
    private val getUserTrainingGoalInteractor: GetUserTrainingGoalInteractor,
    private val trainingGoalsInteractor: GetTrainingGoalsInteractor
) {

    suspend operator fun invoke(): String? {
        val userTrainingGoal = getUserTrainingGoalInteractor()
        // A null trainingData gives a null id here rather than throwing.
        val trainingGoalId = userTrainingGoal.trainingData?.trainingGoalId

        // The full goal list is still loaded when the id is null.
        val trainingGoals = trainingGoalsInteractor()

        return trainingGoals
            .trainingGoalData
            .find { it.id == trainingGoalId }?.name
    }
}
