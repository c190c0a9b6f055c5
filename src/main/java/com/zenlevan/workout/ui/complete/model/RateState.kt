/*
 * Maps each rating step to a title and subtitle string resource; EmojiAction.nextRateState selects
 * the step that follows each emoji.
 */
package com.zenlevan.workout.ui.complete.model

import androidx.annotation.StringRes

import common.R

enum class RateState(@StringRes val title: Int, @StringRes val subtitle: Int) {
    EvaluateWorkout(
        title = R.string.rate_steps_evaluate_workout_title,
        subtitle = R.string.rate_steps_evaluate_workout_subtitle
    ),
    MakeHarder(
        title = R.string.rate_steps_make_harder_title,
        subtitle = R.string.rate_steps_make_harder_subtitle
    ),
    MakeEasier(
        title = R.string.rate_steps_make_easier_title,
        subtitle = R.string.rate_steps_make_easier_subtitle
    ),
    PlanUpdated(
        title = R.string.rate_steps_plane_updated_title,
        subtitle = R.string.rate_steps_plane_updated_subtitle
    ),
    RateStateSame(
        title = R.string.rate_steps_stay_same_title,
        subtitle = R.string.rate_steps_stay_same_subtitle
    ),
    /**
     * None carries 0 for both, Android's no-resource value, so resolving its strings would throw.
     */
    None(0, 0)
}
