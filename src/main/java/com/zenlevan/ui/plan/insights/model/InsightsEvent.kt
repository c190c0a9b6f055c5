/*
 * Events the insights screen can send: screen loaded, retry, and a request to load the graph.
 */
package com.zenlevan.ui.plan.insights.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class InsightsEvent : MviEvent {
    object ScreenLoaded : InsightsEvent()
    object Retry : InsightsEvent()
    object LoadWorkoutDurationGraph : InsightsEvent()
}
