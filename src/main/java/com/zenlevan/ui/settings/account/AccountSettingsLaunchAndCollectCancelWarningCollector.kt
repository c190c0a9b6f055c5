/*
 * Turns each emitted Boolean, true or false alike, into one call of the warning-screen callback.
 */
package com.zenlevan.ui.settings.account

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSettingsLaunchAndCollectCancelWarningCollector(
    private val openCancelSubscriptionWarningScreen: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit (
        value: Boolean
    ) {
        // Throws CancellationException when the collecting coroutine has been cancelled, so the
        // screen is not opened after its scope ends.
        currentCoroutineContext().ensureActive()
        openCancelSubscriptionWarningScreen.invoke()
    }
}
