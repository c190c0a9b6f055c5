/*
 * Pages of the goal-reminder flow, with Idle before any page shows.
 */
package com.zenlevan.ui.onboarding.goal_reminder.model

enum class Page {
    Idle,
    ProfileSummery,
    PlanPreview,
    WelcomeWorkout,
}
