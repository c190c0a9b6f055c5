/*
 * Wraps a TransitionsState callback as a no-argument function that always reports Manual.
 */
package com.zenlevan.ui.workout.settings

import com.zenlevan.workout.ui.settings.TransitionsState

private class TransitionsSelectManualAction(
    private val onSelect: (TransitionsState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelect(TransitionsState.Manual)
    }
}
