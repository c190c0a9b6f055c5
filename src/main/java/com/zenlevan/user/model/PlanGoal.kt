/*
 * Lists plan goals as EnumWithKey values, each holding its key and two string resource ids for a
 * subtitle, one for metric and one for imperial display; a caller picks the field for its unit
 * system.
 */
package com.zenlevan.user.model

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
     * STAY_FIT uses one resource for both fields, so its text is the same for either unit system.
     */
    STAY_FIT(
        key = "stay_fit",
        subtitleResMetric = R.string.goal_plan_progress_result_title_stay_fit,
        subtitleResImperial = R.string.goal_plan_progress_result_title_stay_fit,
    )
}
