/*
 * Sets the notification's content text from how long the current fast has run. The elapsed hours
 * pick a BodyStatus, and subclasses supply the string resource for each status through
 * contentTextStringResMap.
 */
package tech.torravel.fitapps_fasting.presentation.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.notification.BaseFastingNotificationHelper
import tech.torravel.fitapps_fasting.domain.model.BodyStatus
import tech.torravel.fitapps_notification.data.NotificationChannelData

abstract class DefaultFastingNotificationHelper(
    private val context: Context,
    channelData: NotificationChannelData
) : BaseFastingNotificationHelper(context, channelData) {

    /**
     * Maps each [BodyStatus] to a string resource ID that will be used
     * to describe the fasting state in notification.
     * */
    abstract val contentTextStringResMap: Map<BodyStatus, Int>

    override fun NotificationCompat.Builder.setContentTitle(
        state: FastingState
    ) {
        // findLast returns the last constant in declaration order whose hours threshold is
        // reached, so the ordering of BodyStatus decides the pick. For example, with thresholds 0,
        // 12 and 16 declared in that order, 14 hours selects the 12 one. If the duration is null,
        // no status matches or the map has no entry, the text is left unchanged.
        state.fastDuration?.toHours()?.let { hours ->
            BodyStatus.values()
                .findLast { (hours >= it.hours) }
                ?.let { status ->
                    contentTextStringResMap[status]?.let { stringResId ->
                        setContentText(context.getString(stringResId))
                    }
                }
        }
    }
}
