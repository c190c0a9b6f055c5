/*
 * Drives the welcome-workout screen. It loads the user's gender once at construction and maps it
 * to a workout id. On request it fetches that workout and publishes it for the view to launch. The
 * id is recomputed from the gender currently held on every read, so both analytics and the fetch
 * use whatever gender is set at the moment of the call.
 */
package com.zenlevan.ui.workout.welcome

import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.core.models.Gender
import com.zenlevan.workout.domain.WelcomeWorkout
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed

internal class WelcomeWorkoutViewModel @Inject constructor(
    private val getUserInteractor: GetUserFlowInteractor,
    private val getWelcomeUserWorkoutInteractor: GetWelcomeUserWorkoutInteractor,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Starts as FEMALE, and stays FEMALE until loading finishes or when the loaded user has no
     * gender.
     */
    private val _userGender = MutableStateFlow(Gender.FEMALE)
    val userGender: StateFlow<Gender> = _userGender.asStateFlow()

    private val workoutId: Int
        get() = WelcomeWorkoutId.getForGender(userGender.value).workoutId

    /**
     * Has no replay or buffer: a value emitted with no collector is dropped, and emit suspends
     * until active collectors take it.
     */
    private val _launchWelcomeUserWorkout = MutableSharedFlow<WelcomeWorkout>()
    val launchWelcomeUserWorkout: SharedFlow<WelcomeWorkout> =
        _launchWelcomeUserWorkout.asSharedFlow()

    init {
        loadUserGender()
    }

    fun startWelcomeWorkout() {
        runCoroutine(showProgress = true) {
            _launchWelcomeUserWorkout.emit(getWelcomeUserWorkoutInteractor(workoutId))
            // Runs only after the emit returns, so no click event is sent if fetching the workout
            // throws.
            trackStartWorkout()
        }
    }

    fun trackScreenLoad() {
        analyticsTracker.trackScreenLoad(
            screenName = "welcome_workout",
            mapOf(
                "version" to "A",
                "set_id" to workoutId
            )
        )
    }

    /* Private fun */
    private fun trackStartWorkout() {
        analyticsTracker.trackEvent(
            name = "welcome_workout__start__click",
            "set_id" to workoutId
        )
    }

    /*
    * Load user gender (для подгрузки нужного тренеровочного плана)
    */
    private fun loadUserGender() {
        runCoroutine(showProgress = true) {
            // Waits for the first non-null user, so this coroutine stays suspended for as long as
            // the flow yields only nulls.
            _userGender.emitGuaranteed(getUserInteractor().filterNotNull().first().gender ?: Gender.FEMALE)
        }
    }

}
