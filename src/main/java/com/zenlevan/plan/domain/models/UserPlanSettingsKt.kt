/*
 * Converts the network plan-settings model into the domain UserPlanSettings, turning each optional
 * section (training, steps, weight, water, fasting) into its task object. If a section is absent,
 * the safe calls pass null to notNull for the flags and leave the other task fields null. Goal,
 * plan, milestone and progress are copied through unchanged.
 */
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
 * Time strings go through LocalTime.parse, so they must be ISO text such as "07:30"; malformed
 * text throws DateTimeParseException and aborts the whole mapping. The water reminder is always
 * false, whatever the input says.
 */
fun UserPlanSettingsApiModel.toUserPlanSettings(): UserPlanSettings = UserPlanSettings(
    goalId = goalId,
    planId = planId,
    trainingTask = TrainingTask(
        isOn = training?.isOn.notNull(),
        reminderOn = training?.reminderIsOn.notNull(),
        reminderTime = training?.reminderTime?.let(LocalTime::parse),
        smartReminderOn = training?.smartReminderOn.notNull(),
        level = training?.level,
        equipment = training?.equipment,
        bodyParts = training?.bodyParts,
        days = training?.days,
    ),
    stepTrackerTask = StepTrackerTask(
        isOn = stepTracker?.isOn.notNull(),
        reminderOn = stepTracker?.reminderIsOn.notNull(),
        dailyGoal = stepTracker?.dailyGoal,
    ),
    weightTrackerTask = WeightTrackerTask(
        isOn = weightTracker?.isOn.notNull(),
        reminderOn = weightTracker?.reminderIsOn.notNull(),
        target = weightTracker?.target,
    ),
    waterTrackerTask = WaterTrackerTask(
        isOn = waterTracker?.isOn.notNull(),
        reminderOn = false,
    ),
    fastingTask = FastingTask(
        isOn = fasting?.isOn.notNull(),
        reminderOn = fasting?.reminderIsOn.notNull(),
        startHour = fasting?.startHour?.let(LocalTime::parse),
        hours = fasting?.hours,
    ),
    milestone = milestone,
    progress = progress,
)
