/*
 * Names the two kinds of welcome workout: a default one and a goal-reminder one.
 */
package com.zenlevan.plan.domain.models

enum class WelcomeWorkoutType {
    Default,
    GoalReminder
}
