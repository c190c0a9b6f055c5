/*
 * Onboarding screen where the user picks an occasion date on three wheel pickers (day, month,
 * year), sees it as large text and confirms it through onContinue, or leaves through onSkipClick.
 * One local mutable state holds the selection: it starts from currentSelectedDate, the picker's
 * onDateChange writes it, and the big date text, its colour and the Continue button's enabled flag
 * all read it. While it is null, a placeholder two months ahead is shown in gray and used as the
 * picker's starting date, and Continue stays disabled.
 */
package com.zenlevan.ui.onboarding.occasion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPicker
import com.zenlevan.components.product.widgets.button.defaultButtonHeight

import common.R

import java.time.LocalDate

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_foundation.date_picker.rememberDatePickerState
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.toHumanDateFormat

/**
 * Returns no value; the chosen date leaves only through onContinue, and only once it is non-null.
 */
@Composable
fun OccasionDateScreen(
    subtitleEnabled: Boolean,
    currentSelectedDate: LocalDate?,
    onContinue: (LocalDate) -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val currentDate = remember { LocalDate.now() }
    // Remembered without a key, so currentSelectedDate is read only on first composition; a later
    // different argument does not reset the selection.
    val selectedDateState = remember { mutableStateOf(currentSelectedDate) }
    // plusMonths keeps the day of month where it exists and otherwise clamps to the target month's
    // last day, so the 31st plus two months can become the 30th or end of February.
    val defaultDate = remember { currentDate.plusMonths(2) }
    // derivedStateOf re-formats only when selectedDateState changes; the null case falls back to
    // the placeholder, so the text is never empty.
    val formattedDate = remember {
        derivedStateOf { (selectedDateState.value ?: defaultDate).toHumanDateFormat("dd MMMM yyyy") }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoSizeText(
            text = stringResource(R.string.ob_occasion_date_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 56.dp),
            style = OnBoardingTheme.typography.h2,
            textAlign = TextAlign.Center,
            maxLines = 4
        )
        if (subtitleEnabled) {
            Text(
                text = stringResource(R.string.ob_occasion_date_subtitle),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                style = OnBoardingTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
        // This weighted spacer and the one after the date split the leftover height equally,
        // keeping the date text vertically centred between the title block and the skip link.
        Spacer(modifier = Modifier.weight(1f))
        // Colour is the only visual cue that separates the gray placeholder from a date the user
        // actually picked.
        Text(
            text = formattedDate.value,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = OnBoardingTheme.typography.h1,
            color = if (selectedDateState.value != null) OnBoardingTheme.colors.textMain else OnBoardingTheme.colors.textLightGray,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.ob_occasion_date_skip),
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple(onClick = onSkipClick)
                .padding(horizontal = 16.dp),
            style = OnBoardingTheme.typography.body2,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
        // The let guard repeats the enabled check, so onContinue never receives null even if a
        // click arrives while the selection is empty.
        Button(
            onClick = {
                selectedDateState.value?.let { onContinue(it) }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .height(defaultButtonHeight),
            enabled = selectedDateState.value != null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = OnBoardingTheme.colors.mainPrimary,
                contentColor = OnBoardingTheme.colors.textWhite,
                disabledBackgroundColor = OnBoardingTheme.colors.mainGray,
                disabledContentColor = OnBoardingTheme.colors.textWhite
            ),
            shape = RectangleShape
        ) {
            Text(stringResource(R.string.continue_text))
        }

        // Feeding the placeholder to the picker makes the wheels start on the same date the gray
        // text shows.
        val selectedDate = selectedDateState.value ?: defaultDate
        // Range runs from today to two years ahead; each wheel change stores the date, which
        // recolours the text and enables Continue.
        val datePickerState = rememberDatePickerState(
            date = selectedDate,
            minDate = currentDate,
            maxDate = remember { currentDate.plusYears(2) },
            visibleItemsCount = 2,
            itemHeight = 44.dp,
            onDateChange = { date -> selectedDateState.value = date }
        )
        // Fixed 228dp height; weights 1 : 1.5 : 1 give the month wheel 1.5/3.5, about 43% of the
        // width, and the day and year wheels about 29% each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(228.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OnBoardingPicker(
                state = datePickerState.dayPickerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )

            OnBoardingPicker(
                state = datePickerState.monthPickerState,
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxHeight()
            )
            OnBoardingPicker(
                state = datePickerState.yearPickerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
        }
    }

}

@Composable
@Preview(showBackground = true)
private fun OccasionDateScreenPreview() = OnBoardingTheme {
    // Null selection previews the gray placeholder with Continue disabled.
    OccasionDateScreen(
        subtitleEnabled = true,
        currentSelectedDate = null,
        onContinue = {},
        onSkipClick = {}
    )
}
