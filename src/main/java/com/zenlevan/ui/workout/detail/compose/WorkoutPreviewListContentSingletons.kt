/*
 * Holds one shared composable lambda that draws WorkoutDetailSkeleton inside a lazy list item.
 */
package com.zenlevan.ui.workout.detail.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object WorkoutPreviewListContentSingletons {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = { WorkoutDetailSkeleton() }
}
