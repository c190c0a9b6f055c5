/*
 * Holds one composable that renders the weight picker with fixed inputs.
 */
package com.zenlevan.weight_tracker.ui.dialogs.current

import androidx.compose.runtime.Composable
import com.zenlevan.core.models.Units

internal object ComposableSingletonsWeightTrackerDialogScreen {
    /**
     * The inputs are metric units, 70.5 preselected, no progress shown, and an update callback
     * that ignores every selection.
     */
    val lambda: @Composable () -> Unit = @Composable {
        val units = Units.METRIC
        WeightPickerScreenContent(
            units = units,
            preselectedWeight = 70.5,
            progress = false,
            updateCurrentWeight = {}
        )
    }
}
