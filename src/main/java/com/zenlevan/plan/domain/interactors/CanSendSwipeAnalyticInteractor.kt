/*
 * Emits whether the swipe analytics event may be sent today, and re-checks each time the stored
 * sending date is updated.
 */
package com.zenlevan.plan.domain.interactors

import com.zenlevan.plan.data.prefs.PlanPrefsManager
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CanSendSwipeAnalyticInteractor @Inject constructor(
    private val prefsManager: PlanPrefsManager,
) {
    operator fun invoke(): Flow<Boolean> {
        return prefsManager.dayOfSwipeAnalyticEventSending.updates().map {
            // A stored date equal to today gives false, and any other date gives true.
            it != LocalDate.now()
        }
    }
}
