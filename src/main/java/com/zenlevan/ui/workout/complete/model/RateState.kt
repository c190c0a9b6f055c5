/*
 * Lists the steps of the rating flow, each with a title and subtitle string resource.
 * EmojiAction.nextRateState picks the step that follows each answer.
 */
package com.zenlevan.ui.workout.complete.model

import common.R

enum class RateState(
    val title: Int,
    val subtitle: Int,
) {
    EvaluateWorkout(
        title = R.string.rate_steps_evaluate_workout_title,
        subtitle = R.string.rate_steps_evaluate_workout_subtitle,
    ),
    MakeHarder(
        title = R.string.rate_steps_make_harder_title,
        subtitle = R.string.rate_steps_make_harder_subtitle,
    ),
    MakeEasier(
        title = R.string.rate_steps_make_easier_title,
        subtitle = R.string.rate_steps_make_easier_subtitle,
    ),
    PlanUpdated(
        title = R.string.rate_steps_plane_updated_title,
        subtitle = R.string.rate_steps_plane_updated_subtitle,
    ),
    RateStateSame(
        title = R.string.rate_steps_stay_same_title,
        subtitle = R.string.rate_steps_stay_same_subtitle,
    ),
    /**
     * Both zeros are not resources; None marks that no step is shown.
     */
    None(0, 0),
}
