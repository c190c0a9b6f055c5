/*
 * Flow collector that starts MainActivity and finishes the onboarding activity for each emitted
 * UserSource; the intent's flag is true only for SIGN_UP.
 */
package com.zenlevan.ui.onboarding.base.container

import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.UserSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToMainCollector(private val activity: OnBoardingActivity) :
    FlowCollector<UserSource> {
    override suspend fun emit(value: UserSource) {
        // Throws if the collecting coroutine was cancelled, so no navigation starts afterwards.
        currentCoroutineContext().ensureActive()
        activity.startActivity(
            MainActivity.createIntent(activity, value == UserSource.SIGN_UP),
        )
        activity.finish()
    }
}
