/*
 * Inputs the prepare flow accepts: startup with a workout id, then load, continue and skip
 * actions, each tied to a page.
 */
package com.zenlevan.workout.ui.prepare.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface PrepareEvent : MviEvent {
    data class Init(val workoutId: Int) : PrepareEvent

    data class OnPageLoaded(val page: PrepareFlowPages) : PrepareEvent

    data class OnPageContinueClicked(val page: PrepareFlowPages) : PrepareEvent

    data class OnSkipClicked(val page: PrepareFlowPages) : PrepareEvent
}
