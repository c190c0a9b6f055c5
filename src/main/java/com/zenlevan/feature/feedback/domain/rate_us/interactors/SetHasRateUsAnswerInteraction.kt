/*
 * Saves whether rate us was answered; once saved true, RateUsInfoInteractor returns null for every
 * trigger, before any date check.
 */
package com.zenlevan.feature.feedback.domain.rate_us.interactors

import com.zenlevan.feature.feedback.data.FeedbackPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetHasRateUsAnswerInteraction @Inject constructor(
    private val prefsManager: FeedbackPrefsManager
) {
    suspend operator fun invoke(hasRateUsAnswer: Boolean) {
        prefsManager.hasRateUsAnswer.set(hasRateUsAnswer)
    }
}
