/*
 * Lists the reasons a user can pick when reporting a recipe, each with a string key and a title
 * resource. The title ids label the choices on screen, and ReportRecipeViewModel sends only the
 * keys of the selected entries.
 */
package com.zenlevan.ui.meal_plan.recipe.report

import androidx.annotation.StringRes
import common.R as CommonR

enum class ReportOptions(
    val key: String,
    @StringRes val titleRes: Int
) {
    /**
     * The key is the value submitted in the report, so renaming one changes what is sent. Keys
     * need not match the constant names: MISSING_INGREDIENTS sends no_ingredients, and TASTES_BAD
     * sends taste_bad.
     */
    MISSING_INGREDIENTS(
        key = "no_ingredients",
        titleRes = CommonR.string.report_recipe_missing_ingredients
    ),
    TOO_HARD(
        key = "too_hard",
        titleRes = CommonR.string.report_recipe_too_hard
    ),
    TASTES_BAD(
        key = "taste_bad",
        titleRes = CommonR.string.report_recipe_tastes_bad
    ),
    NOT_GOOD_FOR_MY_DIET(
        key = "not_good_for_my_diet",
        titleRes = CommonR.string.report_recipe_not_fit_diet
    ),
    INCORRECT_MISSING_INFO(
        key = "incorrect_missing_information",
        titleRes = CommonR.string.report_recipe_incorrect_info
    ),
    GRAMMAR_MISTAKE(
        key = "grammar_mistake",
        titleRes = CommonR.string.report_recipe_grammar_mistakes
    ),
    OTHER(
        key = "other",
        titleRes = CommonR.string.report_recipe_other
    )
}
