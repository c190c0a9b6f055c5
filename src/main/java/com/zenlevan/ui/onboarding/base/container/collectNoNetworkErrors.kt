/*
 * Feeds an error flow into NoNetworkErrorCollector; with onlyOnce only the first error is handled,
 * even when it is not a NoNetworkError.
 */
package com.zenlevan.ui.onboarding.base.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core.data.AppError

private suspend fun collectNoNetworkErrors(
    flow: Flow<AppError>,
    onlyOnce: Boolean,
    activity: OnBoardingActivity,
) {
    val targetFlow = if (onlyOnce) flow.take(1) else flow
    targetFlow.collect(NoNetworkErrorCollector(activity))
}
