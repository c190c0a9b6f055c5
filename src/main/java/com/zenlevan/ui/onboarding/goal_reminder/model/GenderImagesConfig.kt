/*
 * Maps each of two image variants to three drawable resource ids, one per goal-reminder
 * illustration, so a screen picks all its pictures from one enum value.
 */
package com.zenlevan.ui.onboarding.goal_reminder.model

import common.R

enum class GenderImagesConfig(
    val sameGoalUsersImageId: Int,
    val planExampleImageId: Int,
    val welcomeWorkoutImageId: Int,
) {
    /**
     * Female is also the variant that GoalReminderState.Initial uses.
     */
    Female(
        sameGoalUsersImageId = R.drawable.img_goal_reminder_same_goals_users_female,
        planExampleImageId = R.drawable.img_goal_reminder_plan_female,
        welcomeWorkoutImageId = R.drawable.img_goal_reminder_welcome_workout_female,
    ),
    Male(
        sameGoalUsersImageId = R.drawable.img_goal_reminder_same_goals_users_male,
        planExampleImageId = R.drawable.img_goal_reminder_plan_male,
        welcomeWorkoutImageId = R.drawable.img_goal_reminder_welcome_workout_male,
    ),
}
