/*
 * Returns the current user's step goal, read once from the user flow.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

private const val STEP_GOAL_DEFAULT_VALUE = 10_000

class GetUserStepsGoalInteractor @Inject constructor(
    private val repository: UserDataRepository
) {
    suspend operator fun invoke(): Int {
        // Takes only the first emission; a null user or a null goal yields 10,000.
        return repository.currentUserFlow.first()?.stepGoal ?: STEP_GOAL_DEFAULT_VALUE
    }
}
