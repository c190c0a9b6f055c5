/*
 * Lists the actions the plan screen needs from its host: opening the setup, settings, adjust,
 * fasting and body-status screens, showing weight dialogs, and supplying a workout card navigator.
 * PlanScreenFragment implements it with navigation-graph calls.
 */
package com.zenlevan.ui.plan

import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCardNavigator

interface PlanScreenNavigator {
    fun navigateToPlanSetup(sourcePlan: String?)
    fun workoutCardNavigator(): WorkoutCardNavigator
    fun navigateToPlanSettings()
    fun navigateToFasting()

    fun navigateToPlanAdjust()

    fun navigateToBodyStatus(bodyStatusData: BodyStatusTransferData)

    fun onPlanSetupWithoutGoalClicked()

    fun openWeightPicker()
    fun openTargetWeightDialog()
}
