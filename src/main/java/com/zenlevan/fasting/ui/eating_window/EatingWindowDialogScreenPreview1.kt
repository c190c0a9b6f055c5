/*
 * Renders EatingWindowDialogScreen in the IDE preview once for each FastingPlan that
 * FastingPlanPreviewProvider supplies.
 */
package com.zenlevan.fasting.ui.eating_window

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

@Preview
@Composable
private fun Preview(
    @PreviewParameter(FastingPlanPreviewProvider::class) dialogPlan: FastingPlan
) {
    // The click handlers are empty lambdas, so taps on step or save do nothing in the preview.
    EatingWindowDialogScreen(
        dialogPlan = dialogPlan,
        onStepUpClick = {},
        onStepDownClick = {},
        onSaveClick = {},
    )
}
