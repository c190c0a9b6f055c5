/*
 * Holds the quick report screen's state: the report items to list and a loading flag.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.model

import com.zenlevan.workout.ui.video.player.reports.base.ReportItem
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportItem
import tech.torravel.fitapps_arch.mvi.MviState

internal data class QuickReportState(
    val items: List<ReportItem>,
    val loading: Boolean,
) : MviState {

    companion object {

        /**
         * Starts with every QuickReportItem entry listed and loading switched off.
         */
        val Initial = QuickReportState(
            items = QuickReportItem.entries,
            loading = false,
        )
    }
}
