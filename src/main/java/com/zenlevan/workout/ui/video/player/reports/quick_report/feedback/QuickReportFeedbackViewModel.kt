/*
 * Sends the analytics events for the quick report feedback screen through the injected tracker,
 * tagging each with the quick_report source.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.feedback

import com.zenlevan.analytics.tracker.FCAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class QuickReportFeedbackViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics
) : BaseViewModel() {
    /**
     * Records the screen load as version A, the only version this code reports.
     */
    fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "feedback__screen__load",
            "version" to "A",
            "source" to "quick_report",
        )
    }

    /**
     * Sends the user's raw feedback text as the event's feedback property.
     */
    fun trackSubmitAction(feedbackText: String) {
        analyticsTracker.trackEvent(
            event = "feedback__provided",
            "source" to "quick_report",
            "feedback" to feedbackText,
            "type" to "quick_report",
        )
    }
}
