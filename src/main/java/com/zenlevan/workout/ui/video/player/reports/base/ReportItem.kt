/*
 * Describes one selectable report option: a key plus title and emoji string resource ids.
 */
package com.zenlevan.workout.ui.video.player.reports.base

import androidx.annotation.StringRes

interface ReportItem {
    val key: String

    @get:StringRes
    val titleRes: Int

    @get:StringRes
    val emojiRes: Int
}
