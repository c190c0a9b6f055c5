/*
 * Reads the stored goal-reached date once and reports whether it falls on today; a missing date
 * gives false instead of failing.
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.core.extensions.isToday
import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class UserReachStepGoalTodayInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    suspend operator fun invoke(): Boolean {
        val date = prefsManager.userReachGoalDate.get()
        return date?.isToday() ?: false
    }
}
