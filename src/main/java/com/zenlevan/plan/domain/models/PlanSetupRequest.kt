/*
 * Input for setting up a plan: of its fields only equipmentGroup may be null, though its lists may
 * be empty.
 */
package com.zenlevan.plan.domain.models

data class PlanSetupRequest(
    val bodyPartGroups: List<Int>,
    val equipmentGroup: Int?,
    val extraWorkoutTypes: List<ExtraWorkoutType>,
    val fitnessLevel: Int,
    val recommendedWorkoutTypes: List<Int>,
    val requiredWorkoutTypes: List<Int>,
    val trainingDays: List<Int>,
    val trainingGoalId: Int
)
