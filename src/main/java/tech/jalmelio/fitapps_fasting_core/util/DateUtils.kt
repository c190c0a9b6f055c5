/*
 * Turns a millisecond duration into clock-style text. formatDuration counts whole hours itself and
 * lets a UTC SimpleDateFormat render only minutes and seconds, then adds a two-digit hour prefix
 * according to DurationStyle, so totals past 24 hours still show, e.g. "25:00:00".
 */
package tech.jalmelio.fitapps_fasting_core.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal object DateUtils {

    private const val DURATION_FORMAT = "mm:ss"

    enum class DurationStyle {
        SHORT, // mm:ss
        FULL, // HH:mm:ss
        AUTO, // mm:ss for less than an hour, HH:mm:ss otherwise
    }

    /**
     * Formats duration in milliseconds to the HH:mm:ss format
     */
    fun formatDuration(
        duration: Long,
        durationStyle: DurationStyle = DurationStyle.AUTO
    ): String {
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val hoursStr = "%02d".format(hours)
        val format = SimpleDateFormat(DURATION_FORMAT, Locale.getDefault())
        // UTC stops the local offset from shifting minutes; e.g. 3,723,000 ms gives hours 1 and
        // "02:03", so AUTO returns "01:02:03".
        format.timeZone = TimeZone.getTimeZone("UTC")
        val shortDuration = format.format(duration)
        return when (durationStyle) {
            DurationStyle.AUTO -> if (hours > 0) "$hoursStr:$shortDuration" else shortDuration
            DurationStyle.SHORT -> shortDuration
            DurationStyle.FULL -> "$hoursStr:$shortDuration"
        }
    }
}
