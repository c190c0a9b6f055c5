/*
 * Converts daily tasks to and from their database rows, flattening Progress into two columns.
 */
package com.zenlevan.plan.domain.models.daily_task

import com.zenlevan.plan.data.db.entity.DailyTaskEntity

fun DailyTask.toDailyTaskEntity(): DailyTaskEntity {
    return DailyTaskEntity(
        id = id,
        date = date,
        required = required,
        type = type.key,
        doneActivities = progress.doneActivities,
        maxActivities = progress.maxActivities,
    )
}

/**
 * An unknown stored type key is not rejected: it falls back to the first entry, WORKOUTS.
 */
fun DailyTaskEntity.toDailyTask(): DailyTask {
    val typeKey = type
    return DailyTask(
        id = id,
        date = date,
        required = required,
        type = DailyTask.Type.entries.firstOrNull { it.key == typeKey }
            ?: DailyTask.Type.entries[0],
        progress = DailyTask.Progress(
            doneActivities = doneActivities,
            maxActivities = maxActivities,
        ),
    )
}
