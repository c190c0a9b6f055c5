/*
 * Triggers a user sync on the main view model for each emitted true, and ignores false.
 */
package com.zenlevan.ui.main

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Syncs the user whenever `true` is emitted. */
class SyncUserCollector<T>(
    private val activity: MainActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // The cast throws if a non-Boolean value arrives.
        if (value as Boolean) activity.mainViewModel.syncUser()
    }
}
