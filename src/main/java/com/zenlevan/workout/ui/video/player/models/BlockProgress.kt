/*
 * Immutable value pairing a block's index with its total duration in seconds and a progress value.
 */
package com.zenlevan.workout.ui.video.player.models

data class BlockProgress(
    val blockIndex: Int,
    val totalDurationSecond: Long,
    val progress: Float,
)
