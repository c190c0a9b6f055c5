package com.zenlevan.plan.domain.models

import com.zenlevan.core.extensions.notNull
import com.zenlevan.plan.network.model.FastingApiModel
import com.zenlevan.plan.network.model.StepTrackerApiModel
import com.zenlevan.plan.network.model.TrainingApiModel
import com.zenlevan.plan.network.model.UserPlanSettingsApiModel
import com.zenlevan.plan.network.model.WaterTrackerApiModel
import com.zenlevan.plan.network.model.WeightTrackerApiModel

import java.time.LocalTime

/**
 * Absent API sections map to tasks built from notNull() flags and null details. Time strings go
 * through LocalTime.parse, so a malformed value such as "8am" throws DateTimeParseException
 * instead of mapping to null.
 */
fun UserPlanSettingsApiModel.toUserPlanSettings(): UserPlanSettings = UserPlanSettings(
    goalId = goalId,
    workoutPlanId = planId,
    workoutsSettings = TrainingTask(
        isOn = training?.isOn.notNull(),
        reminderOn = training?.reminderIsOn.notNull(),
        reminderTime = training?.reminderTime?.let(LocalTime::parse),
        smartReminderOn = training?.smartReminderOn.notNull(),
        preferredTrainingLevel = training?.level,
        preferredEquipment = training?.equipment,
        preferredBodyParts = training?.bodyParts,
        preferredTrainingDays = training?.days,
    ),
    stepsTrackerSettings = StepTrackerTask(
        isOn = stepTracker?.isOn.notNull(),
        reminderOn = stepTracker?.reminderIsOn.notNull(),
        dailyGoal = stepTracker?.dailyGoal,
    ),
    weightTrackerSettings = WeightTrackerTask(
        isOn = weightTracker?.isOn.notNull(),
        reminderOn = weightTracker?.reminderIsOn.notNull(),
        target = weightTracker?.target,
    ),
    waterTrackerSettings = WaterTrackerTask(
        isOn = waterTracker?.isOn.notNull(),
        reminderOn = false,
    ),
    fastingTasks = FastingTask(
        isOn = fasting?.isOn.notNull(),
        reminderOn = fasting?.reminderIsOn.notNull(),
        time = fasting?.startHour?.let(LocalTime::parse),
        target = fasting?.hours,
    ),
    currentMilestone = milestone,
    milestoneProgress = progress,
)
