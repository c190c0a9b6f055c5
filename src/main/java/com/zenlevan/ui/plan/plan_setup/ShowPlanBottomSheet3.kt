/*
 * A suspending helper that calls show on the given Material modal bottom sheet state.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
suspend fun showPlanBottomSheet3(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
