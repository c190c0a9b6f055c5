/*
 * Detects when the streak flips between broken and not broken, stores the new state and sends a
 * streak_status analytics event. The status comes from the current streak days and is compared
 * with the stored streakBroken flag, and a switch to broken resets streakSummaryOpened so the
 * summary badge returns.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.data.local.StreaksPrefsManager
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import com.zenlevan.workout.domain.streak.StreakWorkout
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class TrackBrokenStreakInteractor @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val streaksPrefsManager: StreaksPrefsManager,
    private val getStreakCompletedDaysInteractor: GetStreakCompletedDaysInteractor,
    private val setStreaksSummaryOpenedInteractor: SetStreaksSummaryOpenedInteractor,
) {
    suspend operator fun invoke() {
        // An empty list returns early with nothing stored or tracked. For a non-empty list,
        // [false, false] gives broken and [false, true] gives not broken.
        val currentStreakDays = getStreakCompletedDaysInteractor().takeIf(List<StreakWorkout>::isNotEmpty)
            ?: return
        // The streak counts as broken when no day of it is completed
        val tempStreakBroken = currentStreakDays.any { day ->
            day.completed.not()
        } && currentStreakDays.none { day ->
            day.completed
        }

        // An unchanged status exits here, so the event fires once per transition.
        if (tempStreakBroken == streaksPrefsManager.streakBroken.get()) return
        if (tempStreakBroken) setStreaksSummaryOpenedInteractor(false)
        streaksPrefsManager.streakBroken.set(tempStreakBroken)
        analyticsTracker.trackEvent(
            CustomProductEvent(
                eventName = "streak_status",
                eventParams = mapOf(
                    "is_broken" to tempStreakBroken,
                )
            )
        )
    }
}
