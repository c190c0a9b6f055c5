package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.plan.domain.interactors.plan_progress.TryIncrementPlanProgressInteractor
import com.zenlevan.plan.domain.models.daily_task.DailyTask
import com.zenlevan.plan.repository.PlanRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CompleteTodayTaskInteractor @Inject constructor(
    private val getFastingDailyTaskFlowInteractor: GetFastingDailyTaskFlowInteractor,
    private val getPedometerTaskInteractor: GetPedometerDailyTaskFlowInteractor,
    private val getWorkoutDailyTaskFlowInteractor: GetWorkoutDailyTaskFlowInteractor,
    private val getWeightTrackerTaskInteractor: GetWeightTrackerDailyTaskFlowInteractor,
    private val setUserDailyTaskInteractor: SetUserDailyTaskInteractor,
    private val tryIncrementPlanProgressInteractor: TryIncrementPlanProgressInteractor,
    private val planRepository: PlanRepository,
) {
    suspend operator fun invoke(type: DailyTask.Type) {
        // Read once, so the check of today's tasks and the task lookup use the same day even if
        // the call spans midnight.
        val currentDate = LocalDate.now()
        // Today's daily tasks exist once the plan tab has built the day from a synced plan; without
        // them (no plan, or its sync failed) there is no task to complete.
        if (planRepository.getDailyTasks(currentDate).isEmpty()) return
        val task = when (type) {
            DailyTask.Type.WORKOUTS -> getWorkoutDailyTaskFlowInteractor(currentDate).first()
            DailyTask.Type.WEIGHT_TRACKER -> getWeightTrackerTaskInteractor(currentDate).first()
            // Pedometer and fasting wait for an emission with completed set. This suspends until
            // one arrives and throws if the flow ends first. Workouts and weight tracker take the
            // first emission as it is.
            DailyTask.Type.PEDOMETER -> getPedometerTaskInteractor(currentDate).first { it.completed }
            DailyTask.Type.FASTING -> getFastingDailyTaskFlowInteractor(currentDate).first { it.completed }
        }
        setUserDailyTaskInteractor(task)
        tryIncrementPlanProgressInteractor()
    }
}
