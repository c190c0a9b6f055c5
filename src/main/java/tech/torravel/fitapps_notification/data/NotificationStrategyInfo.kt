package tech.torravel.fitapps_notification.data

import com.google.gson.annotations.SerializedName
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Stored settings of a notification strategy, serialized with Gson.
 *
 * Gson may leave the non-null fields null when the stored JSON lacks them,
 * so such entries are dropped when they are read back.
 * */
sealed class NotificationStrategyInfo {
    /**
     * Every variant stores this under the same JSON key, is_enabled.
     */
    abstract val isEnabled: Boolean

    data class Basic(
        @SerializedName("is_enabled") override val isEnabled: Boolean
    ): NotificationStrategyInfo()

    data class Time(
        @SerializedName("is_enabled") override val isEnabled: Boolean,
        @SerializedName("time") val time: LocalTime,
    ): NotificationStrategyInfo()

    data class DayTime(
        @SerializedName("is_enabled") override val isEnabled: Boolean,
        @SerializedName("time") val time: LocalTime,
        @SerializedName("days") val days: List<DayOfWeek>,
    ): NotificationStrategyInfo()

    /**
     * intervalSeconds is a primitive Long. If it is missing from the JSON, it reads back as 0 and
     * is not rejected.
     */
    data class Interval(
        @SerializedName("is_enabled") override val isEnabled: Boolean,
        @SerializedName("start_time") val startTime: LocalTime,
        @SerializedName("end_time") val endTime: LocalTime,
        @SerializedName("interval_seconds") val intervalSeconds: Long,
    ): NotificationStrategyInfo()
}
