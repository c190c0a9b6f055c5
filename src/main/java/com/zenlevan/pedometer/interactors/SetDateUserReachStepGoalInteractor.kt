/*
 * Stores the date and time the user reached their step goal in the pedometer preferences,
 * replacing any earlier stored value.
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetDateUserReachStepGoalInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    suspend operator fun invoke(dateTime: LocalDateTime) {
        prefsManager.userReachGoalDate.set(dateTime)
    }
}
