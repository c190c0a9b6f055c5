/*
 * Models the activities a daily plan can hold as three subtypes, each carrying a cap on how many
 * activities it adds and whether it is required. The cap defaults to one.
 */
package com.zenlevan.plan.domain.models.daily_task

sealed class PlanActivity(open val maxActivities: Int, open val required: Boolean) {

    companion object {
        private const val BASE_PLAN_SETUP_MAX_ACTIVITIES = 1
        /**
         * Unlike the private one-cap default, these caps are public, so code outside the class can
         * pass them as maxActivities.
         */
        const val BASE_PLAN_NOT_SETUP_MAX_ACTIVITIES = 0
        const val WORKOUT_PLAN_SETUP_MAX_ACTIVITIES = 1
        const val WORKOUT_NOT_REQUIRED_ACTIVITIES = 0

        private const val NONE_VALUE = 0
        private const val GOAL_VALUE = 1
    }

    data class WeightTracker(
        override val maxActivities: Int = BASE_PLAN_SETUP_MAX_ACTIVITIES,
        override val required: Boolean
    ) : PlanActivity(
        maxActivities = maxActivities,
        required = required
    )

    data class Pedometer(
        override val maxActivities: Int = BASE_PLAN_SETUP_MAX_ACTIVITIES,
        override val required: Boolean
    ) : PlanActivity(
        maxActivities = maxActivities,
        required = required
    )

    data class Fasting(
        override val maxActivities: Int = BASE_PLAN_SETUP_MAX_ACTIVITIES,
        override val required: Boolean,
    ) : PlanActivity(
        maxActivities = maxActivities,
        required = required
    )

    /**
     * Turns a flag into a tally: count(true) returns 1 and count(false) returns 0, whatever
     * maxActivities or required hold.
     */
    fun count(shouldCount: Boolean): Int {
        return if (shouldCount) GOAL_VALUE else NONE_VALUE
    }
}
