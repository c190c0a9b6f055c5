/*
 * Suspends until the modal bottom sheet has finished hiding, using Material's experimental hide
 * call.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun ModalBottomSheetState.hideBottomSheet() = hide()
