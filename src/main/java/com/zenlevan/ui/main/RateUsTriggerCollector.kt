/*
 * Forwards each true value of a flag flow to MainActivity's view model as a rate-us trigger.
 */
package com.zenlevan.ui.main

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class RateUsTriggerCollector<T : Boolean?>(
    private val activity: MainActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws if the collecting coroutine was cancelled, so no trigger fires after
        // cancellation.
        currentCoroutineContext().ensureActive()
        if (value as Boolean) {
            activity.mainViewModel.rateUsTriggered()
        }
    }
}
