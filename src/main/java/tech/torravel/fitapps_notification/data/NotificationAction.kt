/*
 * Describes buttons attached to a notification, each with an integer id, an optional icon and an
 * optional label. Background carries only those, Activity adds an Intent to launch, and Custom
 * wraps a ready-built NotificationCompat.Action. Custom passes that action's icon and title up as
 * the shared fields.
 */
package tech.torravel.fitapps_notification.data

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

sealed class NotificationAction(
    val actionId: Int,
    val icon: IconCompat?,
    val message: CharSequence?,
) {
    class Background(
        actionId: Int,
        icon: IconCompat?,
        message: CharSequence?,
    ) : NotificationAction(actionId, icon, message)

    class Activity(
        actionId: Int,
        val activityIntent: Intent,
        icon: IconCompat?,
        message: CharSequence?,
    ) : NotificationAction(actionId, icon, message)

    class Custom(
        actionId: Int,
        val action: NotificationCompat.Action,
    ) : NotificationAction(actionId, action.iconCompat, action.title)
}
