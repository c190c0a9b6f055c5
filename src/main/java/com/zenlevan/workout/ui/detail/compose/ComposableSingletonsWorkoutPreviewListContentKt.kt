package com.zenlevan.workout.ui.detail.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds one shared instance of the skeleton item lambda, reused rather than recreated.
 */
object `ComposableSingletons$WorkoutPreviewListContentKt` {
    // Item content that shows the loading skeleton of the workout detail list
    internal val `lambda$-1942589334`: @Composable LazyItemScope.() -> Unit = {
        WorkoutDetailSkeleton()
    }
}
