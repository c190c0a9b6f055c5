/*
 * Turns a stored daily_steps row into the domain DailySteps by copying all six fields unchanged,
 * so values keep their stored units.
 */
package tech.torravel.fitapps_step_tracker.data.db

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class DailyStepsMapper : Mapper<DailyStepsEntity, DailySteps> {
    override fun map(from: DailyStepsEntity): DailySteps =
        DailySteps(
            date = from.date,
            steps = from.steps,
            calories = from.calories,
            distance = from.distance,
            time = from.time,
            stepGoal = from.stepGoal
        )
}
