/*
 * Holds a notification schedule that Gson maps from JSON: exact entries carry one trigger time,
 * range entries a from-to window, and each has an id and an allow-while-idle flag.
 */
package tech.torravel.fitapps_debugmenu.data

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, so a missing JSON key yields no entries.
 */
data class NotificationScheduleInfo(
    @SerializedName("exact") val exact: List<Exact> = emptyList(),
    @SerializedName("range") val range: List<Range> = emptyList(),
) {
    data class Exact(
        @SerializedName("id") val id: String,
        @SerializedName("allow_while_idle") val allowWhileIdle: Boolean,
        @SerializedName("trigger_at") val triggerAt: Long,
    )

    data class Range(
        @SerializedName("id") val id: String,
        @SerializedName("allow_while_idle") val allowWhileIdle: Boolean,
        @SerializedName("trigger_from") val triggerFrom: Long,
        @SerializedName("trigger_to") val triggerTo: Long,
    )
}
