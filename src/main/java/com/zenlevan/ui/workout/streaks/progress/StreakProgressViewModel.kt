/*
 * Drives the streak progress screen as an MVI view model. Events arrive in handleEvent, which
 * either starts coroutines that read streak data through interactors or switches the confetti
 * state directly. Results leave as state copies or as one-off effects. On ScreenLoaded, onInit
 * gathers the streak count, this week's day flags, the tutorial flag and the next required workout
 * date, logs a load event, marks the screen as opened and writes everything in one state update.
 * Info taps read the tutorial flag from the current state to pick an analytics source label.
 */
package com.zenlevan.ui.workout.streaks.progress

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEffect
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEvent
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressState
import com.zenlevan.workout.domain.interactors.streaks.GetClosestRequiredWorkoutDateInteractor
import com.zenlevan.workout.domain.interactors.streaks.GetCompletedStreakInteractor
import com.zenlevan.workout.domain.interactors.streaks.GetStreakInteractor
import com.zenlevan.workout.domain.interactors.streaks.SetStreaksProgressOpenedInteractor
import com.zenlevan.workout.domain.interactors.streaks.StreaksProgressTutorialInteractor
import com.zenlevan.workout.domain.interactors.workout.trigger.SetRateUsTriggeredWorkoutCompletedInteractor
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import tech.torravel.fitapps_arch.mvi.MviViewModel

class StreakProgressViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val streaksProgressTutorialInteractor: StreaksProgressTutorialInteractor,
    private val setStreaksProgressOpenedInteractor: SetStreaksProgressOpenedInteractor,
    private val getStreakInteractor: GetStreakInteractor,
    private val getClosestRequiredWorkoutDateInteractor: GetClosestRequiredWorkoutDateInteractor,
    private val getCompletedStreakInteractor: GetCompletedStreakInteractor,
    private val setRateUsTriggeredWorkoutCompletedInteractor: SetRateUsTriggeredWorkoutCompletedInteractor,
) : MviViewModel<StreakProgressState, StreakProgressEvent, StreakProgressEffect>(
    initialUiState = StreakProgressState.Initial
) {

    override fun ModificationScope.handleEvent() {
        when (event) {
            StreakProgressEvent.ScreenLoaded -> onInit()
            // The rate-us flag is written before the Close effect is posted, so the flag is stored
            // before the screen is told to close.
            StreakProgressEvent.Close -> runCoroutine {
                setRateUsTriggeredWorkoutCompletedInteractor(isTriggered = true)
                postUiEffect(StreakProgressEffect.Close)
            }

            StreakProgressEvent.OnInfoClick,
            StreakProgressEvent.OnWhatAStreakClick,
                -> onInfo()

            is StreakProgressEvent.RunConfettiAnimation -> runCoroutine {
                val parties = getAnimationParties()
                // Started carries the particle setup the view needs; StopConfettiAnimation later
                // replaces it with Stopped.
                changeState { copy(confetti = StreakProgressState.Confetti.Started(parties = parties)) }
            }

            StreakProgressEvent.StopConfettiAnimation -> changeState {
                copy(confetti = StreakProgressState.Confetti.Stopped)
            }
        }
    }

    /**
     * Mirrors the progress flag into state.loading; onInit is the only call here that passes
     * withProgress = true.
     */
    override fun ModificationScope.doOnProgressChanged(
        progress: Boolean,
    ) {
        changeState { copy(loading = progress) }
    }

    private fun ModificationScope.onInit() {
        runCoroutine(withProgress = true) {
            val doneDaysStreak = getStreakInteractor()
            val completedDays = getCompletedStreakInteractor()
            val newDays = completedDays.map(transform = ::mapDays)
            // Counts the days marked Active, which mapDays gives to every day whose flag is true.
            val thisWeekStreak = newDays.count {
                it.streak == StreakProgressState.Day.Streak.Active
            }
            val isTutorial = streaksProgressTutorialInteractor()
            val nextRequiredDate = getClosestRequiredWorkoutDateInteractor(
                GetClosestRequiredWorkoutDateInteractor.Companion.ClosestType.NEXT
            )
            // Tracking runs before the opened flag is saved and before state changes, so the event
            // is sent even if nothing yet shows on screen.
            trackScreenLoad(doneDaysStreak, nextRequiredDate)
            setStreaksProgressOpenedInteractor(value = true)
            // ongoingWeek is true when any day is not Active: for example, 7 days with 5 done
            // gives 7 != 5, so true. All 7 done gives false, and an empty list gives 0 != 0, so
            // false.
            changeState {
                copy(
                    streak = doneDaysStreak,
                    tutorial = isTutorial,
                    ongoingWeek = newDays.size != thisWeekStreak,
                    days = newDays,
                )
            }
        }
    }

    /**
     * Only two outcomes exist: true becomes Active and false becomes Future, so a past day without
     * a workout is also shown as Future.
     */
    private fun mapDays(pair: Pair<DayOfWeek, Boolean>): StreakProgressState.Day {
        return StreakProgressState.Day(
            dayOfWeek = pair.first,
            streak = when {
                pair.second -> StreakProgressState.Day.Streak.Active
                else -> StreakProgressState.Day.Streak.Future
            },
        )
    }

    private fun ModificationScope.onInfo() {
        runCoroutine {
            val screen = when {
                // Reads the state at tap time, so before onInit finishes it uses the tutorial
                // value from the Initial state.
                uiState.tutorial -> "first_streak_screen"
                else -> "streak_screen"
            }
            postUiEffect(StreakProgressEffect.ShowInfo(source = screen))
        }
    }

    /**
     * One burst spread along the whole top edge (relative x from 0 to 1, y 0) in every direction.
     * Speeds are damped by 0.9 per step, and it emits 300 pieces per second for 3 seconds, about
     * 900 in all.
     */
    private fun getAnimationParties(): List<Party> = listOf(
        Party(
            angle = 90,
            spread = 360,
            speed = 0f,
            maxSpeed = 15f,
            damping = 0.9f,
            colors = ConfettiConfig.listColors,
            shapes = ConfettiConfig.shapes,
            position = Position.Relative(0.0, 0.0)
                .between(Position.Relative(1.0, 0.0)),
            emitter = Emitter(3L, TimeUnit.SECONDS).perSecond(300)
        )
    )

    /**
     * The date is sent as LocalDate's ISO text, such as 2024-05-06, or as null when no required
     * date exists.
     */
    private fun trackScreenLoad(
        streak: Int,
        nextRequiredDay: LocalDate?,
    ) = analyticsTracker.trackEvent(
        event = "streak__screen__load",
        params = mapOf(
            "current_streak" to streak,
            "next_training_day" to nextRequiredDay?.toString(),
        ),
    )
}
