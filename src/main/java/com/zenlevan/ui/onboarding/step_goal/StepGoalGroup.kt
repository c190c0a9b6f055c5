package com.zenlevan.ui.onboarding.step_goal

/**
 * Activity group of a daily step goal: the step-goal screen titles the picker by it and reports
 * its analyticKey as the "step_goal_group" user property. Goals below ACTIVE_MIN_STEPS count as
 * LITTLE.
 */
enum class StepGoalGroup(val analyticKey: String) {
    LITTLE("little"),
    ACTIVE_UNIFORM("active_uniform");

    companion object {
        private const val ACTIVE_MIN_STEPS = 10000

        fun getBySteps(steps: Int): StepGoalGroup =
            if (steps < ACTIVE_MIN_STEPS) LITTLE else ACTIVE_UNIFORM
    }
}
