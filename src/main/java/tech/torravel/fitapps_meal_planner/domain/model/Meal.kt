/*
 * Lists five meal slots of a day, each paired with a lowercase snake_case key for EnumWithKey.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class Meal(override val key: String) : EnumWithKey {
    BREAKFAST("breakfast"),
    MID_MORNING_SNACK("mid_morning_snack"),
    LUNCH("lunch"),
    SNACK("snack"),
    DINNER("dinner")
}
