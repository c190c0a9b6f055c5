/*
 * Holds a notification channel's id, its string-resource title and its importance, which defaults
 * to IMPORTANCE_DEFAULT.
 */
package tech.torravel.fitapps_notification.data

import android.app.NotificationManager
import androidx.annotation.StringRes

data class NotificationChannelData(
    val id: String,
    @StringRes val titleRes: Int,
    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
)
