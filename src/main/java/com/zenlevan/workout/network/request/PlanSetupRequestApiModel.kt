/*
 * Gson request body for setting up a training plan. It holds body part groups, equipment, fitness
 * level, goal, training days and workout type ids, with extra types nested as
 * ExtraWorkoutTypeRequest entries.
 */
package com.zenlevan.workout.network.request

import com.google.gson.annotations.SerializedName

data class PlanSetupRequestApiModel(
    @SerializedName("body_part_groups")             val bodyPartGroups : List<Int>,
    @SerializedName("equipment_group")              val equipmentGroup : Int?,
    @SerializedName("extra_workout_types")          val extraWorkoutTypes : List<ExtraWorkoutTypeRequest>,
    @SerializedName("fitness_level")                val fitnessLevel : Int,
    @SerializedName("recommended_workout_types")    val recommendedWorkoutTypes : List<Int>,
    @SerializedName("required_workout_types")       val requiredWorkoutTypes : List<Int>,
    @SerializedName("training_days")                val trainingDays: List<Int>,
    @SerializedName("training_goal_id")             val trainingGoalId: Int,
)
