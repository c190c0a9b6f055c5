/*
 * Collects a UserSource flow into NavigateToMainCollector; with onlyOnce, take(1) stops collection
 * after the first value, so navigation runs at most once.
 */
package com.zenlevan.ui.onboarding.base.container

import com.zenlevan.ui.onboarding.UserSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun collectNavigateToMain(
    flow: Flow<UserSource>,
    onlyOnce: Boolean,
    activity: OnBoardingActivity,
) {
    val targetFlow = if (onlyOnce) flow.take(1) else flow
    targetFlow.collect(NavigateToMainCollector(activity))
}
