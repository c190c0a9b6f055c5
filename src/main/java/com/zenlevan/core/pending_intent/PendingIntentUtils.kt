/*
 * Builds activity PendingIntents whose request code comes from a FitPendingIntentType.
 */
package com.zenlevan.core.pending_intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object PendingIntentUtils {

    /**
     * By default, a matching existing PendingIntent keeps its identity but gets this intent's
     * extras, and the result is immutable.
     */
    fun getPendingIntent(
        context: Context,
        intent: Intent,
        type: FitPendingIntentType,
        flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    ): PendingIntent = with(type) {
        PendingIntent.getActivity(
            context, requestCode, intent, flags
        )
    }
}
