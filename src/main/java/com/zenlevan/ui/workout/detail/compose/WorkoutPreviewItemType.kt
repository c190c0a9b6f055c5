/*
 * Declares three item kinds, LAST, FIRST and COMMON, whose ordinals follow that order.
 */
package com.zenlevan.ui.workout.detail.compose

enum class WorkoutPreviewItemType {
    LAST, FIRST, COMMON
}
