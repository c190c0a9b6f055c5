package com.zenlevan.feature.feedback.domain.rate_us.interactors

import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager
import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo
import com.zenlevan.feature.feedback.environment.FeedbackModuleEnvironment
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class RateUsInfoInteractor @Inject constructor(
    private val prefsManager: FeedbackPrefsManager,
    private val environment: FeedbackModuleEnvironment
) {
    /**
     * Returns null when the prompt should not show. A stored answer of either kind stops every
     * trigger before the date checks run.
     */
    suspend operator fun invoke(trigger: RateUsTrigger): RateUsInfo? {
        if (prefsManager.hasRateUsAnswer.get()) {
            return null
        }
        val rateUsInfo = RateUsInfo(
            trigger = trigger
        )
        // return the rateUsInfo if:
        // - trigger is NEXT_DAY and the last skip (or, if never skipped, the sign up) is unknown or was more than 1 day ago
        // - trigger is ON_DAY_X or another and rate us was never skipped or skipped more than 1 day ago
        when (trigger) {
            RateUsTrigger.NEXT_DAY -> {
                // A skip date takes precedence over sign-up, and the prompt shows when neither is
                // known. Example: signed up Monday 10:00, never skipped, it shows only after
                // Tuesday 10:00.
                val dateTime = prefsManager.rateUsSkipDate.get() ?: environment.getUserSignUpDateTime()
                if (dateTime == null || dateTime.isBefore(LocalDateTime.now().minusDays(1))) {
                    return rateUsInfo
                }
            }
            else -> {
                // Sign-up date is not consulted here, so a user who never skipped gets the prompt
                // at once.
                val lastSkipDate = prefsManager.rateUsSkipDate.get()
                if (lastSkipDate == null || lastSkipDate.isBefore(LocalDateTime.now().minusDays(1))) {
                    return rateUsInfo
                }
            }
        }
        return null
    }
}
