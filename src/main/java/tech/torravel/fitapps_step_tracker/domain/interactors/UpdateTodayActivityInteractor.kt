/*
 * Converts one walking interval into burned calories and adds them, with the interval's duration
 * in seconds, to today's repository record. Distance comes from step count and height, speed from
 * distance and duration, and energy from speed, duration, weight and a BMR built from height,
 * weight and age.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_pedometer.utils.ComputeUtils
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class UpdateTodayActivityInteractor(private val repository: PedometerRepository) :
    Interactor<UpdateTodayActivityInteractor.Params, Boolean>() {
    override suspend fun execute(params: Params): Boolean {
        val user = params.userData

        val date = LocalDate.now()
        val duration = params.durationSec
        val distance = ConvertUtils.stepsToMeters(params.stepCount, user.height)
        val speed = ConvertUtils.calculateSpeed(distance, duration)

        val calories = ComputeUtils.computeBurnedEnergy(
            speed, duration, user.weight, getUserBmr(user)
        )
        // Steps are not written here; they only feed the calorie estimate.
        return repository.increaseCaloriesAndTime(date, calories, duration)
    }

    data class Params(val stepCount: Int, val durationSec: Long, val userData: PedometerModule.UserData)

    private fun getUserBmr(user: PedometerModule.UserData) =
        ComputeUtils.computeBMR(user.height, user.weight, user.age)
}
