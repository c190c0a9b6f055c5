/*
 * Decides whether a new NPS wave is due: the active-day count must be a multiple of 30 that is at
 * least 30, and the stored showedNpsToday flag must be false.
 */
package com.zenlevan.domain.feedback.interactors

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager

import javax.inject.Inject

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayInteractor

private const val ACTIVE_DAYS_WAVE_VALUE = 30

class NeedShowNpsNewWaveInteractor @Inject constructor(
    private val feedbackPrefsManager: FeedbackPrefsManager,
    private val getCurrentActiveDayInteractor: GetCurrentActiveDayInteractor,
) {
    suspend operator fun invoke(): Boolean {
        val activeDaysCount = getCurrentActiveDayInteractor()

        // This early return also rules out day 0, which would otherwise pass the modulo check
        // below.
        if (activeDaysCount < ACTIVE_DAYS_WAVE_VALUE) return false

        // The local is the negated flag, so it is true when nothing was shown today. For example,
        // day 60 with the flag false gives true, and day 45 gives false.
        val showedNpsToday = !feedbackPrefsManager.showedNpsToday.get()

        return activeDaysCount % ACTIVE_DAYS_WAVE_VALUE == 0 && showedNpsToday
    }
}
