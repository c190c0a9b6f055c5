/*
 * Shows the feedback screen in the Compose preview, passing a remembered lambda that does nothing.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(
    showBackground = true,
)
private fun QuickReportFeedbackScreenPreview() {
    QuickReportFeedbackScreen(
        remember { {} },
    )
}
