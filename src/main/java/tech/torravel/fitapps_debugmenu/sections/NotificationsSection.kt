/*
 * Reads the notification schedule from DebugPrefsManager and adds one info row per scheduled
 * notification, exact ones first, then ranged ones. Each row is titled with the notification id.
 * It shows the trigger time, or the from/to window, converted to local date-time in API format,
 * plus whether the notification may fire during Doze mode.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core.extention.toApiFormat
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class NotificationsSection(
    private val prefsManager: DebugPrefsManager
) : Section("notifications", "Notifications") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        // first() takes one snapshot, so the rows show the schedule as it was when setUp ran. If
        // both lists are empty, the section gets no rows.
        val info = prefsManager.notificationScheduleInfoFlow.first()
        info.exact.forEach { exact ->
            val triggerAt = DateConvertUtils.convertToLocalDateTime(exact.triggerAt).toApiFormat()
            addInfo(
                title = exact.id,
                value = buildString {
                    // The leading newline starts the details on the line after the title, one
                    // field per line, for example "\nAt: <time>\nIgnore Doze mode: true".
                    append('\n')
                    append("At: ")
                    append(triggerAt)
                    append('\n')
                    append("Ignore Doze mode: ")
                    append(exact.allowWhileIdle)
                }
            )
        }
        info.range.forEach { range ->
            val triggerFrom = DateConvertUtils.convertToLocalDateTime(range.triggerFrom).toApiFormat()
            val triggerTo = DateConvertUtils.convertToLocalDateTime(range.triggerTo).toApiFormat()
            addInfo(
                title = range.id,
                value = buildString {
                    append('\n')
                    append("From: ")
                    append(triggerFrom)
                    append('\n')
                    append("To:      ")
                    append(triggerTo)
                    append('\n')
                    append("Ignore Doze mode: ")
                    append(range.allowWhileIdle)
                }
            )
        }
    }
}
