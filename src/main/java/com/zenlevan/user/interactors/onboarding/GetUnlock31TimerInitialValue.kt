/*
 * Computes when the unlock timer should end, keeping its start time in preferences so the
 * countdown carries over across calls and starts again only after a fixed window has passed.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class GetUnlock31TimerInitialValue @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {

    suspend operator fun invoke(timeMinutes: Long): LocalDateTime? {
        val savedStartTime = prefsManager.unlockTimerStart.get()
        val currentTime = LocalDateTime.now()

        // The first call stores the current time as the start.
        if (savedStartTime == null) {
            prefsManager.unlockTimerStart.set(currentTime)
            return currentTime.plusMinutes(timeMinutes)
        }

        val timeTargetFinish = savedStartTime.plusMinutes(timeMinutes)
        val timeEndSession = savedStartTime.plusMinutes(END_SESSION_TIME)

        // With 10 minutes and a start of 12:00, a call at 12:05 returns 12:10, one at 12:20
        // returns null, and one at 12:31 stores a new start.
        if (timeTargetFinish > currentTime) {
            return timeTargetFinish
        }
        // Timer has finished but the session is still running: no new timer
        if (timeEndSession > currentTime) {
            return null
        }
        prefsManager.unlockTimerStart.set(currentTime)
        return currentTime.plusMinutes(timeMinutes)
    }

    companion object {
        /**
         * Minutes after the saved start during which an expired timer is not restarted.
         */
        private const val END_SESSION_TIME = 30L
    }
}
