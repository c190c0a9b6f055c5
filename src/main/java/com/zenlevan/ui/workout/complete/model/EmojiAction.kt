/*
 * Describes each answer a user can tap on the workout-complete rating screen. Each answer has an
 * emoji string resource, an optional label resource and the RateState shown after it. Easy,
 * Perfect and Hard are the three entries that rate the workout itself. Perfect, both No entries
 * and Yes are the four selectable ones.
 */
package com.zenlevan.ui.workout.complete.model

enum class EmojiAction(
    val emoji: Int,
    val action: Int = 0,
    val nextRateState: RateState,
    val isWorkoutRating: Boolean = false,
    val selectable: Boolean = false,
) {
    Easy(
        emoji = common.R.string.emoji_raising_hand,
        action = common.R.string.workout_complete_rate_easy,
        nextRateState = RateState.MakeHarder,
        isWorkoutRating = true
    ),
    Perfect(
        emoji = common.R.string.emoji_ok,
        action = common.R.string.workout_complete_rate_perfect,
        nextRateState = RateState.EvaluateWorkout,
        isWorkoutRating = true,
        selectable = true,
    ),
    Hard(
        emoji = common.R.string.emoji_strong,
        action = common.R.string.workout_complete_rate_hard,
        nextRateState = RateState.MakeEasier,
        isWorkoutRating = true,
    ),
    /**
     * NoApproving and NoDisapproving share the same label and next state and differ only in their
     * emoji.
     */
    NoApproving(
        emoji = common.R.string.emoji_cool_face,
        action = common.R.string.action_no,
        nextRateState = RateState.RateStateSame,
        selectable = true,
    ),
    NoDisapproving(
        emoji = common.R.string.emoji_afraid_face,
        action = common.R.string.action_no,
        nextRateState = RateState.RateStateSame,
        selectable = true,
    ),
    Yes(
        emoji = common.R.string.emoji_smiling_face,
        action = common.R.string.action_yes,
        nextRateState = RateState.PlanUpdated,
        selectable = true,
    ),
    /**
     * This entry and OkBro have no label and lead to RateState.None, so no further step follows
     * them.
     */
    OkRaisingHandThree(
        emoji = common.R.string.emoji_raising_hand_three,
        nextRateState = RateState.None,
    ),
    OkBro(
        emoji = common.R.string.emoji_bro,
        nextRateState = RateState.None,
    ),
}
