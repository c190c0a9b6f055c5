/*
 * Drives the progress view from a Boolean flow; with onlyOnce only the first value is applied,
 * then collection returns.
 */
package com.zenlevan.ui.onboarding.base.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun collectProgressVisibility(
    flow: Flow<Boolean>,
    onlyOnce: Boolean,
    activity: OnBoardingActivity,
) {
    val targetFlow = if (onlyOnce) flow.take(1) else flow
    targetFlow.collect(ProgressVisibilityCollector(activity))
}
