/*
 * Defines the preferences file name and the shared Gson instance. LocalTime values are handled by
 * LocalTimeAdapter.
 */
package tech.torravel.fitapps_notification.data

import com.google.gson.GsonBuilder
import java.time.LocalTime
import tech.torravel.fitapps_notification.gson.LocalTimeAdapter

const val PREFS_FILENAME = "prefs_notification_schedule_info"

internal val gson = GsonBuilder()
    .registerTypeAdapter(LocalTime::class.java, LocalTimeAdapter())
    .create()
