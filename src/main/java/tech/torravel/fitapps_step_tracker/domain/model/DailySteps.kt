/*
 * Holds one day's activity totals, defaulting to zeros for today's date.
 */
package tech.torravel.fitapps_step_tracker.domain.model

import java.time.LocalDate
import java.util.concurrent.TimeUnit

data class DailySteps(
    val date: LocalDate = LocalDate.now(),
    var steps: Int = 0,
    var calories: Double = 0.0,
    var distance: Double = 0.0,
    var time: Long = 0,
    var stepGoal: Int = 0
) {
    /**
     * Truncates seconds to whole minutes: 119 seconds gives 1.
     */
    val timeInMinutes: Int
        get() = TimeUnit.SECONDS.toMinutes(time).toInt()
}
