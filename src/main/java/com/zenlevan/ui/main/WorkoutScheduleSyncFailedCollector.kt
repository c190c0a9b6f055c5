package com.zenlevan.ui.main

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Shows the workout schedule sync failure dialog whenever `true` is emitted. */
class WorkoutScheduleSyncFailedCollector<T>(
    private val activity: MainActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // Only true shows the dialog; false is ignored and non-Boolean values throw
        // ClassCastException.
        if (value as Boolean) activity.showWorkoutScheduleSyncFailedDialog()
    }
}
