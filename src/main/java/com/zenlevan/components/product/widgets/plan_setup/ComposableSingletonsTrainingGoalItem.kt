/*
 * Holds a reusable preview lambda that renders TrainingGoalItem with a fixed title, unselected,
 * and a select handler that does nothing.
 */
package com.zenlevan.components.product.widgets.plan_setup

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTrainingGoalItem {

    @JvmField
    val trainingGoalItemPreview: @Composable () -> Unit = @Composable {
        TrainingGoalItem(
            title = "Training Goal",
            selected = false,
            onSelect = {},
        )
    }
}
