/*
 * Saves new training day indices, then clears stored daily-task info of the workouts type, then
 * sends plan-settings analytics; each suspending call finishes before the next one starts.
 */
package com.zenlevan.plan.domain.interactors.plan_setting.update

import com.zenlevan.plan.domain.interactors.plan_setting.SendUserPlanSettingsAnalyticInteractor
import com.zenlevan.plan.domain.models.daily_task.DailyTask
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class UpdateTrainingDaysInteractor @Inject constructor(
    private val planRepository: PlanRepository,
    private val sendUserPlanSettingsAnalyticInteractor: SendUserPlanSettingsAnalyticInteractor
) {
    suspend operator fun invoke(trainingDaysIndex: List<Int>) {
        planRepository.updateTrainingDays(trainingDaysIndex)
        // Only entries of the workouts type are cleared, so other daily task types stay as they
        // were.
        planRepository.clearDailyTasksInfoByType(DailyTask.Type.WORKOUTS.key)
        sendUserPlanSettingsAnalyticInteractor.invoke()
    }
}
