/*
 * Immutable snapshot of the goal-reminder screen: the current page plus the user profile details
 * shown on it. Initial is the empty starting value.
 */
package com.zenlevan.ui.onboarding.goal_reminder.model

import com.zenlevan.user.model.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.user.model.Units
import com.zenlevan.workout.domain.BodyPart
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData

import tech.torravel.fitapps_arch.mvi.MviState

data class GoalReminderState(
    val page: Page,
    val userName: String?,
    val goal: TrainingGoalData?,
    val gender: Gender,
    val genderImagesConfig: GenderImagesConfig,
    val targetWeight: Double?,
    val units: Units,
    val trainingLevel: FitnessLevel?,
    val focusZones: List<BodyPart>,
    val welcomeWorkoutDuration: Int = 4,
    val loading: Boolean,
) : MviState {

    companion object {
        /**
         * Initial sets targetWeight to 0.0 rather than null, and gives gender OTHER the Female
         * images.
         */
        val Initial = GoalReminderState(
            page = Page.Idle,
            userName = null,
            goal = null,
            gender = Gender.OTHER,
            genderImagesConfig = GenderImagesConfig.Female,
            targetWeight = 0.0,
            units = Units.METRIC,
            trainingLevel = null,
            focusZones = emptyList(),
            loading = false,
        )
    }
}
