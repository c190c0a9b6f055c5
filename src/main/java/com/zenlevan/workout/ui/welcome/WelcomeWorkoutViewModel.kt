/*
 * Loads the user's gender, chooses the welcome workout for it, and on request fetches that
 * workout, prepares its audio and emits it for the screen to launch. Gender starts as FEMALE and
 * is replaced once the first non-null user arrives. Until then, workoutId and both analytics
 * events use the FEMALE workout.
 */
package com.zenlevan.workout.ui.welcome

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.Gender
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.workout.domain.WelcomeWorkout
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor
import com.zenlevan.workout.domain.interactors.workout.audio.PrepareAudioFilesInteractor
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

public class WelcomeWorkoutViewModel @Inject internal constructor(
    private val getUserInteractor: GetUserFlowInteractor,
    private val getWelcomeUserWorkoutInteractor: GetWelcomeUserWorkoutInteractor,
    private val analyticsTracker: FCAnalytics,
    private val prepareAudioFilesInteractor: PrepareAudioFilesInteractor
) : BaseViewModel() {
    /**
     * Welcome Workout differs by gender
     * */
    private val _userGender = MutableStateFlow(Gender.FEMALE)
    val userGender: StateFlow<Gender> = _userGender.asStateFlow()

    private val _launchWelcomeUserWorkout = MutableSharedFlow<WelcomeWorkout>()
    /**
     * Created with no replay and no buffer, so a workout emitted while nothing collects is
     * dropped, and emit suspends until every current collector has received it.
     */
    val launchWelcomeUserWorkout: SharedFlow<WelcomeWorkout> = _launchWelcomeUserWorkout.asSharedFlow()

    init {
        loadUserGender()
    }

    /**
     * Recomputed from the current gender on every read and never cached.
     */
    private val workoutId: Int get() = WelcomeWorkoutId.getForGender(userGender.value).workoutId

    fun startWelcomeWorkout() {
        runCoroutine(withProgress = true) {
            // The steps run in order. Audio is prepared for the workout's type before the launch
            // is emitted, and the start event is tracked only after emit returns. A failure in any
            // step skips the steps after it.
            val welcomeWorkout = getWelcomeUserWorkoutInteractor(workoutId)
            prepareAudioFilesInteractor(welcomeWorkout.workoutTypeId)
            _launchWelcomeUserWorkout.emit(welcomeWorkout)
            trackStartWorkout()
        }
    }

    fun trackScreenLoad() {
        analyticsTracker.trackScreenLoad(
            screenId = "welcome_workout",
            params = mapOf(
                "version" to "A",
                "set_id" to workoutId
            )
        )
    }

    private fun trackStartWorkout() {
        analyticsTracker.trackEvent(
            event = "welcome_workout__start__click",
            "set_id" to workoutId
        )
    }

    private fun loadUserGender() {
        runCoroutine(withProgress = true) {
            // Waits for the first non-null user; a user with no gender falls back to FEMALE.
            val gender = getUserInteractor()
                .filterNotNull()
                .first()
                .gender ?: Gender.FEMALE

            _userGender.emitGuaranteed(gender)
        }
    }
}
