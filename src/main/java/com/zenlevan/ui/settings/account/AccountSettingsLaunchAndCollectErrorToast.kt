/*
 * Collects error events and shows a toast for each; onlyOnce stops after the first error, and
 * showChangeAccount selects the wording in the collector.
 */
package com.zenlevan.ui.settings.account

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core.data.AppError

internal suspend fun Flow<AppError>.accountSettingsLaunchAndCollectErrorToast (
    onlyOnce: Boolean,
    showChangeAccount: Boolean,
    context: Context,
) {
    (if (onlyOnce) take(1) else this).collect(collector = AccountSettingsLaunchAndCollectErrorToastCollector(showChangeAccount, context))
}
