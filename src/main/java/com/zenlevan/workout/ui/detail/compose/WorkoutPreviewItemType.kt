/*
 * Three positions an item can take: last, first or common.
 */
package com.zenlevan.workout.ui.detail.compose

enum class WorkoutPreviewItemType {
    LAST,
    FIRST,
    COMMON,
}
