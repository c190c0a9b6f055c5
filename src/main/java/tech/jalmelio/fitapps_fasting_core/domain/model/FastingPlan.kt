/*
 * Describes a fasting schedule: fasting and eating window lengths, level, daily eating times and
 * whether it is selected.
 */
package tech.jalmelio.fitapps_fasting_core.domain.model

import java.io.Serializable
import java.time.LocalTime

data class FastingPlan(
    val id: Int,
    val fastingWindow: Int,
    val eatingWindow: Int,
    val level: PlanLevel,
    val eatingStartTime: LocalTime,
    val eatingEndTime: LocalTime,
    val isSelected: Boolean
) : Serializable
