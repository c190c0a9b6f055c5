/*
 * Models the activities a plan can include. Each variant carries an enabled flag and a maximum
 * activity count, which defaults to the workout-plan limit of 1.
 */
package com.zenlevan.plan.domain.models

sealed class PlanActivity(open val maxActivities: Int, open val enabled: Boolean) {
    data class Pedometer(
        override val maxActivities: Int = WORKOUT_PLAN_SETUP_MAX_ACTIVITIES,
        override val enabled: Boolean,
    ) : PlanActivity(maxActivities, enabled)

    data class Fasting(
        override val maxActivities: Int = WORKOUT_PLAN_SETUP_MAX_ACTIVITIES,
        override val enabled: Boolean,
    ) : PlanActivity(maxActivities, enabled)

    data class WeightTracker(
        override val maxActivities: Int = WORKOUT_PLAN_SETUP_MAX_ACTIVITIES,
        override val enabled: Boolean,
    ) : PlanActivity(maxActivities, enabled)

    companion object {
        private const val BASE_PLAN_SETUP_MAX_ACTIVITIES = 1
        const val WORKOUT_PLAN_SETUP_MAX_ACTIVITIES = 1
        const val BASE_PLAN_NOT_SETUP_MAX_ACTIVITIES = 0
        private const val NONE_VALUE = 0
        private const val GOAL_VALUE = 1
    }

    /**
     * Turns a flag into 1 or 0, so summing count over several flags gives how many are true; for
     * example, true, false, true sums to 2.
     */
    fun count(shouldCount: Boolean): Int {
        return if (shouldCount) 1 else 0
    }
}
