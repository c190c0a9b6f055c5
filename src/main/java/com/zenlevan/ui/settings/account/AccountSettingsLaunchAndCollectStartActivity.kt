/*
 * Collects user updates and opens the start activity when the user is null; onlyOnce checks only
 * the first value.
 */
package com.zenlevan.ui.settings.account

import com.zenlevan.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<User?>.accountSettingsLaunchAndCollectStartActivity (
    onlyOnce: Boolean,
    openStartActivity: () -> Unit,
) {
    (if (onlyOnce) take(1) else this).collect(collector = AccountSettingsLaunchAndCollectStartActivityCollector(openStartActivity))
}
