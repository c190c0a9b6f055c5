package com.zenlevan.ui.settings.profile

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects signals and opens the warning screen for each emission.
 */
class WarningScreenCollector<T>(
    private val openCancelSubscriptionWarningScreen: () -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Cancellation is checked first, so no screen opens after cancelling.
        currentCoroutineContext().ensureActive()
        // The value must be a Boolean, but any emission opens the warning screen
        value as Boolean
        openCancelSubscriptionWarningScreen()
    }

}
