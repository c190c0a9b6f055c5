/*
 * Lists the reasons a user can give when reporting a recipe, each paired with a fixed string key;
 * @Parcelize makes it Parcelable so it can be put into Android bundles.
 */
package tech.torravel.fitapps_meal_planner.domain.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportRecipeReason(
    val apiKey: String,
) : Parcelable {
    NO_INGREDIENTS(apiKey = "no_ingridients_in_my_country"),
    TOO_HARD(apiKey = "too_hard"),
    TASTES_BAD(apiKey = "taste_bad"),
    DIET_INCOMPATIBLE(apiKey = "not_fit_to_diet"),
    BAD_INFO(apiKey = "missing_information"),
    GRAMMAR(apiKey = "grammar_mistakes"),
    OTHER(apiKey = "other")
}
