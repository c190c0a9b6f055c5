package com.zenlevan.components.product.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.core.extensions.toCalendar
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.core.utils.getMills
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import java.time.LocalDate
import java.util.Calendar

/**
 * Shows a date dialog inside FitTheme, so the Material colors and LocalExtraColors read below come
 * from the app theme. onPositive gets null when no day is selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FitDatePickerDialog(
    positiveButtonTitle: String,
    negativeButtonTitle: String,
    onPositive: (Calendar?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    initialSelectedDateMillis: Long? = null,
) = FitTheme {
    val primary = MaterialTheme.colors.primary
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedDateMillis,
        selectableDates = object : SelectableDates {

            // Keeps the default, so later years still appear in the list even though none of their
            // days can be picked.
            override fun isSelectableYear(year: Int): Boolean {
                return super.isSelectableYear(year)
            }

            // Only today and past dates can be picked
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // The picker passes the start of each day in UTC, so it is compared with the start
                // of the local today in UTC: today stays enabled and every later day is disabled.
                return utcTimeMillis <= LocalDate.now().getMills()
            }
        }
    )
    val selectedDateMillis = datePickerState.selectedDateMillis

    // Keyed on the selected millis, so a new Calendar is built only when the selection changes. It
    // stays null while nothing is selected. The millis are the chosen day's midnight in UTC; the
    // Calendar holds that day's midnight in the device's zone.
    val selectedDate = remember(selectedDateMillis) {
        selectedDateMillis?.let {
            LocalDateUtils.getLocalDateFromMills(it).toCalendar()
        }
    }

    // The casts below require FitTheme to provide an ExtraColorsImpl, otherwise they throw.
    val datePickerColors = DatePickerDefaults.colors(
        containerColor = MaterialTheme.colors.background,

        /** title */
        titleContentColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,

        /** navigation */
        navigationContentColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,

        /** year */
        selectedYearContentColor = MaterialTheme.colors.onPrimary,
        selectedYearContainerColor = primary,

        /** day */
        selectedDayContainerColor = primary,
        todayDateBorderColor = primary,

        /** textfield */
        dateTextFieldColors = OutlinedTextFieldDefaults.colors(
            cursorColor = primary,
            focusedBorderColor = primary,
        )

    )

    // The same colors go to both the dialog and the DatePicker so their container and text colors
    // match.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            DialogButton(
                title = positiveButtonTitle.uppercase(),
                buttonColor = primary,
                onClick = remember(onPositive, selectedDate) {
                    { onPositive(selectedDate) }
                },
                modifier = Modifier.padding(bottom = 8.dp, end = 12.dp),
            )
        },
        modifier = modifier,
        dismissButton = {
            DialogButton(
                title = negativeButtonTitle,
                buttonColor = primary,
                onClick = onDismiss,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        },
        colors = datePickerColors,
        content = {
            DatePicker(
                state = datePickerState,
                colors = datePickerColors,
            )
        },
    )
}


@Preview
@Composable
private fun FitDatePickerDialogPreview() {
    FitDatePickerDialog(
        positiveButtonTitle = "OK",
        negativeButtonTitle = "CANCEL",
        onPositive = {},
        onDismiss = {}
    )
}
