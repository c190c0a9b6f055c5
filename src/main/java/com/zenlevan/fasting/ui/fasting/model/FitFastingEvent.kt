/*
 * Defines the closed set of events a fasting screen's MVI handler receives. User actions and
 * dialog requests without input are data objects, and events that carry input (init settings, a
 * start time, a button state, a service state, a progress flag) are data classes. Because the
 * class is sealed, a when over FitFastingEvent can be exhaustive without an else branch.
 */
package com.zenlevan.fasting.ui.fasting.model

import android.app.Activity
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class FitFastingEvent : MviEvent {

    /**
     * Holds a CoroutineScope and an Activity, so a stored instance keeps both referenced, and
     * data-class equality compares them too.
     */
    data class OnInit(
        val showNewNavigation: Boolean,
        val source: String,
        val is24hoursFormat: Boolean,
        val scope: CoroutineScope,
        val activity: Activity,
    ) : FitFastingEvent()

    data class OnInternalFlowProgressChange(val progress: Boolean) : FitFastingEvent()

    data object OnRemindersClick : FitFastingEvent()

    data object OnFastPlanEditClick : FitFastingEvent()

    data object OnFastStartEditClick : FitFastingEvent()

    data object OnFastProgressClick : FitFastingEvent()

    data object OnHistoryClick : FitFastingEvent()

    data object HideFastStartEditDialog : FitFastingEvent()

    /**
     * LocalDateTime has no zone or offset, so the start time is only wall-clock time.
     */
    data class OnFastStartEditDialogConfirm(val fastStartTime: LocalDateTime) : FitFastingEvent()

    data object HideStopFastingDialog : FitFastingEvent()

    data object OnFinishFasting : FitFastingEvent()

    /**
     * Reuses the ControlButton type from FitFastingState, so this event and the screen state share
     * one button model.
     */
    data class OnControlButtonClick(val buttonState: FitFastingState.ControlButton) : FitFastingEvent()

    /**
     * Wraps the core library's FastingState, so service updates go through the same event path as
     * user actions.
     */
    data class OnServiceStateChange(val serviceState: FastingState) : FitFastingEvent()

    data object OnScheduleStartFastingNotification : FitFastingEvent()

    data object OnScheduleEndFastingNotification : FitFastingEvent()

    data object OnClose : FitFastingEvent()

    data object TrackScreenLoad : FitFastingEvent()
}
