/*
 * Routes a Boolean flow to a WarningScreenCollector, which opens the cancel-subscription warning
 * screen.
 */
package com.zenlevan.ui.settings.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectOnWarningSignal(
    flow: Flow<Boolean>,
    onlyOnce: Boolean,
    openCancelSubscriptionWarningScreen: () -> Unit
) {
    // take(1) limits this to one emission; otherwise each emission, even false, opens it.
    if (onlyOnce) {
        flow.take(1).collect(
            WarningScreenCollector(openCancelSubscriptionWarningScreen)
        )
    } else {
        flow.collect(
            WarningScreenCollector(openCancelSubscriptionWarningScreen)
        )
    }
}
