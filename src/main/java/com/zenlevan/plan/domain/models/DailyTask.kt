/*
 * Models one dated task of a given type with done and required activity counts, and leaves the
 * completion decision to PlanTasksUtil.
 */
package com.zenlevan.plan.domain.models

import com.zenlevan.plan.utils.PlanTasksUtil

import java.time.LocalDate

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * The default id is the type key followed by the date's ISO text, e.g. "training" plus the date
 * for WORKOUTS.
 */
data class DailyTask(
    val enabled: Boolean,
    val progress: Progress,
    val type: Type,
    val date: LocalDate,
    val id: String = type.key + date
) {

    val completed get() = PlanTasksUtil.taskCompleted(progress.doneActivities, progress.maxActivities)

    data class Progress(
        val doneActivities: Int,
        val maxActivities: Int
    )

    enum class Type(override val key: String) : EnumWithKey {
        WORKOUTS("training"),
        WEIGHT_TRACKER("weight"),
        PEDOMETER("steps"),
        FASTING("fasting"),
    }
}
