/*
 * Exposes updateSelectedFitnessLevelId as a (PlanSetupFitnessLevelModel) -> Unit function, bound
 * to one view model at construction; it forwards the whole selected model object rather than a
 * bare id.
 */
package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.ui.plan.plan_setup.fitness_level.PlanSetupFitnessLevelModel

private class UpdateSelectedFitnessLevelIdFunction(receiver: PlanSetupViewModel) : (PlanSetupFitnessLevelModel) -> Unit {
    private val delegate = receiver::updateSelectedFitnessLevelId
    override fun invoke(selectedFitnessLevel: PlanSetupFitnessLevelModel) = delegate(selectedFitnessLevel)
}
