/*
 * Trigger events mapped to string ids, e.g. COMPLETE_WORKOUT to completed_workout.
 */
package com.zenlevan.core.models

enum class RateUsTrigger(val id: String) {
    NEXT_DAY("next_day"),
    COMPLETE_WORKOUT("completed_workout"),
    FASTING_COMPLETED("fasting_completed"),
    WEIGHT_ADDED("weight_added")
}
