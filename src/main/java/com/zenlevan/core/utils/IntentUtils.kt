/*
 * Builds an intent that opens this app's notification settings screen, with NEW_TASK so it can be
 * started from a non-activity context.
 */
package com.zenlevan.core.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

object IntentUtils {

    fun getNotificationSettingsIntent(context: Context): Intent {
        return Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    }

}
