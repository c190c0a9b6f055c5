/*
 * Lists the task kinds a training goal can require, each tied to the string key that raw task
 * names are matched against.
 */
package com.zenlevan.plan.domain.models.training_goal

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class RequiredTaskType(override val key: String) : EnumWithKey {
    TRAINING(key = "training"),
    PEDOMETER(key = "step_tracker"),
    WEIGHT_TRACKER(key = "weight_tracker"),
    FASTING(key = "fasting"),
    WATER_TRACKER(key = "water_tracker"),
}
