/*
 * Declares the one-off effects that the quick report screen can emit.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.model

import com.zenlevan.workout.ui.video.player.reports.base.ReportItem
import tech.torravel.fitapps_arch.mvi.MviEffect

internal sealed interface QuickReportEffect : MviEffect {

    /**
     * Sends the clicked report item out once as an effect, rather than keeping it in state.
     */
    data class OnQuickReportClicked(val item: ReportItem) : QuickReportEffect
}
