/*
 * Declares the workout-complete screen's events as subclasses of one sealed class, so a when over
 * WorkoutCompleteEvent can be exhaustive.
 */
package com.zenlevan.workout.ui.complete.model

import com.zenlevan.workout.domain.WorkoutSchedule

import tech.torravel.fitapps_arch.mvi.Event

sealed class WorkoutCompleteEvent : Event {
    /**
     * Ui and ViewModel are plain namespace objects, not event subtypes; only the classes nested in
     * them are events.
     */
    object Ui {
        data object OnScreenLoad : WorkoutCompleteEvent()
        data object OnShareClick : WorkoutCompleteEvent()
        data object OnFinishClick : WorkoutCompleteEvent()
        data object OnReminderClick : WorkoutCompleteEvent()
        data object OnEmojiBackClick : WorkoutCompleteEvent()
        data class OnEmojiActionClick(val emojiAction: EmojiAction) : WorkoutCompleteEvent()
        data class OnCommonInit(val hasApps: Boolean) : WorkoutCompleteEvent()
    }

    object ViewModel {
        data class OnWorkoutScheduleUpdate(val schedule: WorkoutSchedule?) : WorkoutCompleteEvent()
    }
}
