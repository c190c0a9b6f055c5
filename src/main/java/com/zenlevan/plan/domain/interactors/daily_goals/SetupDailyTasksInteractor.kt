/*
 * Watches four daily-task flows for one date and saves the newest set of tasks through
 * setUserDailyTaskInteractor each time any flow emits.
 */
package com.zenlevan.plan.domain.interactors.daily_goals

import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

class SetupDailyTasksInteractor @Inject constructor(
    private val getFastingDailyTaskFlowInteractor: GetFastingDailyTaskFlowInteractor,
    private val getPedometerDailyTaskFlowInteractor: GetPedometerDailyTaskFlowInteractor,
    private val getWeightTrackerDailyTaskFlowInteractor: GetWeightTrackerDailyTaskFlowInteractor,
    private val getWorkoutDailyTaskFlowInteractor: GetWorkoutDailyTaskFlowInteractor,
    private val setUserDailyTaskInteractor: SetUserDailyTaskInteractor,
) {
    suspend operator fun invoke(date: LocalDate) {
        // combine waits until every listed flow has emitted once, then emits an array of each
        // flow's latest value; the identity transform keeps the array so it can be spread into the
        // vararg call.
        combine(
            listOf(
                getFastingDailyTaskFlowInteractor(date),
                getPedometerDailyTaskFlowInteractor(date),
                getWeightTrackerDailyTaskFlowInteractor(date),
                getWorkoutDailyTaskFlowInteractor(date),
            ),
            transform = { daily ->
                daily
            }
        ).collect { newTasks ->
            setUserDailyTaskInteractor(*newTasks)
        }
    }
}
