/*
 * Computes when the onboarding unlock countdown ends, keeping its start moment in the prefs store
 * so repeated calls share one timer. The end is the stored start plus timeMinutes. A missing
 * start, or one more than END_SESSION_TIME minutes old, is replaced by now.
 */
package com.zenlevan.onboarding.interactors

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class GetUnlock31TimerInitialValueInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {
    suspend operator fun invoke(timeMinutes: Long): LocalDateTime? {
        val prefsValue = prefsManager.unlockTimerStart.get()
        val now = LocalDateTime.now()

        return if (prefsValue == null) {
            prefsManager.unlockTimerStart.set(now)

            return now.plusMinutes(timeMinutes)
        } else {
            // Example with timeMinutes 10 and a stored start of 12:00: at 12:05 it returns 12:10;
            // at 12:20 it returns null because 12:30 is still ahead; at 12:40 it stores 12:40 and
            // returns 12:50.
            val sessionEndTime = prefsValue.plusMinutes(timeMinutes)
            val lastTimerEnd = prefsValue.plusMinutes(END_SESSION_TIME)

            when {
                sessionEndTime > now -> sessionEndTime
                // Session expired but still within the cooldown window: no timer
                lastTimerEnd > now -> {
                    return null
                }
                else -> {
                    prefsManager.unlockTimerStart.set(now)
                    return now.plusMinutes(timeMinutes)
                }
            }
        }
    }

    companion object {
        private const val END_SESSION_TIME: Long = 30L
    }
}
