/*
 * Holds a block's index, its total duration in seconds, and a progress value.
 */
package com.zenlevan.ui.video.player.models

data class BlockProgress(
    val blockIndex: Int,
    val totalDurationSecond: Long,
    val progress: Float,
)
