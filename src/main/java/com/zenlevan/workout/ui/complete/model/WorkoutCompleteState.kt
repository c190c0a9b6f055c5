/*
 * Holds the workout-complete screen's state as an immutable data class, so each change is a copy,
 * starting from Initial.
 */
package com.zenlevan.workout.ui.complete.model

import com.zenlevan.workout.domain.WorkoutSchedule

import tech.torravel.fitapps_arch.mvi.MviState

data class WorkoutCompleteState(
    val progress: Boolean,
    val emojiHeader: String,
    val hasShareApps: Boolean,
    val workoutSchedule: WorkoutSchedule?,
    val rateState: RateState,
    val emojiActions: List<EmojiAction>,
    val selectedEmoji: EmojiAction?,
    val workoutRate: EmojiAction?,
) : MviState {
    companion object {
        /**
         * Starting values: no progress, no schedule, no selected emoji or rating, rateState at
         * EvaluateWorkout, share apps assumed present, and three emoji choices in the order Easy,
         * Perfect, Hard.
         */
        val Initial = WorkoutCompleteState(
            progress = false,
            emojiHeader = "\uD83D\uDD25",
            hasShareApps = true,
            workoutSchedule = null,
            rateState = RateState.EvaluateWorkout,
            emojiActions = listOf(EmojiAction.Easy, EmojiAction.Perfect, EmojiAction.Hard),
            selectedEmoji = null,
            workoutRate = null,
        )
    }
}
