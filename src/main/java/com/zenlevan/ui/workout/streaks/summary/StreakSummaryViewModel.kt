/*
 * Builds the streak summary screen state from three domain reads and the user's workout schedule.
 * The load event logs an analytics event. It then runs one coroutine with progress shown, which
 * fetches the streak count, the streak workout entries and the goal-changed date, and sets a tip
 * and a seven-day strip in a single state change. Close and info events only post one-shot
 * effects. While progress is on, the loading flag is set.
 */
package com.zenlevan.ui.workout.streaks.summary

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.isToday
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEffect
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEvent
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesInteractor
import com.zenlevan.workout.domain.interactors.streaks.GetGoalChangedDateInteractor
import com.zenlevan.workout.domain.interactors.streaks.GetStreakCompletedDaysInteractor
import com.zenlevan.workout.domain.interactors.streaks.GetStreakInteractor
import com.zenlevan.workout.domain.streak.StreakWorkout
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import kotlin.sequences.generateSequence
import tech.torravel.fitapps_arch.mvi.MviViewModel

class StreakSummaryViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val getStreakInteractor: GetStreakInteractor,
    private val getStreakCompletedDaysInteractor: GetStreakCompletedDaysInteractor,
    private val getUserWorkoutSchedulesInteractor: GetUserWorkoutSchedulesInteractor,
    private val getGoalChangedDateInteractor: GetGoalChangedDateInteractor
) : MviViewModel<StreakSummaryState, StreakSummaryEvent, StreakSummaryEffect>(StreakSummaryState.Initial) {

    /**
     * Events other than these three are ignored.
     */
    override fun ModificationScope.handleEvent() {
        val event = this.event
        when {
            event == StreakSummaryEvent.ScreenLoaded -> {
                analyticsTracker.trackEvent("streak_summary__screen__load")
                initScreenState()
            }
            event == StreakSummaryEvent.Close -> {
                postUiEffect(StreakSummaryEffect.Close)
            }
            event == StreakSummaryEvent.OnInfoClick -> {
                postUiEffect(StreakSummaryEffect.ShowInfo("streak_summary"))
            }
        }
    }

    override fun ModificationScope.doOnProgressChanged(
        progress: Boolean,
    ) {
        // Mirrors the progress flag into loading, so the load coroutine started with withProgress
        // = true drives the spinner.
        changeState { copy(loading = progress) }
    }

    private fun ModificationScope.initScreenState() {
        runCoroutine(withProgress = true) {
            // The three reads run one after another. Tip and days are derived only after all of
            // them return, so the state changes once.
            val streak = getStreakInteractor.invoke()
            val streakCompletedDays = getStreakCompletedDaysInteractor.invoke()
            val goalChangedDate = getGoalChangedDateInteractor.invoke()
            val tip = getTips(streakCompletedDays)
            val days = getDays(goalChangedDate, streak, streakCompletedDays)
            changeState {
                copy(
                    days = days,
                    streak = streak,
                    tip = tip
                )
            }
        }
    }

    /**
     * The tip depends on whether the list ends with completed entries after its last missed one.
     * For [done, missed, done], indexOfLast gives 1, plus 1 is 2, and size 3 > 2, so the tip is
     * Ongoing. For [done, missed], 2 > 2 fails, so it is Missed. With no missed entry the index
     * becomes 0, so any non-empty list is Ongoing.
     */
    private fun getTips(streakDays: List<StreakWorkout>) =
        if (streakDays.isEmpty()) {
            StreakSummaryState.Tip.Initial
        } else {
            val stackSize = streakDays.size
            val lastMissedIndex = streakDays.indexOfLast { !it.completed } + 1
            if (stackSize > lastMissedIndex) {
                StreakSummaryState.Tip.Ongoing
            } else {
                StreakSummaryState.Tip.Missed
            }
        }

    private suspend fun getDays(
        goalChangedDate: LocalDate?,
        streak: Int,
        streakDays: List<StreakWorkout>
    ): List<StreakSummaryState.Day> {

        return generateWeek()
            .let { localDates ->
                val schedule =
                    getUserWorkoutSchedulesInteractor()
                        .filter { it.isRequired }
                        .flatMap { it.days }
                        .toSet()

                val completedDays = getCompletedStreakDays(streakDays)
                // Earliest date of the trailing completed run, or null when the last entry is
                // missed.
                val minCompletedWorkoutDay = completedDays.minByOrNull { it.date }?.date
                // minDate is the run's first day unless that day is before the goal change. In
                // that case, or when there is no run, minDate falls back to goalChangedDate, which
                // may be null.
                val minDate =
                    if (minCompletedWorkoutDay != null && (goalChangedDate == null || !minCompletedWorkoutDay.isBefore(goalChangedDate))) {
                        minCompletedWorkoutDay
                    } else null
                    ?: goalChangedDate

                // The latest date of any entry, completed or not.
                val maxDate = streakDays.maxByOrNull { it.date }?.date

                localDates.map { date ->
                    StreakSummaryState.Day(
                        date = date,
                        streak = mapToStreak(goalChangedDate, date, schedule, streakDays),
                        withBackground = hasBackground(streak, date, minDate, maxDate)
                    )
                }
            }
    }

    /**
     * Relies on list order. Returns an empty list when the last entry is missed, and the whole
     * list when nothing is missed.
     */
    private fun getCompletedStreakDays(streakDays: List<StreakWorkout>): List<StreakWorkout> {
        return streakDays.subList(
            streakDays.indexOfLast { !it.completed } + 1,
            streakDays.size
        )
    }

    private fun mapToStreak(
        goalChangedDate: LocalDate?,
        date: LocalDate,
        schedule: Set<DayOfWeek>,
        streaks: List<StreakWorkout>,
    ): StreakSummaryState.Day.Streak {
        // Matches on exact date. Days with no entry leave workout null.
        val workout = streaks.firstOrNull { it.date == date }
        val wasCompleted = workout != null && workout.completed
        val isBeforeUser = goalChangedDate?.let { date.isBefore(it) } ?: false
        // Any date before the most recent missed entry is blanked, as the current streak has not
        // started yet.
        val isBeforeStreak = streaks.lastOrNull { !it.completed }?.date?.let { date.isBefore(it) } ?: false
        val isToday = date.isToday()
        val hasWorkoutToday = schedule.contains(LocalDate.now().dayOfWeek)
        val todayNotTrained = isToday && hasWorkoutToday && workout == null
        val todayNoWorkout = isToday && !hasWorkoutToday
        val futureDay = date.isAfter(LocalDate.now()) && schedule.contains(date.dayOfWeek)
        val scheduledWorkout = schedule.contains(date.dayOfWeek)
        val missedWorkout = workout != null && !workout.completed

        // Branch order decides ties. A completed day before the goal change still shows
        // EmptyCommon. Today, scheduled and already missed, shows Dropped rather than
        // TodayNotTrained, because workout is not null.
        return when {
            isBeforeUser || isBeforeStreak -> StreakSummaryState.Day.Streak.EmptyCommon
            wasCompleted -> StreakSummaryState.Day.Streak.Active
            todayNotTrained -> StreakSummaryState.Day.Streak.TodayNotTrained
            todayNoWorkout -> StreakSummaryState.Day.Streak.EmptyToday
            futureDay -> StreakSummaryState.Day.Streak.Future
            scheduledWorkout && missedWorkout -> StreakSummaryState.Day.Streak.Dropped
            else -> StreakSummaryState.Day.Streak.EmptyCommon
        }
    }

    /**
     * The background covers only dates within minDate..maxDate inclusive, and only while the
     * streak count is non-zero.
     */
    private fun hasBackground(streak: Int, date: LocalDate, minDate: LocalDate?, maxDate: LocalDate?) =
        minDate != null && maxDate != null && streak != 0 && date >= minDate && date <= maxDate

    /**
     * Seven consecutive dates centred on today: three before, today, three after. For example, a
     * Wednesday gives Sunday through Saturday.
     */
    private fun generateWeek() =
        generateSequence(LocalDate.now().minusDays(3)) {
            it.plusDays(1)
        }.take(7).toList()
}
