package com.zenlevan.ui.plan

import android.content.Context

import androidx.compose.material.ModalBottomSheetState

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

import tech.torravel.fitapps_core_android.utils.PowerManagerUtils

// Shows the bottom sheet on each emission unless the app is already exempt from battery optimizations.
suspend fun collectPlanFlow(
    dataFlow: Flow<Unit>,
    onlyOnce: Boolean,
    context: Context,
    bottomSheetState: ModalBottomSheetState
) {
     // With onlyOnce, take(1) ends collection after the first emission, so the sheet is shown at
     // most once per call.
     return (if (onlyOnce) dataFlow.take(1) else dataFlow)
        .collect {
            // Throws if the caller was cancelled, so a cancelled screen never shows the sheet.
            coroutineContext.ensureActive()
            // Checked on every emission because the exemption can change between emissions.
            if (!PowerManagerUtils.isIgnoringBatteryOptimizations(context)) {
                bottomSheetState.show()
            }
        }
}
