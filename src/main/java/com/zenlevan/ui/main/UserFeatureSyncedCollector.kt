/*
 * Turns a stream of Unit signals into next-entry-point checks on the main view model.
 */
package com.zenlevan.ui.main

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Checks the next entry point on every emission. */
class UserFeatureSyncedCollector<T>(
    private val activity: MainActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // Any value that is not Unit, including null, makes this cast throw before the check runs.
        value as Unit
        activity.mainViewModel.checkNextEntryPoint()
    }
}
