/*
 * Image options for UnlockC33Config; each constant supplies the string key that EnumWithKey
 * requires.
 */
package com.zenlevan.domain.model.testania.screen_config

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class UnlockC33Image(
    override val key: String,
) : EnumWithKey {
    GENERAL("general"),
    WORKOUT("workout"),
    MEAL_PLAN("mealplan"),
    FASTING("fasting"),
}
