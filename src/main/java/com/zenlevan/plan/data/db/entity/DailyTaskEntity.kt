/*
 * Holds one dated task record, counting done activities against a maximum.
 */
package com.zenlevan.plan.data.db.entity

import java.time.LocalDate

data class DailyTaskEntity(
    val id: String,
    val required: Boolean,
    val doneActivities: Int,
    val maxActivities: Int,
    val type: String,
    val date: LocalDate,
)
