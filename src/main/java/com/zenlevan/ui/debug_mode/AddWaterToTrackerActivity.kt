/*
 * A debug screen for recording a water amount against a day from today back to two months earlier.
 * The activity draws the Compose screen in the app theme and passes a callback that gets the raw
 * field text and the picked date. The screen keeps both values in remembered state and calls the
 * callback only when the button is pressed. The activity then parses the text, hands the integer
 * and date to the water tracker connector, and reports the result with a debug toast.
 */
package com.zenlevan.ui.debug_mode

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.zenlevan.components.product.FitTheme
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.FitTextField
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.value_picker.FitPicker
import tech.torravel.fitapps_compose_foundation.date_picker.rememberDatePickerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class AddWaterToTrackerActivity : Hilt_AddWaterToTrackerActivity() {

    @Inject
    internal lateinit var debugToastHelper: DebugToastHelper

    @Inject
    lateinit var waterTrackerModuleConnector: WaterTrackerModuleConnector

    @Composable
    override fun ScreenContent() {
        FitTheme {
            AddWaterToTrackerScreen(
                onSaveClicked = ::onSaveWaterClicked
            )
        }
    }

    private fun onSaveWaterClicked(
        waterValue: String,
        date: LocalDate
    ) {
        // The work runs in lifecycleScope, so it is cancelled when the activity is destroyed. If
        // that happens before the connector call returns, no success toast appears.
        lifecycleScope.launch {
            // waterValue must be integer text; otherwise an error toast is shown and nothing is
            // saved.
            val water = waterValue.toIntOrNull()
            // toIntOrNull accepts only plain integer text. "300" gives 300, while " 300" and
            // "300.5" give null. "-50" parses and is passed through unchanged.
            if (water == null) {
                debugToastHelper.showDebugToast { "Water value must be an integer" }
                return@launch
            }
            waterTrackerModuleConnector.consumeWaterPortionForSomeDay(water, date)
            debugToastHelper.showDebugToast { "Water value has been added" }
        }
    }
}

@Composable
fun AddWaterToTrackerScreen(
    onSaveClicked: (waterValue: String, date: LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    // The date starts as today. remember keeps it across recompositions but not across
    // configuration changes.
    val selectedDate = remember { mutableStateOf(value = LocalDate.now()) }
    // The picker range runs from two months before today up to today. Both bounds are remembered,
    // so they stay fixed at the values from first composition. The picker reports changes through
    // onDateChange into selectedDate, which is fed back in as date.
    val datePickerState = rememberDatePickerState(
        date = selectedDate.value,
        minDate = remember { LocalDate.now().minusMonths(2) },
        maxDate = remember { LocalDate.now() },
        visibleItemsCount = 2,
        itemHeight = 44.dp,
        onDateChange = { selectedDate.value = it },
    )
    // The field holds raw text with a default of "300". Parsing is left to the save callback, so
    // invalid text is only caught on save.
    val waterEditText = remember {
        mutableStateOf("300")
    }
    val roundedCorners2x10 = remember { RoundedCornerShape(10.dp) }
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        FitTextField(
            value = waterEditText.value,
            onValueChange = { waterEditText.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .heightIn(min = 88.dp, max = 160.dp)
                .align(Alignment.TopCenter)
                .clip(roundedCorners2x10)
                .border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).strokeColor, roundedCorners2x10),
            label = "Add water value",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain
        )
        // The day, month and year pickers share the row by weight 1 : 1.5 : 1, so the month column
        // gets 1.5/3.5, about 43% of the width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .align(Alignment.Center)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            FitPicker(
                state = datePickerState.dayPickerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
            FitPicker(
                state = datePickerState.monthPickerState,
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxHeight()
            )
            FitPicker(
                state = datePickerState.yearPickerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
        }
        ButtonPrimary(
            text = "ADD WATER FOR THIS DATE",
            onClick = remember(onSaveClicked) {
                fun() {
                    onSaveClicked(waterEditText.value, selectedDate.value)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp)
        )
    }
}
