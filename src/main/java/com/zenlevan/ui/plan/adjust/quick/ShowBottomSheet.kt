/*
 * Aliases the sheet's suspending show call under a private name.
 */
package com.zenlevan.ui.plan.adjust.quick

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.showBottomSheet() = show()
