/*
 * One-off effects the view model posts; Close asks the screen to dismiss.
 */
package com.zenlevan.ui.workout.streaks.info.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface StreaksInfoEffect : MviEffect {
    object Close : StreaksInfoEffect
}
