/*
 * Rate-us prompt triggers, each carrying a string id that differs from its constant name.
 */
package com.zenlevan.domain.feedback.rate_us

enum class RateUsTrigger(val id: String) {
    NEXT_DAY("next_day"),
    COMPLETE_WORKOUT("completed_workout"),

    FASTING_COMPLETED("fasting_completed"),
    WEIGHT_ADDED("weight_added"),
}
