/*
 * Saves the skip time; RateUsInfoInteractor returns null until it is over a day old, and for
 * NEXT_DAY it replaces the sign-up time.
 */
package com.zenlevan.feature.feedback.domain.rate_us.interactors

import com.zenlevan.feature.feedback.data.FeedbackPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetSkipRateUsInteraction @Inject constructor(
    private val prefsManager: FeedbackPrefsManager
) {
    suspend operator fun invoke(value: LocalDateTime) {
        prefsManager.rateUsSkipDate.set(value)
    }
}
