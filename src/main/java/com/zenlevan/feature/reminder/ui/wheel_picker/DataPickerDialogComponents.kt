/*
 * Shows a dialog with two value wheels, hours 0–23 first and minutes 0–59 second, each starting at
 * the matching field of selectedTime. On save, the two chosen integers become a LocalTime passed
 * to onSaveClicked, and then onCloseDialog runs. The caller therefore gets both callbacks for one
 * save tap.
 */
package com.zenlevan.feature.reminder.ui.wheel_picker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.value_picker.DoubleValuePickerComposeDialogScreen
import common.R
import java.time.LocalTime
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState

@Composable
fun ChangeTimeDialog(
    selectedTime: LocalTime,
    title: String,
    onSaveClicked: (LocalTime) -> Unit,
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the same lists across recompositions, so the picker states receive stable
    // item lists.
    val formatHours = remember { (0..23).toList() }
    val formatMinutes = remember { (0..59).toList() }
    // Only the minute wheel uses this, so 5 shows as "05" and 30 stays "30". The hour wheel is
    // given no formatter here.
    val formatterLeadingZero: (Int) -> String = { number ->
        if (number <= 9) "0$number" else "$number"
    }

    // Seconds and nanoseconds of selectedTime are lost on save, since LocalTime.of(h, m) sets them
    // to zero; 12:30:45 saves as 12:30.
    DoubleValuePickerComposeDialogScreen(
        title = title,
        actionButtonText = stringResource(id = R.string.action_save),
        firstPickerState = rememberValuePickerState(
            items = formatHours,
            selectedItem = selectedTime.hour,
            outsideItemsCount = 2
        ),
        secondPickerState = rememberValuePickerState(
            items = formatMinutes,
            selectedItem = selectedTime.minute,
            outsideItemsCount = 2,
            formatter = formatterLeadingZero
        ),
        onSaveClick = { state1: Int, state2: Int ->
            onSaveClicked(LocalTime.of(state1, state2))
            onCloseDialog()
        },
        modifier = modifier.padding(bottom = 16.dp),
        shouldShowSeparator = false
    )
}

@PreviewLightDark
@Composable
private fun Preview() {
    FitTheme {
        ChangeTimeDialog(
            selectedTime = LocalTime.of(12, 30),
            title = "Title",
            onSaveClicked = {},
            onCloseDialog = {},
        )
    }
}
