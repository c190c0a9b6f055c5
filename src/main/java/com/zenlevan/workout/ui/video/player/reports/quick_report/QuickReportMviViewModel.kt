/*
 * Turns quick report screen events into analytics calls and, when the user picks an option, into a
 * one-off effect. Every event carries ReportSharedData, and its analytics params go out with each
 * tracked event. None of these handlers change the state, so it stays at Initial. Each event is
 * routed by its type to a private handler.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.workout.ui.video.navigation.report_data.ReportSharedData
import com.zenlevan.workout.ui.video.player.reports.base.ReportItem
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportEffect
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportEvent
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportState

import javax.inject.Inject

import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class QuickReportMviViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics,
) : MviViewModel<QuickReportState, QuickReportEvent, QuickReportEffect>(
    initialUiState = QuickReportState.Initial
) {

    override fun ModificationScope.handleEvent() {

        when (val event = event) {
            is QuickReportEvent.ScreenLoaded -> screenLoaded(event.data)

            is QuickReportEvent.OnReportItemClicked ->
                onReportItemClicked(this, item = event.item, event.data)

            is QuickReportEvent.OnBackClicked -> onBack(event.data)

        }

    }

    private fun onBack(data: ReportSharedData) {
        analyticsTracker.trackEvent(
            event = "quick_report__close__click",
            params = data.toAnalyticsParams(),
        )
    }


    private fun screenLoaded(data: ReportSharedData) {
        analyticsTracker.trackEvent(
            event = "quick_report__screen__load",
            params = data.toAnalyticsParams(),
        )
    }

    /**
     * Takes the ModificationScope as a parameter because postUiEffect is only reachable through
     * that receiver. The tracked params merge the shared params with the item key. For example,
     * TECH_FAULTS adds issue=tech_faults. If the shared map already holds "issue", Kotlin's map
     * plus lets this value win.
     */
    private fun onReportItemClicked(
        modificationScope: ModificationScope,
        item: ReportItem,
        data: ReportSharedData,
    ) {
        analyticsTracker.trackEvent(
            event = "quick_report__submit__click",
            params = data.toAnalyticsParams() + mapOf(
                "issue" to item.key
            )
        )

        // Tracking runs first, then the effect is posted. Whatever collects the effect decides
        // what happens next.
        val event = QuickReportEffect.OnQuickReportClicked(item)
        modificationScope.postUiEffect(event)
    }

}
