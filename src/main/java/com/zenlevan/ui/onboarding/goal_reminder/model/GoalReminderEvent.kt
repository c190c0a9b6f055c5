/*
 * Events for the goal-reminder flow: one when the screen loads, one as each of three pages
 * appears, and one for each button click on those pages.
 */
package com.zenlevan.ui.onboarding.goal_reminder.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface GoalReminderEvent : MviEvent {
    data object OnScreenLoaded : GoalReminderEvent
    data object OnProfileSummeryPageLoaded : GoalReminderEvent
    data object OnPlanPreviewPageLoaded : GoalReminderEvent
    data object OnWelcomeWorkoutPageLoaded : GoalReminderEvent
    data object OnProfileSummeryContinueClicked : GoalReminderEvent
    data object OnPlanPreviewContinueClicked : GoalReminderEvent
    data object OnStartWorkoutClicked : GoalReminderEvent
    data object OnMyPlanClicked : GoalReminderEvent
}
