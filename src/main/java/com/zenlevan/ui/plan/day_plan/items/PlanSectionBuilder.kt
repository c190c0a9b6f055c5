/*
 * Turns a PlanParams snapshot into the ordered list of PlanSections for the day plan, where list
 * order is display order. build picks one of two layouts from needToSetupPlan. Each layout calls
 * small add helpers that read feature flags and append items to one shared list. The required and
 * not-required helper pairs test the same flag with opposite sense, so a tracker card lands in at
 * most one section.
 */
package com.zenlevan.ui.plan.day_plan.items

import com.zenlevan.ui.plan.day_plan.items.model.PlanParams

internal class PlanSectionBuilder(private val planParams: PlanParams) {

    fun build(): List<PlanSections> {
        return if (planParams.needToSetupPlan) {
            buildNotSetupPlan()
        } else {
            buildSetupPlan()
        }
    }

    /**
     * With no set-up plan there are no section headers. Tracker cards follow their on flags only,
     * with the required flags ignored, and the workout items always close the list.
     */
    private fun buildNotSetupPlan(): List<PlanSections> = buildList {
        addCoachingCard(this)
        addWeightTrackerCard(this)
        addPedometerCard(this)
        addFastingCard(this)
        addWorkoutItemsForNotSetup(this)
    }

    /**
     * Example: not today, both sections enabled, isPlanOn true, every feature and task on, and
     * only the step tracker required. The result is HeaderGoalActivities, RequiredWorkout,
     * PedometerCard, CompletedWorkout(true), HeaderAdditionalActivities, WeightTrackerCard,
     * FastingCard, AdditionalWorkout, CustomizePlanCard(true), CompletedWorkout(false).
     */
    private fun buildSetupPlan(): List<PlanSections> = buildList {
        addCoachingCard(this)
        addRequiredTasksSection(this)
        addAdditionalTasksSection(this)
    }


    /**
     * When requiredSectionEnabled is false, cards flagged as required show nowhere, because the
     * additional section takes only cards that are not required.
     */
    private fun addRequiredTasksSection(list: MutableList<PlanSections>) {
        if (planParams.requiredSectionEnabled) {
            addHeaderGoalItem(list)
            if (planParams.featureStatusParams.isPlanOn)
                addRequiredWorkoutItem(list)

            // The order here is weight, fasting, pedometer. The additional section puts pedometer
            // before fasting.
            addWeightTrackerCardIfRequired(list)
            addFastingCardIfRequired(list)
            addPedometerCardIfRequired(list)
            if (planParams.featureStatusParams.isPlanOn)
                addCompletedWorkoutItems(list,true)
        }
    }

    private fun addAdditionalTasksSection(list: MutableList<PlanSections>) {
        if (planParams.additionalSectionEnabled) {
            list.add(PlanSections.HeaderAdditionalActivities)

            addWeightTrackerCardIfNotRequired(list)
            addPedometerCardIfNotRequired(list)
            addFastingCardIfNotRequired(list)
            // Either the plan or the workout library adds the extra-workout entry and its
            // customise card.
            if (planParams.featureStatusParams.run { isPlanOn || workoutLibraryEnabled }) {
                list.add(PlanSections.AdditionalWorkout(planParams.date))
                list.add(PlanSections.CustomizePlanCard(planParams.date,true))
            }
        }
        // This sits outside the enabled check, so the set-up layout ends with a not-required
        // completed-workout item even when the additional section is off.
        addCompletedWorkoutItems(list,false)
    }

    private fun addHeaderGoalItem(list: MutableList<PlanSections>) {
        list.add(PlanSections.HeaderGoalActivities(planParams.isToday))
    }

    private fun addCoachingCard(list: MutableList<PlanSections>) {
        // Coaching shows only for today's plan, and the header and card are added together.
        if (planParams.isToday && planParams.featureStatusParams.isCoachingFeatureEnabled) {
            list.add(PlanSections.HeaderPersonalCoach)
            list.add(PlanSections.PersonalCoachCard)
        }
    }

    private fun addRequiredWorkoutItem(list: MutableList<PlanSections>) {
        if (planParams.featureStatusParams.trainingTaskIsOn)
            list.add(PlanSections.RequiredWorkout(planParams.date))
    }

    private fun addPedometerCard(list: MutableList<PlanSections>) {
        if (planParams.featureStatusParams.stepTrackerTaskIsOn)
            list.add(PlanSections.PedometerCard(planParams.isToday))
    }

    private fun addPedometerCardIfRequired(list: MutableList<PlanSections>) {
        if (planParams.featureStatusParams.stepTrackerTaskRequired) addPedometerCard(list)
    }

    private fun addPedometerCardIfNotRequired(list: MutableList<PlanSections>) {
        if (!planParams.featureStatusParams.stepTrackerTaskRequired) addPedometerCard(list)
    }

    private fun addWeightTrackerCard(list: MutableList<PlanSections>) {
        if (planParams.featureStatusParams.weightTrackerTaskIsOn)
            list.add(PlanSections.WeightTrackerCard(planParams.isToday))
    }

    private fun addWeightTrackerCardIfRequired(list: MutableList<PlanSections>) {
        if (planParams.featureStatusParams.weightTrackerTaskRequired) addWeightTrackerCard(list)
    }

    private fun addWeightTrackerCardIfNotRequired(list: MutableList<PlanSections>) {
        if (!planParams.featureStatusParams.weightTrackerTaskRequired) addWeightTrackerCard(list)
    }

    private fun addFastingCard(list: MutableList<PlanSections>) {
        // Fasting needs both the feature flag and the task flag, while the other trackers check
        // only their task flag.
        if (planParams.featureStatusParams.isFastingFeatureEnabled && planParams.featureStatusParams.fastingTaskIsOn)
            list.add(PlanSections.FastingCard(planParams.isToday))
    }

    private fun addFastingCardIfRequired(list: MutableList<PlanSections>) {
        if (planParams.featureStatusParams.fastingTaskRequired) addFastingCard(list)
    }

    private fun addFastingCardIfNotRequired(list: MutableList<PlanSections>) {
        if (!planParams.featureStatusParams.fastingTaskRequired) addFastingCard(list)
    }

    private fun addWorkoutItemsForNotSetup(list: MutableList<PlanSections>) {
        list.add(PlanSections.AllWorkouts(planParams.date))
        list.add(PlanSections.CompletedWorkout(planParams.date,false))
        // Here the customise card depends only on the workout library, not on isPlanOn.
        if (planParams.featureStatusParams.workoutLibraryEnabled) list.add(PlanSections.CustomizePlanCard(planParams.date,false))
    }


    private fun addCompletedWorkoutItems(list: MutableList<PlanSections>,required:Boolean) {
        list.add(PlanSections.CompletedWorkout(planParams.date,required))
    }
}
