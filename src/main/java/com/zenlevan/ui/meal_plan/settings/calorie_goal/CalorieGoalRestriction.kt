/*
 * Models the outcome of checking a calorie goal: each case carries a divider tint color resource,
 * and the error case also carries a message resource.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal

import androidx.annotation.StringRes

sealed class CalorieGoalRestriction(
    val dividerTintColor: Int,
) {

    class Ok internal constructor() : CalorieGoalRestriction(
        dividerTintColor = common.R.color.divider,
    )

    data class Error(
        @StringRes val message: Int,
    ) : CalorieGoalRestriction(
        dividerTintColor = common.R.color.color_error,
    )
}
