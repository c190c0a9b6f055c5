/*
 * Builds the state behind the weight picker: a picker state for each of whole pounds, whole
 * kilograms and tenths of a kilogram, plus a units picker state. All four are seeded once from the
 * incoming weight and units and wrapped in one WeightValuePickerStateImpl. Effects keyed on the
 * pickers' selections keep them consistent. A units change stops scrolling on the numeric pickers
 * and is reported through onUnitsChanged. A move on the visible pickers writes selectedWeightKg
 * and calls onWeightChanged, and each new selectedWeightKg is pushed into the pickers of the units
 * not shown. selectedWeightKg, held in kilograms, is the value that ties the two unit systems
 * together.
 */
package com.zenlevan.ui.onboarding.weight

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.zenlevan.core.models.Units
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.zenlevan.components.onboarding.OnBoardingTheme
import common.R
import kotlin.math.floor
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_core.extention.fractionPart
import tech.torravel.fitapps_core.extention.kgToLbs
import tech.torravel.fitapps_core.extention.lbsToKg

/**
 * Exposes the four picker states the composables bind to, plus formatting of the chosen value. The
 * units state decides which of the numeric states are on screen.
 */
interface WeightValuePickerState {
    val unitsState: ValuePickerState<Units>
    val lbState: ValuePickerState<Int>
    val kgState: ValuePickerState<Int>
    val kgDecimalState: ValuePickerState<Int>

    @Composable
    fun rememberFormattedValue(units: Units): AnnotatedString
    fun formatImperialSelectedValue(
        lb: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle,
    ): AnnotatedString

    fun formatMetricSelectedValue(
        kg: Int?,
        kgDecimal: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle,
    ): AnnotatedString
}

@Composable
fun rememberWeightValuePickerState(
    weight: Double,
    userUnits: Units,
    onUnitsChanged: (Units) -> Unit,
    onWeightChanged: (Double) -> Unit,
    valueTextStyle: TextStyle = OnBoardingTheme.typography.userFieldValue,
    unitsTextStyle: TextStyle = OnBoardingTheme.typography.h1,
): WeightValuePickerState {
    // Wrapped so the long-lived effects below always call the latest callbacks without being
    // restarted when the caller passes new lambdas.
    val updatedOnUnitsChanged by rememberUpdatedState(onUnitsChanged)
    val updatedOnWeightChanged by rememberUpdatedState(onWeightChanged)

    val metricKgState = rememberMetricKgValuePickerState(weight, userUnits)
    val metricKgDecimalState = rememberMetricKgDecimalValuePickerState(weight, userUnits)
    val imperialLbState = rememberImperialPoundValuePickerState(weight, userUnits)
    val unitsState = rememberUnitsValuePickerState(userUnits)
    val context = LocalContext.current

    // remember has no keys, so the text styles and context are captured on first composition only.
    // Later changes to them do not reach the state object.
    val state = remember {
        WeightValuePickerStateImpl(
            lbState = imperialLbState,
            kgState = metricKgState,
            kgDecimalState = metricKgDecimalState,
            unitsState = unitsState,
            valueTextStyle = valueTextStyle,
            unitTextStyle = unitsTextStyle,
            context = context,
        )
    }

    // Runs again each time the units selection changes, halting any scroll still in progress on
    // all three numeric pickers.
    LaunchedEffect(unitsState.selectedItem) {
        imperialLbState.stopScrollAsync()
        metricKgState.stopScrollAsync()
        metricKgDecimalState.stopScrollAsync()
    }

    SideKeyEffect(state.unitsState.selectedItem) {
        val newUnits = state.unitsState.selectedItem
        // Compares against the userUnits argument, not the previous selection. The callback
        // therefore fires only while the picked units differ from what the caller passes in, and a
        // null selection is ignored.
        if (newUnits != null && state.unitsState.selectedItem != userUnits) {
            updatedOnUnitsChanged(newUnits)
        }
    }

    // Keeps the hidden pickers in sync with the weight chosen in the visible ones
    SideKeyEffect(state.selectedWeightKg) {
        val newWeightKg = state.selectedWeightKg
        if (newWeightKg != null) {
            // Only the pickers of the units not on screen are updated. For example, 70.56 kg while
            // imperial is shown puts 70 in the whole-kilogram picker via floor, and the
            // fractionPart(1) result in the tenths picker. While metric is shown,
            // kgToLbs().toInt() truncates toward zero, so 155.6 lb becomes 155.
            when (unitsState.selectedItem) {
                Units.IMPERIAL -> {
                    metricKgState.selectItem(floor(newWeightKg).toInt())
                    metricKgDecimalState.selectItem(newWeightKg.fractionPart(1))
                }

                Units.METRIC -> {
                    imperialLbState.selectItem(newWeightKg.kgToLbs().toInt())
                }

                else -> Unit
            }
        }
    }

    // A remember inside a when branch belongs to that branch, so switching units and back captures
    // fresh initial items at the moment the branch is entered.
    when (unitsState.selectedItem) {
        Units.METRIC -> {
            val initialItem = remember {
                metricKgState.selectedItem
            }
            val initialDecimalItem = remember {
                metricKgDecimalState.selectedItem
            }
            SideKeyEffect(metricKgState.selectedItem, metricKgDecimalState.selectedItem) {
                val kg = metricKgState.selectedItem
                val decimal = metricKgDecimalState.selectedItem
                if (kg != null && decimal != null) {
                    // A weight is reported only once the whole or tenths picker leaves the value
                    // it held when this branch was entered. Merely showing the metric pickers
                    // therefore emits nothing.
                    if (
                        (initialItem == null || kg != initialItem)
                        || (initialDecimalItem == null || decimal != initialDecimalItem)
                    ) {
                        // For example, 70 and 5 give 70.5 kg. The equality check skips both the
                        // write and the callback when selectedWeightKg already holds that value.
                        val newWeightKg = kg + (decimal / 10.0)
                        if (state.selectedWeightKg != newWeightKg) {
                            state.selectedWeightKg = newWeightKg
                            updatedOnWeightChanged(newWeightKg)
                        }
                    }
                }
            }
        }

        Units.IMPERIAL -> {
            val initialItem = remember {
                imperialLbState.selectedItem
            }
            SideKeyEffect(imperialLbState.selectedItem) {
                val selectedLb = imperialLbState.selectedItem
                if (selectedLb != null) {
                    // Pounds are converted to kilograms before comparing, so selectedWeightKg
                    // stays in kilograms in both branches. Nothing happens while the pound picker
                    // still shows the item it had when this branch was entered.
                    val kg = selectedLb.toDouble().lbsToKg()
                    if (selectedLb.toDouble() != initialItem?.toDouble() && state.selectedWeightKg != kg) {
                        state.selectedWeightKg = kg
                        updatedOnWeightChanged(selectedLb.toDouble())
                    }
                }
            }
        }

        else -> Unit
    }

    return state
}

