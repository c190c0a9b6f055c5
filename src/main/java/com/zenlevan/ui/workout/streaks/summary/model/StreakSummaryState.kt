/*
 * Immutable UI state for the streak summary screen: calendar days, each tagged with a streak
 * status, plus the current streak count, a tip and a loading flag. Each Tip bundles the body text,
 * icon resource and icon highlight flag for its case.
 */
package com.zenlevan.ui.workout.streaks.summary.model

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import common.R
import java.time.LocalDate
import tech.torravel.fitapps_arch.mvi.MviState

data class StreakSummaryState(
    val days: List<Day>,
    val streak: Int,
    val tip: Tip,
    val loading: Boolean,
) : MviState {
    companion object {
        /**
         * Starting value before any data arrives: no days, zero streak, not loading, and the
         * Missed tip rather than Tip.Initial.
         */
        val Initial = StreakSummaryState(
            days = emptyList(),
            streak = 0,
            tip = Tip.Missed,
            loading = false,
        )
    }

    /**
     * withBackground is false unless a caller passes it.
     */
    data class Day(
        val date: LocalDate,
        val streak: Streak,
        val withBackground: Boolean = false,
    ) {
        enum class Streak {
            EmptyCommon,
            EmptyToday,
            TodayNotTrained,
            Active,
            Dropped,
            Future,
        }
    }

    /**
     * iconRes carries both annotations because Missed points at a raw resource while Initial and
     * Ongoing point at drawables; only Ongoing sets iconActive to true.
     */
    enum class Tip(
        @StringRes val bodyTextRes: Int,
        @DrawableRes @RawRes val iconRes: Int,
        val iconActive: Boolean,
    ) {
        Initial(
            bodyTextRes = R.string.streak_summary_tip_initial,
            iconRes = R.drawable.ic_lightning,
            iconActive = false,
        ),
        Missed(
            bodyTextRes = R.string.streak_summary_tip_missed,
            iconRes = R.raw.lottie_streak_breaking,
            iconActive = false,
        ),
        Ongoing(
            bodyTextRes = R.string.streak_summary_tip_ongoing,
            iconRes = R.drawable.ic_lightning,
            iconActive = true
        )
    }
}
