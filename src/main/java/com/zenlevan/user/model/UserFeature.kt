/*
 * Lists billable user features, each supplying the fixed string key that the Feature interface
 * requires.
 */
package com.zenlevan.user.model

import tech.torravel.fitapps_billing.domain.model.Feature

enum class UserFeature(
    override val key: String
) : Feature {

    PLAN(key = "plan"),
    FASTING(key = "fasting"),
    WORKOUT_LIBRARY(key = "workout_library"),
    MEAL_PLAN(key = "meal_plan"),
    COACHING(key = "coaching"),
    /**
     * Unlike the other entries, this key differs in form from its entry name.
     */
    SEVEN_MINUTES_MORNING(key = "7_morning"),
    FLAT_BELLY(key = "flat_belly"),
    DANCING(key = "dancing")
}
