/*
 * Asks the main view model to check the next entry point each time an internal flow reports
 * completion; the emitted bundle, possibly null, is never read.
 */
package com.zenlevan.ui.main

import android.os.Bundle
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class InternalFlowCompleteCollector<T : Bundle?>(
    private val activity: MainActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        activity.mainViewModel.checkNextEntryPoint()
    }
}
