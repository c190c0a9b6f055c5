/*
 * Collects a Boolean flow and opens the cancel-subscription warning for each value, whatever it
 * holds; onlyOnce stops collection after the first value.
 */
package com.zenlevan.ui.settings.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Boolean>.accountSettingsLaunchAndCollectCancelWarning (
    onlyOnce: Boolean,
    openCancelSubscriptionWarningScreen: () -> Unit,
) {
    (if (onlyOnce) take(1) else this).collect(collector = AccountSettingsLaunchAndCollectCancelWarningCollector(openCancelSubscriptionWarningScreen))
}
