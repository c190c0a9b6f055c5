/*
 * Lists the inputs of the workout-complete screen. Every event extends WorkoutCompleteEvent, so a
 * single when over that sealed class covers both groups.
 */
package com.zenlevan.ui.workout.complete.model

import com.zenlevan.workout.domain.WorkoutSchedule
import tech.torravel.fitapps_arch.mvi.Event

sealed class WorkoutCompleteEvent : Event {

    /**
     * Ui and ViewModel are only namespaces and do not change the type hierarchy.
     */
    object Ui {
        data class OnScreenLoad(val withStreaks: Boolean) : WorkoutCompleteEvent()
        data class OnEmojiActionClick(val emojiAction: EmojiAction) : WorkoutCompleteEvent()
        data class OnCommonInit(val hasApps: Boolean) : WorkoutCompleteEvent()
        object OnEmojiBackClick : WorkoutCompleteEvent()
        object OnContinueClick : WorkoutCompleteEvent()
        object OnShareClick : WorkoutCompleteEvent()
        object OnFinishClick : WorkoutCompleteEvent()
        object OnReminderClick : WorkoutCompleteEvent()
    }

    object ViewModel {
        /**
         * The schedule may be null, so handlers must cover its absence.
         */
        data class OnWorkoutScheduleUpdate(val schedule: WorkoutSchedule?) : WorkoutCompleteEvent()
    }
}
