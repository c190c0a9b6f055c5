/*
 * Models one plan task for one date, with its required flag, its progress counts and its type.
 */
package com.zenlevan.plan.domain.models.daily_task

import com.zenlevan.plan.utils.PlanTasksUtil

import java.time.LocalDate

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * The default id is the type key followed by the date's ISO text, so tasks of the same type on the
 * same date get the same id.
 */
data class DailyTask(
    val required: Boolean,
    val progress: Progress,
    val type: Type,
    val date: LocalDate,
    val id: String = type.key + date,
) {

    /**
     * Worked out on each read from the current counts.
     */
    val completed: Boolean
        get() = PlanTasksUtil.taskCompleted(
            doneActivities = progress.doneActivities,
            maxActivities = progress.maxActivities,
        )

    data class Progress(
        val doneActivities: Int,
        val maxActivities: Int,
    )

    /**
     * Each key is the string stored in DailyTaskEntity.type and matched when reading it back.
     */
    enum class Type(override val key: String) : EnumWithKey {
        WORKOUTS("training"),
        WEIGHT_TRACKER("weight"),
        PEDOMETER("steps"),
        FASTING("fasting");
    }
}
