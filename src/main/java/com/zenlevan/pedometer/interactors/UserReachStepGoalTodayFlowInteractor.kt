/*
 * Streams whether the step goal was reached today: each update of the stored goal date maps to
 * true only when that date is today, and to false when no date is stored.
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.core.extensions.isToday
import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserReachStepGoalTodayFlowInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager,
) {
    operator fun invoke(): Flow<Boolean> = prefsManager.userReachGoalDate.updates().map { date ->
        date?.isToday() ?: false
    }
}
