/*
 * Shows a two-step picker in which the user first chooses a date and then a time, and the combined
 * LocalDateTime is reported through onSuccess. A single remembered FitDateTimePickerState holds
 * both the value being edited and which step is on screen. Crossfade switches between the steps by
 * reading dialogState. Confirming a date keeps the existing time of day and moves on to the Time
 * step. Confirming a time merges it in, hides the picker and reports the result. Cancelling at
 * either step hides the picker and calls onCancel.
 */
package com.zenlevan.components.product.dialog

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.core.extensions.toLocalDateTime
import com.zenlevan.core.utils.getMills
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Calendar
import tech.torravel.fitapps_compose_core.utils.debounce

@Composable
fun FitDateTimePickerDialog(
    visible: Boolean,
    initialDateTime: ImmutableHolder<LocalDateTime>,
    onCancel: () -> Unit,
    onSuccess: (ImmutableHolder<LocalDateTime>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = rememberFitDateTimePickerState(
        initialDateTime = initialDateTime,
        dialogState = if (visible) FitDateTimePickerState.DialogState.Date
        else FitDateTimePickerState.DialogState.NotVisible
    )

    // Remembered without keys, so recompositions reuse this lambda. It hides the picker before
    // forwarding to onCancel.
    val onCancelWithClose = remember {
        {
            state.value = state.value.copy(dialogState = FitDateTimePickerState.DialogState.NotVisible)
            onCancel()
        }
    }

    Crossfade(
        targetState = state.value.dialogState,
        label = "DateTimePickerDialog"
    ) { dialogState ->
        when (dialogState) {
            FitDateTimePickerState.DialogState.Date -> {
                val confirmButtonText = stringResource(id = common.R.string.action_save)
                val dismissButtonText = stringResource(id = common.R.string.action_cancel)
                // Recomputed only when dateTime changes. It turns the currently selected date into
                // the millisecond value used as the date picker's initial selection.
                val localDate = remember(state.value.dateTime) {
                    val selectedLocalDate = state.value.dateTime.nonImmutableValue.toLocalDate()
                    selectedLocalDate.getMills()
                }

                FitDatePickerDialog(
                    positiveButtonTitle = confirmButtonText,
                    negativeButtonTitle = dismissButtonText,
                    onPositive = { calendar: Calendar? ->
                        val initSelectedTime = state.value.dateTime.nonImmutableValue.toLocalTime()
                        val selectedDateTime = calendar?.toLocalDateTime()?.with(initSelectedTime)
                        if (selectedDateTime != null) {
                            // Keeps the time of day from the current value, so a value at 14:30
                            // becomes the chosen day at 14:30. If the calendar or its conversion
                            // is null, the state is left unchanged and the Date step stays open.
                            state.value = state.value.copy(
                                dateTime = ImmutableHolder(selectedDateTime),
                                dialogState = FitDateTimePickerState.DialogState.Time
                            )
                        }
                    },
                    onDismiss = debounce(onCancelWithClose),
                    initialSelectedDateMillis = localDate
                )
            }

            FitDateTimePickerState.DialogState.Time -> {
                FitTimePickerDialog(
                    initialTime = ImmutableHolder(state.value.dateTime.nonImmutableValue.toLocalTime()),
                    onConfirm = debounce({ time: LocalTime ->
                        state.value = state.value.copy(
                            dateTime = ImmutableHolder(
                                state.value.dateTime.nonImmutableValue.with(time)
                            ),
                            dialogState = FitDateTimePickerState.DialogState.NotVisible
                        )
                        // The state is assigned before onSuccess reads it, so the caller receives
                        // the merged date and time rather than the previous value.
                        onSuccess(state.value.dateTime)
                    }),
                    onCancel = debounce(onCancelWithClose),
                    modifier = modifier
                )
            }

            // Renders nothing, so Crossfade fades out whichever dialog was showing.
            FitDateTimePickerState.DialogState.NotVisible -> Unit
        }
    }
}

/**
 * Builds the initial state from the given date-time and step. Without a step argument it starts
 * hidden.
 */
@Composable
private fun rememberFitDateTimePickerState(
    initialDateTime: ImmutableHolder<LocalDateTime>,
    dialogState: FitDateTimePickerState.DialogState = FitDateTimePickerState.DialogState.NotVisible
) = rememberStateOf(
    FitDateTimePickerState(
        dateTime = initialDateTime,
        dialogState = dialogState
    )
)
