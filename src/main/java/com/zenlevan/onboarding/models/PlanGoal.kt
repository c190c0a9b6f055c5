/*
 * Lists the plan goals by key, each with a progress-result subtitle string for metric units and
 * one for imperial units.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.StringRes
import common.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class PlanGoal(
    override val key: String,
    @StringRes val subtitleResMetric: Int,
    @StringRes val subtitleResImperial: Int,
) : EnumWithKey {
    LOSE_WEIGHT(
        key = "lose_weight",
        subtitleResMetric = R.string.goal_plan_progress_result_title_lose_kg,
        subtitleResImperial = R.string.goal_plan_progress_result_title_lose_lb,
    ),
    GAIN_WEIGHT(
        key = "gain_weight",
        subtitleResMetric = R.string.goal_plan_progress_result_title_gain_kg,
        subtitleResImperial = R.string.goal_plan_progress_result_title_gain_lb,
    ),
    /**
     * STAY_FIT points both subtitle fields at the same string, so its subtitle does not change
     * with the unit system.
     */
    STAY_FIT(
        key = "stay_fit",
        subtitleResMetric = R.string.goal_plan_progress_result_title_stay_fit,
        subtitleResImperial = R.string.goal_plan_progress_result_title_stay_fit,
    ),
}
