/*
 * Adds a showBottomSheet extension that only calls show(), so like show() it suspends and must run
 * inside a coroutine.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.showBottomSheet() { show() }
