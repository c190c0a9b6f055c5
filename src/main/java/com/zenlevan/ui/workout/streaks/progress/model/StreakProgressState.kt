/*
 * Immutable MVI state for a weekly streak progress view. It holds the streak count, flags for the
 * tutorial, an ongoing week and loading, the confetti animation and one entry per weekday. Initial
 * starts with a zero streak, no days, confetti stopped and every flag false.
 */
package com.zenlevan.ui.workout.streaks.progress.model

import java.time.DayOfWeek
import nl.dionsegijn.konfetti.core.Party
import tech.torravel.fitapps_arch.mvi.MviState

data class StreakProgressState(
    val streak: Int,
    val tutorial: Boolean,
    val ongoingWeek: Boolean,
    val confetti: Confetti,
    val days: List<Day>,
    val loading: Boolean,
) : MviState {

    data class Day(
        val dayOfWeek: DayOfWeek,
        val streak: Streak,
    ) {
        /**
         * Each day is either Active or Future; no other kind exists here.
         */
        enum class Streak {
            Active,
            Future,
        }
    }

    /**
     * Started carries the konfetti Party list to play, while Stopped carries nothing.
     */
    sealed class Confetti {
        data class Started(val parties: List<Party>) : Confetti()
        object Stopped : Confetti()
    }

    companion object {
        val Initial = StreakProgressState(
            streak = 0,
            tutorial = false,
            ongoingWeek = false,
            confetti = Confetti.Stopped,
            days = emptyList(),
            loading = false,
        )
    }
}
