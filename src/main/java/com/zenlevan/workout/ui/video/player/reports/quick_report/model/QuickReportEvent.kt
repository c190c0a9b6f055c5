/*
 * Lists the inputs the quick report screen reacts to. Every event carries ReportSharedData,
 * because QuickReportState does not hold that data.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.model

import com.zenlevan.workout.ui.video.navigation.report_data.ReportSharedData
import com.zenlevan.workout.ui.video.player.reports.base.ReportItem
import tech.torravel.fitapps_arch.mvi.MviEvent

internal sealed interface QuickReportEvent : MviEvent {

    data class ScreenLoaded(val data: ReportSharedData) : QuickReportEvent

    /**
     * Pairs the clicked item with the shared data it applies to.
     */
    data class OnReportItemClicked(val item: ReportItem, val data: ReportSharedData) : QuickReportEvent

    data class OnBackClicked(val data: ReportSharedData) : QuickReportEvent
}
