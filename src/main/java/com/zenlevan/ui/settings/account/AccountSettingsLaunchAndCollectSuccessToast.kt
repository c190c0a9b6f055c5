/*
 * Collects success events as pairs whose contents are ignored, showing a success toast for each;
 * onlyOnce stops after the first.
 */
package com.zenlevan.ui.settings.account

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Pair<*, *>>.accountSettingsLaunchAndCollectSuccessToast (
    onlyOnce: Boolean,
    showChangeAccount: Boolean,
    context: Context,
) {
    (if (onlyOnce) take(1) else this).collect(collector = AccountSettingsLaunchAndCollectSuccessToastCollector(showChangeAccount, context))
}
