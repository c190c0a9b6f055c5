/*
 * Lists the meal plan settings entries. Each entry pairs an icon, a title string and a block
 * number that it exposes through BaseSettingsModel.
 */
package com.zenlevan.ui.meal_plan.settings.settings_options

import androidx.annotation.StringRes
import com.zenlevan.components.product.widgets.settings.BaseSettingsModel
import common.R

enum class MealPlanSettingItems(
    val iconRes: Int,
    @StringRes
    val titleRes: Int,
    override val blockId: Int,
) : BaseSettingsModel {
    /**
     * ALL_PLANS is the only entry in block 0, while MEALS, GOAL and ALLERGIES all share block 1.
     */
    ALL_PLANS(
        R.drawable.ic_meal_plan_all_diets,
        R.string.settigns_meal_plan_plans,
        0,
    ),
    MEALS(
        R.drawable.ic_meal_plan_meal,
        R.string.settigns_meal_plan_meals,
        1,
    ),
    GOAL(
        R.drawable.ic_meal_plan_calorie_goal,
        R.string.settigns_meal_plan_goal,
        1,
    ),
    ALLERGIES(
        R.drawable.ic_meal_plan_allergies,
        R.string.settigns_meal_plan_allergies,
        1,
    ),
}
