/*
 * Measures a session's active time, leaving out pauses, and passes it to an optional callback on
 * stop. start resets the counters and stamps the start time. pause and resume add each paused span
 * to a running total. stop closes any open pause, subtracts the total from wall time and clears
 * startTime, so pause, resume and stop do nothing until start runs again.
 */
package tech.torravel.fitapps_core_android.timer

import java.time.Duration
import java.time.LocalDateTime

class ActivityTimer(
    private val onComplete: ((Duration) -> Unit)? = null
) {
    private var startTime: LocalDateTime? = null
    private var pauseStartTime: LocalDateTime? = null
    private var totalPausedDuration = Duration.ZERO
    private var totalDuration: Duration = Duration.ZERO
    private var isPaused = false

    @Synchronized
    fun start() {
        startTime = LocalDateTime.now()
        totalPausedDuration = Duration.ZERO
        totalDuration = Duration.ZERO
        isPaused = false
    }

    @Synchronized
    fun pause() {
        if (!isPaused && startTime != null) {
            pauseStartTime = LocalDateTime.now()
            isPaused = true
        }
    }

    @Synchronized
    fun resume() {
        if (isPaused && startTime != null) {
            val pauseEnd = LocalDateTime.now()
            totalPausedDuration = totalPausedDuration.plus(Duration.between(pauseStartTime, pauseEnd))
            isPaused = false
        }
    }

    @Synchronized
    fun stop() {
        if (startTime == null) return

        if (isPaused) {
            val pauseEnd = LocalDateTime.now()
            totalPausedDuration = totalPausedDuration.plus(Duration.between(pauseStartTime, pauseEnd))
        }

        val endTime = LocalDateTime.now()
        // For example, start at 10:00, pause for 5 minutes and stop at 10:30: 30 minutes minus 5
        // gives 25.
        val durationWithoutPauses = Duration.between(startTime, endTime).minus(totalPausedDuration)
        totalDuration = durationWithoutPauses
        startTime = null
        onComplete?.invoke(durationWithoutPauses)
    }

    @Synchronized
    fun getDuration(): Duration {
        // Zero before the first stop and after each start.
        return totalDuration
    }
}
