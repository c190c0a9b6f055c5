/*
 * Builds three linked scroll pickers for day, month and year, bounded by a minimum and maximum
 * date, and reports the combined choice as a LocalDate. The year list depends only on the bounds.
 * The chosen year narrows the month list, and the chosen year and month narrow the day list, so
 * each list is rebuilt when a picker above it changes. A derived state joins the three selections
 * into one date. A coroutine effect watches that date, drops repeats, nulls and the date passed
 * in, and then calls the change callback.
 */
package tech.torravel.fitapps_compose_foundation.date_picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.Month
import java.time.chrono.IsoChronology
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_compose_foundation.value_picker.BasicValuePicker
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState

/**
 * Holds the three picker states so callers can lay out each picker themselves; it has no logic of
 * its own.
 */
class DatePickerState(
    val dayPickerState: ValuePickerState<Int>,
    val monthPickerState: ValuePickerState<Int>,
    val yearPickerState: ValuePickerState<Int>,
)

@Composable
fun rememberDatePickerState(
    date: LocalDate,
    minDate: LocalDate = LocalDate.MIN,
    maxDate: LocalDate = LocalDate.MAX,
    monthName: (Int) -> String = {
        Month.of(it).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
    },
    visibleItemsCount: Int = 4,
    itemHeight: Dp = 56.dp,
    onDateChange: (LocalDate) -> Unit,
): DatePickerState {
    // check throws IllegalStateException unless minDate is strictly earlier, so equal bounds are
    // rejected too.
    check(minDate < maxDate) { "minDate should be less that maxDate" }

    val years = remember(minDate, maxDate) {
        // Years are computed from the index instead of being stored, so a wide range such as the
        // default MIN..MAX bounds needs no backing list.
        object : AbstractList<Int>() {
            override val size = maxDate.year - minDate.year + 1
            override fun get(index: Int) = minDate.year + index
            /**
             * Lookup is a subtraction, so it takes constant time; with a minDate year of 2020,
             * element 2023 gives index 3 and 2019 gives -1.
             */
            override fun indexOf(element: Int) =
                (element - minDate.year).let { if (it in 0 until size) it else -1 }
            override fun contains(element: Int) = indexOf(element) >= 0
        }
    }
    val yearState = rememberValuePickerState(
        items = years,
        selectedItem = date.year,
        outsideItemsCount = visibleItemsCount,
        itemHeight = itemHeight,
    )
    // Reading the selected year here makes the month and day lists below rebuild whenever the year
    // picker moves.
    val selectedYear = yearState.selectedItem

    // Only the boundary years are trimmed; with minDate 2024-03-15, year 2024 gives months 3..12
    // and year 2025 gives 1..12.
    val months = remember(selectedYear, minDate, maxDate) {
        val minMonth =
            if (selectedYear == minDate.year) minDate.month.value
            else 1
        val maxMonth =
            if (selectedYear == maxDate.year) maxDate.month.value
            else 12
        (minMonth..maxMonth).toList()
    }
    // The incoming month is clamped into the allowed range, so month 1 against the range 3..12
    // starts on 3.
    val monthState = rememberValuePickerState(
        items = months,
        formatter = monthName,
        selectedItem = date.month.value.coerceIn(months.first(), months.last()),
        outsideItemsCount = visibleItemsCount,
        itemHeight = itemHeight,
    )
    val selectedMonth = monthState.selectedItem

    // The last day is the bound's day in the boundary month, otherwise the month's length with the
    // leap flag, so February 2024 gives 1..29. With no month selected, the list runs from 1 to
    // maxDate.dayOfMonth.
    val days = remember(selectedMonth, selectedYear, minDate, maxDate) {
        val monthObj = selectedMonth?.let(Month::of)
        val minDay =
            if (monthObj == minDate.month && selectedYear == minDate.year) minDate.dayOfMonth
            else 1
        val maxDay =
            if (monthObj == maxDate.month && selectedYear == maxDate.year) maxDate.dayOfMonth
            else monthObj?.length(selectedYear?.let { IsoChronology.INSTANCE.isLeapYear(it.toLong()) } ?: false)
                ?: maxDate.dayOfMonth

        (minDay..maxDay).toList()
    }
    val dayState = rememberValuePickerState(
        items = days,
        selectedItem = date.dayOfMonth.coerceIn(days.first(), days.last()),
        outsideItemsCount = visibleItemsCount,
        itemHeight = itemHeight,
    )

    // The derived value is null until all three pickers have a selection. The day is capped at the
    // month's length, so day 31 with month 4 becomes April 30 instead of throwing.
    val pickedDate = remember(dayState, monthState, yearState) {
        derivedStateOf {
            val year = yearState.selectedItem ?: return@derivedStateOf null
            val isLeapYear = IsoChronology.INSTANCE.isLeapYear(year.toLong())
            val month = monthState.selectedItem ?: return@derivedStateOf null
            val day = dayState.selectedItem ?: return@derivedStateOf null
            LocalDate.of(year, month, day.coerceAtMost(Month.of(month).length(isLeapYear)))
        }
    }
    // These wrappers let the long-running effect read the latest callback and date without
    // restarting it.
    val onDateChangeSafe = rememberUpdatedState(newValue = onDateChange)
    val dateSafe = rememberUpdatedState(newValue = date)

    // The effect is keyed on the remembered derived state, so one collector lives for as long as
    // the picker states do.
    LaunchedEffect(pickedDate) {
        snapshotFlow { pickedDate.value }
            .distinctUntilChanged()
            .filterNotNull()
            // Only report dates that differ from the one passed in
            .filter { dateSafe.value != it }
            .collect { onDateChangeSafe.value(it) }
    }

    // Callers get the same DatePickerState object while the three picker states are unchanged.
    return remember(dayState, monthState, yearState) { DatePickerState(dayState, monthState, yearState) }
}

@Preview(showBackground = true)
@Composable
private fun DatePickerPreview() {
    // The callback writes back into this state, so the label and the date passed in follow the
    // pickers; the bounds run from today to ten years ahead.
    var selectedDate by remember { mutableStateOf(LocalDate.now())}
    val date = selectedDate
    val minDate = remember { LocalDate.now() }
    val maxDate = remember { LocalDate.now().plusYears(10) }

    val datePickerState = rememberDatePickerState(
        date = date,
        minDate = minDate,
        maxDate = maxDate,
        visibleItemsCount = 2,
        onDateChange = { selectedDate = it }
    )

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BasicText(
            text = "selected: ${selectedDate.dayOfMonth} " +
                    selectedDate.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()) +
                    " ${selectedDate.year}"
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(228.dp),
        ) {
            BasicValuePicker(
                state = datePickerState.dayPickerState,
                textStyle = androidx.compose.ui.text.TextStyle(),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            )
            // The month column gets more weight than the others to make room for full month names.
            BasicValuePicker(
                state = datePickerState.monthPickerState,
                textStyle = androidx.compose.ui.text.TextStyle(),
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxHeight(),
            )
            BasicValuePicker(
                state = datePickerState.yearPickerState,
                textStyle = androidx.compose.ui.text.TextStyle(),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            )
        }
    }

}
