/*
 * Records a new plan progress value. It stamps today's date as the last update, stores the day
 * count, and sets the showPlanComplete flag when the count reaches day 28.
 */
package com.zenlevan.plan.domain.interactors.plan_progress

import com.zenlevan.plan.data.prefs.PlanPrefsManager
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserPlanProgressInteractor
import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetPlanProgressInteractor @Inject constructor(
    private val updateUserPlanProgressInteractor: UpdateUserPlanProgressInteractor,
    private val prefsManager: PlanPrefsManager
) {
    suspend operator fun invoke(dayProgress: Int) {
        // The date is written before the progress update, so it stays set even if that update
        // throws.
        prefsManager.planProgressUpdateDate.set(LocalDate.now())

        updateUserPlanProgressInteractor(daysProgress = dayProgress)

        // Only an exact match counts. A value of 29 or higher never sets the flag, and other
        // values never clear it.
        val isLastPlanDay = (dayProgress == PLAN_LAST_DAY)

        if (isLastPlanDay) prefsManager.showPlanComplete.set(true)
    }

    companion object {
        private const val PLAN_LAST_DAY = 28
    }
}
