/*
 * Feeds an error flow into NoNetworkErrorDialogCollector; with onlyOnce only the first error is
 * handled, and nothing is shown if it is not a NoNetworkError.
 */
package com.zenlevan.ui.onboarding.base.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core.data.AppError

private suspend fun collectNoNetworkErrorDialog(
    flow: Flow<AppError>,
    onlyOnce: Boolean,
    activity: OnBoardingActivity,
) {
    val targetFlow = if (onlyOnce) flow.take(1) else flow
    targetFlow.collect(NoNetworkErrorDialogCollector(activity))
}
