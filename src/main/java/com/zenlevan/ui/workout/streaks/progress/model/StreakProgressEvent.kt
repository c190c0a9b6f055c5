/*
 * Events fed to the MVI layer; in these files, Close comes from CloseAction and CloseButtonAction,
 * and OnInfoClick comes from InfoClickAction.
 */
package com.zenlevan.ui.workout.streaks.progress.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface StreakProgressEvent : MviEvent {

    data object OnWhatAStreakClick : StreakProgressEvent

    data object Close : StreakProgressEvent

    data object RunConfettiAnimation : StreakProgressEvent

    data object StopConfettiAnimation : StreakProgressEvent

    data object OnInfoClick : StreakProgressEvent

    data object ScreenLoaded : StreakProgressEvent
}
