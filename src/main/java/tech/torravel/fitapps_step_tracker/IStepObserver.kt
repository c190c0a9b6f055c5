/*
 * Receives each daily steps update; it suspends, so implementations can do slow work.
 */
package tech.torravel.fitapps_step_tracker

import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

interface IStepObserver {
    suspend fun onStepsUpdated(dailySteps: DailySteps)
}
