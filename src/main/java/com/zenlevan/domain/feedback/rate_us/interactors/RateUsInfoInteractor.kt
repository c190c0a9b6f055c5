/*
 * Decides whether the rate-us prompt may be shown for a trigger, returning its info or null. A
 * stored answer blocks it; otherwise any known skip date, or the sign-up date for NEXT_DAY, must
 * be over a day old.
 */
package com.zenlevan.domain.feedback.rate_us.interactors

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment
import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager
import com.zenlevan.domain.feedback.rate_us.RateUsTrigger
import com.zenlevan.domain.feedback.rate_us.models.RateUsInfo
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class RateUsInfoInteractor @Inject constructor(
    private val prefsManager: FeedbackPrefsManager,
    private val getRateUsConfigInteractor: GetRateUsConfigInteractor,
    private val environment: FeedbackDomainModuleEnvironment,
) {

    suspend operator fun invoke(trigger: RateUsTrigger): RateUsInfo? {

        if (prefsManager.hasRateUsAnswer.get()) return null

        val config = getRateUsConfigInteractor()
        val info = RateUsInfo(trigger, config)

        // For the next-day trigger, fall back to the sign-up date when the prompt was never skipped
        val skipDate = when (trigger) {
            RateUsTrigger.NEXT_DAY -> prefsManager.rateUsSkipDate.get()
                ?: environment.getUserSignUpDateTime()
            else -> prefsManager.rateUsSkipDate.get()
        }

        // No recorded date means the prompt is allowed right away.
        if (skipDate == null) return info

        // The date must be strictly earlier than now minus one day: a skip two days ago passes,
        // but one twelve hours ago returns null.
        return if (skipDate.isBefore(LocalDateTime.now().minusDays(1))) {
            info
        } else {
            null
        }
    }
}