@Composable
private fun rememberUnitsValuePickerState(units: Units): ValuePickerState<Units> {
    // Lists every Units constant in declaration order. The labels come from string resources, and
    // the formatter is rebuilt only when the context changes.
    val items = remember {
        Units.values().toList()
    }
    val context = LocalContext.current
    val titleSelector: (Units) -> String = remember(context) {
        {
            when (it) {
                Units.IMPERIAL -> context.getString(R.string.units_imperial_weight)
                Units.METRIC -> context.getString(R.string.units_metric_weight)
            }
        }
    }

    return rememberValuePickerState(
        items = items,
        formatter = titleSelector,
        selectedItem = units,
        outsideItemsCount = 2,
    )
}

@Composable
private fun rememberMetricKgValuePickerState(
    weight: Double,
    units: Units,
): ValuePickerState<Int> {
    val userWeightKilograms = rememberUserWeightKilograms(weight, units)

    // Takes whole kilograms by floor, so 70.9 kg selects 70. It is remembered without keys, so
    // later weight arguments do not move the picker.
    val initialItem = remember {
        floor(userWeightKilograms).toInt()
    }

    // Both ends are inclusive, which makes 131 items.
    val items = remember { // 19.0 - 149.0
        (19..149).toList()
    }

    return rememberValuePickerState(
        items = items,
        selectedItem = initialItem,
        outsideItemsCount = 2,
    )
}

@Composable
private fun rememberMetricKgDecimalValuePickerState(
    weight: Double,
    units: Units,
): ValuePickerState<Int> {
    val userWeightKilograms = rememberUserWeightKilograms(weight, units)

    // The tenths picker starts at userWeightKilograms.fractionPart(1). Its items 0 to 9 are
    // combined later as kg + decimal / 10.0.
    val initialItem = remember {
        userWeightKilograms.fractionPart(1)
    }

    val items = remember { // 0.0 - 0.9
        (0..9).toList()
    }

    return rememberValuePickerState(
        items = items,
        selectedItem = initialItem,
        outsideItemsCount = 2,
    )
}

@Composable
private fun rememberUserWeightKilograms(
    weight: Double,
    units: Units,
) = remember {
    when (units) {
        Units.METRIC -> weight
        Units.IMPERIAL -> weight.lbsToKg()
    }
}

@Composable
private fun rememberImperialPoundValuePickerState(
    weight: Double,
    units: Units,
): ValuePickerState<Int> {
    // Metric weights are converted to pounds first and then floored, so the pound picker never
    // starts above the exact converted value.
    val initialItem = remember {
        floor(
            when (units) {
                Units.METRIC -> weight.kgToLbs()
                Units.IMPERIAL -> weight
            }
        ).toInt()
    }

    // Both ends are inclusive, which makes 288 items.
    val items = remember { // 42 - 329
        (42..329).toList()
    }

    return rememberValuePickerState(
        items = items,
        selectedItem = initialItem,
        outsideItemsCount = 2,
    )
}
