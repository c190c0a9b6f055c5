/*
 * Lists the events handed to the view model's handleEvent, covering initialization, delete and its
 * confirm or cancel, start and end time edits, feel rating and save. initializeScreen sends
 * OnScreenInitialized with its receiver scope and the Activity found from the context.
 */
package com.zenlevan.fasting.ui.complete.model

import android.app.Activity

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope

import tech.torravel.fitapps_arch.mvi.MviEvent

/**
 * Not sealed, unlike the effect type, so a when expression over events cannot be proven exhaustive
 * and needs an else branch.
 */
interface FastingCompleteEvent : MviEvent {

    // Screen initialized
    data class OnScreenInitialized(val scope: CoroutineScope, val activity: Activity) : FastingCompleteEvent

    // Edit time dialogs canceled
    data object OnEditTimeDialogsCanceled : FastingCompleteEvent

    // Remove fasting
    data object OnDeleteClicked : FastingCompleteEvent

    // Confirm remove
    data object OnDeleteConfirmed : FastingCompleteEvent

    // Cancel remove
    data object OnDeleteCanceled : FastingCompleteEvent

    // Change end time
    data object OnEditFastingEndDateClicked : FastingCompleteEvent

    // Change start time
    data object OnEditFastingStartDateClicked : FastingCompleteEvent

    /**
     * Plain classes, not data classes, so two events with the same time are not equal and toString
     * shows no field.
     */
    class EndTimeChanged(val endTime: LocalDateTime) : FastingCompleteEvent

    class StartTimeChanged(val startTime: LocalDateTime) : FastingCompleteEvent

    // Change feel rate
    class OnEmojiRateSelectedChanged(val isSelected: Boolean, val rate: EmojiRate) : FastingCompleteEvent

    // Save
    data object OnSaveClicked : FastingCompleteEvent
}
