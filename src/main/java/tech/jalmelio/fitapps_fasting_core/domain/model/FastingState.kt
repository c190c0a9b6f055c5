/*
 * Snapshot of the current fast: a status and the active plan, plus an optional id, duration, start
 * time and end time that default to null.
 */
package tech.jalmelio.fitapps_fasting_core.domain.model

import java.time.Duration
import java.time.LocalDateTime

data class FastingState(
    val fastingId: Int? = null,
    val status: FastingStatus,
    val plan: FastingPlan,
    val fastDuration: Duration? = null,
    val fastStartTime: LocalDateTime? = null,
    val fastEndTime: LocalDateTime? = null
) {
    enum class FastingStatus {
        EATING,
        READY_TO_FAST,
        FAST_STARTED,
        FAST_COMPLETED,
    }
}
