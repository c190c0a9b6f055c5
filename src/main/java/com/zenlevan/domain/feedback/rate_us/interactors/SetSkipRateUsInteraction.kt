/*
 * Records when the user skipped the rate-us prompt; RateUsInfoInteractor withholds the prompt
 * until more than a day after this time.
 */
package com.zenlevan.domain.feedback.rate_us.interactors

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager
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
