/*
 * Renders the body of a modal bottom sheet by choosing one picker dialog from the current
 * DataPickerType held in modalDialogType. Reading that State during composition makes the sheet
 * recompose whenever the type changes. Each dialog's confirm callback hands the edited item and
 * the new value to a fragment method. Each dialog's other callback launches the suspending hide()
 * of the shared bottomSheetState in scope. Five picker types get a dialog, and any other type
 * renders nothing.
 */
package com.zenlevan.feature.reminder.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.zenlevan.feature.reminder.domain.ReminderItem
import com.zenlevan.feature.reminder.ui.wheel_picker.ChangeTimeDialog
import com.zenlevan.feature.reminder.ui.wheel_picker.DataPickerType
import com.zenlevan.feature.reminder.ui.wheel_picker.DaysTimeDialogScreen
import com.zenlevan.feature.reminder.ui.wheel_picker.IntervalPickerDialog

import java.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class only reads modalDialogType and hides bottomSheetState; it never changes the type, so
 * whoever opens the sheet must set the type first.
 */
internal class ReminderManagerFragmentScreenContent3(
    private val modalDialogType: State<DataPickerType>,
    private val fragment: ReminderManagerFragment,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags report no relevant change and the composer allows skipping, the
        // whole body is skipped and the UI emitted earlier stays as it is.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start here and the traceEventEnd at the bottom are guarded by separate
            // isTraceInProgress checks, so both must stay paired around the whole body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -124322139,
                    changed,
                    -1,
                    "com.zenlevan.feature.reminder.ui.ReminderManagerFragment.ScreenContent.<anonymous> (ReminderManagerFragment.kt:92)",
                )
            }
            val t = modalDialogType.value
            // Each branch wraps its dialog in a replaceable group with its own key. Switching from
            // one picker type to another therefore drops the old branch's slot state, including
            // the remembered duration, instead of reusing it.
            if (t is DataPickerType.DateTimePicker) {
                composer.startReplaceableGroup(-1419317133)
                val reminder = modalDialogType.value
                val item: ReminderItem.DaysTime = (reminder as DataPickerType.DateTimePicker).item
                // On confirm, the chosen days and time go to changeDayTimeInterval together with
                // the original item, so the fragment knows which reminder to update; this callback
                // itself does not hide the sheet.
                DaysTimeDialogScreen(
                    item.titleRes,
                    { days, newTime ->
                        fragment.changeDayTimeInterval(item, days, newTime)
                    },
                    { scope.launch { bottomSheetState.hide() } },
                    null,
                    item.info.time,
                    item.info.days,
                    composer,
                    0x48000,
                    8,
                )
                composer.endReplaceableGroup()
            } else if (t is DataPickerType.IntervalDurationPicker) {
                composer.startReplaceableGroup(-1419316160)
                val reminder = modalDialogType.value
                val item: ReminderItem.Interval = (reminder as DataPickerType.IntervalDurationPicker).item
                // The initial duration is computed once and kept across recompositions
                composer.startReplaceableGroup(-492369756)
                sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // For example, an intervalSeconds of 5400 gives a Duration of 1 h 30 min. The
                    // picker's result is turned back into whole seconds through
                    // durationTime.seconds, which drops any sub-second part.
                    remembered = Duration.ofSeconds(item.info.intervalSeconds)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val currentIntervalSeconds = remembered as Duration
                IntervalPickerDialog(
                    currentIntervalSeconds,
                    { durationTime ->
                        fragment.changeInterval(item, durationTime.seconds)
                    },
                    { scope.launch { bottomSheetState.hide() } },
                    null,
                    composer,
                    0b1000,
                    0b1000,
                )
                composer.endReplaceableGroup()
            } else if (t is DataPickerType.TimePicker) {
                composer.startReplaceableGroup(-1419315329)
                val reminder = modalDialogType.value
                val item: ReminderItem.Time = (reminder as DataPickerType.TimePicker).item
                // This case titles the dialog with the item's own settingsTitleRes. The two
                // interval cases below use fixed string resources and edit startTime or endTime of
                // the same Interval item.
                ChangeTimeDialog(
                    item.info.time,
                    stringResource(item.settingsTitleRes, composer, 0),
                    { time ->
                        fragment.onDialItemChanged(item, time)
                    },
                    { scope.launch { bottomSheetState.hide() } },
                    null,
                    composer,
                    0b1000,
                    16,
                )
                composer.endReplaceableGroup()
            } else if (t is DataPickerType.IntervalStartTimePicker) {
                composer.startReplaceableGroup(-1419314569)
                val reminder = modalDialogType.value
                val item: ReminderItem.Interval =
                    (reminder as DataPickerType.IntervalStartTimePicker)
                        .item
                ChangeTimeDialog(
                    item.info.startTime,
                    stringResource(common.R.string.settings_interval_start_time, composer, 0),
                    { time ->
                        fragment.changeIntervalTimeStart(item, time)
                    },
                    { scope.launch { bottomSheetState.hide() } },
                    null,
                    composer,
                    0b1000,
                    16,
                )
                composer.endReplaceableGroup()
            } else if (t is DataPickerType.IntervalEndTimePicker) {
                composer.startReplaceableGroup(-1419313789)
                val reminder = modalDialogType.value
                val item: ReminderItem.Interval = (reminder as DataPickerType.IntervalEndTimePicker).item
                ChangeTimeDialog(
                    item.info.endTime,
                    stringResource(common.R.string.settings_interval_end_time, composer, 0),
                    { time ->
                        fragment.changeIntervalTimeEnd(item, time)
                    },
                    { scope.launch { bottomSheetState.hide() } },
                    null,
                    composer,
                    0b1000,
                    16,
                )
                composer.endReplaceableGroup()
            } else {
                // For any other type an empty group is still opened and closed, so every branch
                // leaves a group at this position.
                composer.startReplaceableGroup(-1419313052)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
