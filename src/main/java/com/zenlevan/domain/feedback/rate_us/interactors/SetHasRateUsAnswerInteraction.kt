/*
 * Stores whether the user has answered the rate-us prompt; a true value makes RateUsInfoInteractor
 * return null for every trigger.
 */
package com.zenlevan.domain.feedback.rate_us.interactors

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetHasRateUsAnswerInteraction @Inject constructor(
    private val prefsManager: FeedbackPrefsManager
) {
    suspend operator fun invoke(hasRateUsAnswer: Boolean) {
        prefsManager.hasRateUsAnswer.set(hasRateUsAnswer)
    }
}
