/*
 * Holds one recorded fast: start and end times, duration in milliseconds, plan id and emoji; id is
 * optional.
 */
package tech.jalmelio.fitapps_fasting_core.domain.model

import java.time.LocalDateTime

data class Fasting(
    val id: Int? = null,
    val startFastingDate: LocalDateTime,
    val endFastingDate: LocalDateTime,
    val fastDurationMillis: Long,
    val fastingPlanId: Int,
    val emoji: String,
)
