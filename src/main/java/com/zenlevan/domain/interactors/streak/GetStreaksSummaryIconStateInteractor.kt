/*
 * Turns the streaks summary badge flow into toolbar icon states, pairing each emitted badge value
 * with whether streaks are currently enabled.
 */
package com.zenlevan.domain.interactors.streak

import com.zenlevan.workout.domain.StreakToolbarIcon
import com.zenlevan.workout.domain.interactors.streaks.ShowStreaksSummaryBadgeInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetStreaksSummaryIconStateInteractor @Inject constructor(
    private val showStreaksSummaryBadgeInteractor: ShowStreaksSummaryBadgeInteractor,
    private val streaksEnabledInteractor: StreaksEnabledInteractor,
) {
    operator fun invoke(): Flow<StreakToolbarIcon> {
        return showStreaksSummaryBadgeInteractor.invoke()
            .map {
                // The enabled check runs again for every badge emission, so a change in flags or
                // plan setup is reflected only when the badge flow next emits.
                StreakToolbarIcon(
                    streaksEnabledInteractor(),
                    it
                )
            }
    }
}
