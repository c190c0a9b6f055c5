/*
 * Three difficulty levels, each pairing a key for EnumWithKey with a string resource and an
 * analytics key.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import tech.torravel.fitapps_core.enums.EnumWithKey
import tech.torravel.fitapps_meal_planner.R

enum class CookLevel(override val key: String, val stringRes: Int, val analyticKey: String) : EnumWithKey {
    EASY("easy", R.string.mp_level_easy, "cook_level_easy"),
    MIDDLE("medium", R.string.mp_level_middle, "cook_level_middle"),
    HARD("hard", R.string.mp_level_hard, "cook_level_hard")
}
