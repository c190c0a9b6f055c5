/*
 * Screen events: ScreenLoaded carries the analytics source, and Close requests dismissal.
 */
package com.zenlevan.ui.workout.streaks.info.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface StreaksInfoEvent : MviEvent {
    data class ScreenLoaded(val source: String) : StreaksInfoEvent

    object Close : StreaksInfoEvent
}
