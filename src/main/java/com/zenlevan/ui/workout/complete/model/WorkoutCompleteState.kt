/*
 * Immutable screen state for the workout-complete screen, with Initial as the starting value
 * before anything is loaded or rated.
 */
package com.zenlevan.ui.workout.complete.model

import com.zenlevan.workout.domain.WorkoutSchedule
import tech.torravel.fitapps_arch.mvi.MviState

data class WorkoutCompleteState(
    val progress: Boolean,

    val emojiHeader: String,

    val hasShareApps: Boolean,

    val withStreaks: Boolean,

    val workoutSchedule: WorkoutSchedule?,

    val rateState: RateState,

    val emojiActions: List<EmojiAction>,

    val selectedEmoji: EmojiAction?,
    val workoutRate: EmojiAction?,

    ) : MviState {
    companion object {
        /**
         * Starts at RateState.EvaluateWorkout with no emoji chosen and no workout rate, and offers
         * the three emoji options in the order Easy, Perfect, Hard.
         */
        val Initial: WorkoutCompleteState = WorkoutCompleteState(
            progress = false,
            emojiHeader = "🔥",
            hasShareApps = true,
            withStreaks = false,
            workoutSchedule = null,
            rateState = RateState.EvaluateWorkout,
            emojiActions = listOf(
                EmojiAction.Easy,
                EmojiAction.Perfect,
                EmojiAction.Hard
            ),
            selectedEmoji = null,
            workoutRate = null
        )
    }
}
