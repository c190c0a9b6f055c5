/*
 * Turns streak info screen events into side effects. A load event is logged to analytics along
 * with its source. A close event becomes a one-off Close effect for the UI. The state is a single
 * object, so it never changes.
 */
package com.zenlevan.ui.workout.streaks.info

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.ui.workout.streaks.info.model.StreaksInfoEffect
import com.zenlevan.ui.workout.streaks.info.model.StreaksInfoEvent
import com.zenlevan.ui.workout.streaks.info.model.StreaksInfoState

import javax.inject.Inject

import tech.torravel.fitapps_arch.mvi.MviViewModel

class StreaksInfoViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics,
) : MviViewModel<StreaksInfoState, StreaksInfoEvent, StreaksInfoEffect>(StreaksInfoState) {

    override fun ModificationScope.handleEvent() {
        // Each StreaksInfoEvent subtype has a branch here, so adding a subtype to the sealed
        // interface needs a new branch.
        when (val event = event) {
            is StreaksInfoEvent.ScreenLoaded -> analyticsTracker.trackEvent(
                event = "streak_tutorial__screen__load",
                params = mapOf(
                    "source" to event.source,
                ),
            )

            StreaksInfoEvent.Close -> postUiEffect(StreaksInfoEffect.Close)
        }
    }
}
