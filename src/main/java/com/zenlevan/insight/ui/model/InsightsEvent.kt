/*
 * Lists the insights screen's MVI events, all argument-free data objects, so each has a single
 * instance and a toString of its name. The weight card's log button posts OnLogWeightClicked.
 */
package com.zenlevan.insight.ui.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class InsightsEvent : MviEvent {

    data object ScreenLoaded : InsightsEvent()

    data object SendScreenLoadEvent : InsightsEvent()

    data object LoadPedometerGraphData : InsightsEvent()

    data object Init : InsightsEvent()

    data object UpdateWeightStatisticData : InsightsEvent()

    data object UserLeaveInsightsTab : InsightsEvent()

    data object OnLogWeightClicked : InsightsEvent()

    data object Retry : InsightsEvent()

    data object ActivityPermissionRequired : InsightsEvent()
}
