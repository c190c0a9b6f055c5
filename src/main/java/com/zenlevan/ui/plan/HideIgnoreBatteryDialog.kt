/*
 * Records the battery-optimization prompt as declined with source "plan", hides the sheet, then
 * reports the interaction to the view model.
 */
package com.zenlevan.ui.plan

import androidx.compose.material.ModalBottomSheetState

suspend fun hideIgnoreBatteryDialog(viewModel: PlanViewModel, bottomSheetState: ModalBottomSheetState) {
    viewModel.trackUserEnabledIgnoreBatteryOptimization(false, "plan")
    bottomSheetState.hide()
    viewModel.userInteractWithDialog()
}
