/*
 * Lists the emoji choices offered after a workout, each pairing an emoji string resource and an
 * optional action label with the RateState given by nextRateState. Easy, Perfect and Hard are
 * flagged as workout ratings; selectable is set only on Perfect, the two No entries and Yes.
 */
package com.zenlevan.workout.ui.complete.model

import androidx.annotation.StringRes

import common.R

/**
 * action defaults to 0, Android's no-resource value, for the entries without a label; the two
 * flags default to false.
 */
enum class EmojiAction(
    @StringRes val emoji: Int,
    @StringRes val action: Int = 0,
    val nextRateState: RateState,
    val isWorkoutRating: Boolean = false,
    val selectable: Boolean = false,
) {
    /**
     * Easy leads to MakeHarder, Hard to MakeEasier, and Perfect to EvaluateWorkout.
     */
    Easy(
        emoji = R.string.emoji_raising_hand,
        action = R.string.workout_complete_rate_easy,
        nextRateState = RateState.MakeHarder,
        isWorkoutRating = true,
    ),
    Perfect(
        emoji = R.string.emoji_ok,
        action = R.string.workout_complete_rate_perfect,
        nextRateState = RateState.EvaluateWorkout,
        isWorkoutRating = true,
        selectable = true
    ),
    Hard(
        emoji = R.string.emoji_strong,
        action = R.string.workout_complete_rate_hard,
        nextRateState = RateState.MakeEasier,
        isWorkoutRating = true
    ),

    /**
     * Both No entries share the action_no label and lead to RateStateSame, differing only in
     * emoji.
     */
    NoApproving(
        emoji = R.string.emoji_cool_face,
        action = R.string.action_no,
        nextRateState = RateState.RateStateSame,
        selectable = true
    ),
    NoDisapproving(
        emoji = R.string.emoji_afraid_face,
        action = R.string.action_no,
        nextRateState = RateState.RateStateSame,
        selectable = true
    ),
    Yes(
        emoji = R.string.emoji_smiling_face,
        action = R.string.action_yes,
        nextRateState = RateState.PlanUpdated,
        selectable = true
    ),

    /**
     * These two have no action label and lead to RateState.None.
     */
    OkRaisingHandThree(
        emoji = R.string.emoji_raising_hand_three,
        nextRateState = RateState.None
    ),
    OkBro(
        emoji = R.string.emoji_bro,
        nextRateState = RateState.None
    )
}
