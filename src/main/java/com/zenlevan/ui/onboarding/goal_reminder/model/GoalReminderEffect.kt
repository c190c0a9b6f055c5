/*
 * One-off navigation effects of the goal-reminder flow: open the plan, or open a welcome workout
 * carrying its data.
 */
package com.zenlevan.ui.onboarding.goal_reminder.model

import com.zenlevan.workout.domain.WelcomeWorkout

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface GoalReminderEffect : MviEffect {
    data object OpenMyPlan : GoalReminderEffect

    data class OpenWelcomeWorkout(
        val welcomeWorkout: WelcomeWorkout,
    ) : GoalReminderEffect
}
