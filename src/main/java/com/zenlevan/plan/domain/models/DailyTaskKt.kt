/*
 * Maps between the database entity and the domain DailyTask field by field, storing the type as
 * its key string.
 */
@file:JvmName("DailyTaskKt")

package com.zenlevan.plan.domain.models

import com.zenlevan.plan.data.db.entity.DailyTaskEntity

/**
 * A stored type key that matches no entry falls back to the first enum entry, WORKOUTS.
 */
fun DailyTaskEntity.toDailyTask(): DailyTask = DailyTask(
    id = id,
    date = date,
    enabled = enabled,
    type = DailyTask.Type.values().find { it.key == type } ?: DailyTask.Type.values()[0],
    progress = DailyTask.Progress(
        doneActivities = doneActivities,
        maxActivities = maxActivities
    )
)

fun DailyTask.toDailyTaskEntity(): DailyTaskEntity = DailyTaskEntity(
    id = id,
    date = date,
    enabled = enabled,
    type = type.key,
    doneActivities = progress.doneActivities,
    maxActivities = progress.maxActivities
)
