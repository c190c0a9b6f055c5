/*
 * Resets plan progress to zero days, optionally clears stored daily tasks, and then removes the
 * saved progress update date.
 */
package com.zenlevan.plan.domain.interactors.plan_progress

import com.zenlevan.plan.data.prefs.PlanPrefsManager
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserPlanProgressInteractor
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.remove

class ResetPlanProgressInteractor @Inject constructor(
    private val prefsManager: PlanPrefsManager,
    private val repository: PlanRepository,
    private val updateUserPlanProgressInteractor: UpdateUserPlanProgressInteractor
){
    suspend operator fun invoke(shouldClearDailyTask: Boolean) {
        updateUserPlanProgressInteractor(daysProgress = 0)
        if (shouldClearDailyTask) repository.clearDailyTasks()
        // TryIncrementPlanProgressInteractor compares today against this date, so the date
        // controls whether progress may advance today.
        prefsManager.planProgressUpdateDate.remove()
    }
}
