/*
 * Shows the quick report content in the Compose preview, using the Initial state and shared data
 * that is mostly nulls. postAction is a remembered lambda that does nothing, so taps in the
 * preview have no effect.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.zenlevan.workout.ui.video.navigation.report_data.QuickReportSharedData
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportEvent
import com.zenlevan.workout.ui.video.player.reports.quick_report.model.QuickReportState

@Composable
@Preview(
    showBackground = true,
)
private fun QuickReportScreenPreview() {
    QuickReportScreenContent(
        uiState = QuickReportState.Initial,
        sharedData = QuickReportSharedData(null, 3, null, null, null),
        postAction = remember { { _: QuickReportEvent -> } },
    )
}
