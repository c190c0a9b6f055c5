/*
 * Builds the state behind a height picker with a centimetre wheel, foot and inch wheels and a
 * metric/imperial switch, all seeded once from the user's saved height. Effects keep the parts
 * consistent. Choosing a unit system stops scrolling and reports the new units. A height picked in
 * one system is mirrored onto the other system's wheels through the shared selectedHeightCm. Only
 * selections that differ from the starting ones reach onHeightChanged.
 */
package com.zenlevan.ui.onboarding.height

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.zenlevan.core.models.Units
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.util.rememberHeightOrDefault
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_core.extention.cmToInch
import tech.torravel.fitapps_core.extention.inchToCm
import tech.torravel.fitapps_core.utils.ConvertUtils

interface HeightValuePickerState {
    val footState: ValuePickerState<Int>
    val inchState: ValuePickerState<Int>
    val unitsState: ValuePickerState<Units>
    val cmState: ValuePickerState<Int>

    @Composable
    fun rememberFormattedValue(units: Units?): AnnotatedString
    fun formatMetricSelectedValue(
        cm: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle
    ): AnnotatedString

    fun formatImperialSelectedValue(
        footInch: Pair<Int?, Int?>,
        spanStyle: SpanStyle,
    ): AnnotatedString
}

@Composable
fun rememberHeightValuePickerState(
    userHeight: Double?,
    userUnits: Units,
    onUnitsChanged: (Units) -> Unit,
    onHeightChanged: (Double) -> Unit,
    unitsTextStyle: TextStyle = OnBoardingTheme.typography.h1.bold(),
    valueTextStyle: TextStyle = OnBoardingTheme.typography.userFieldValue,
): HeightValuePickerState {
    // The height is in the user's current units, and the helpers below convert from those units,
    // so height and units must be passed together.
    val userHeightOrDefault: Double = rememberHeightOrDefault(userHeight, userUnits)

    val metricCmState: ValuePickerState<Int> =
        rememberMetricCmValuePickerState(userHeightOrDefault, userUnits)
    val imperialFootState =
        rememberImperialFootValuePickerState(userHeightOrDefault, userUnits)
    val imperialInchState =
        rememberImperialInchValuePickerState(userHeightOrDefault, userUnits)
    val unitsState: ValuePickerState<Units> =
        rememberUnitsValuePickerState(userUnits)

    val context = LocalContext.current
    // remember without keys creates the implementation once, so later changes to the text styles
    // or context are not picked up.
    val impl = remember {
        HeightValuePickerStateImpl(
            footState = imperialFootState,
            inchState = imperialInchState,
            unitsState = unitsState,
            cmState = metricCmState,
            valueTextStyle = valueTextStyle,
            unitTextStyle = unitsTextStyle,
            context = context,
        )
    }

    val selectedUnits = unitsState.selectedItem

    // When unit system (metric/imperial) is selected, stop all scrolling
    LaunchedEffect(selectedUnits) {
        // Stops every wheel so that a scroll still in progress does not go on to change a
        // selection after the switch.
        imperialFootState.stopScrollAsync()
        imperialInchState.stopScrollAsync()
        metricCmState.stopScrollAsync()
    }

    // Update 'user units' when unit system is selected
    SideKeyEffect(impl.unitsState.selectedItem) {
        impl.unitsState.selectedItem?.let { selectedUnits ->
            if (impl.unitsState.selectedItem != userUnits) {
                onUnitsChanged(selectedUnits)
            }
        }
    }

    // Sync the pickers of the other unit system with the selected height
    SideKeyEffect(impl.selectedHeightCm) {
        // selectedHeightCm starts as null, so nothing is mirrored until a height change has been
        // recorded below.
        val selectedUserHeightCm = impl.selectedHeightCm ?: return@SideKeyEffect
        when (unitsState.selectedItem) {
            Units.METRIC -> {
                // toInt() truncates, so a converted value of 70.87 inches puts the imperial wheels
                // at 70 inches before the foot/inch split.
                val selectedInch = selectedUserHeightCm.cmToInch().toInt()
                val footInch = ConvertUtils.inchToFootInch(selectedInch)
                imperialFootState.selectItem(footInch.foot)
                imperialInchState.selectItem(footInch.inch)
            }

            Units.IMPERIAL -> {
                metricCmState.selectItem(selectedUserHeightCm.toInt())
            }

            null -> {
                // do nothing
            }
        }
    }

    // Update 'user height' when it is selected in one of eligible units system.
    when (unitsState.selectedItem) {
        Units.METRIC -> {
            // This is remembered inside the branch, so the value is captured each time the metric
            // branch enters composition. A selection left over from switching units therefore does
            // not count as a change.
            val initialMetricCmValue = remember { metricCmState.selectedItem }
            SideKeyEffect(metricCmState.selectedItem) {
                val selectedHeightCmInt = metricCmState.selectedItem ?: return@SideKeyEffect
                val selectedHeightCm = selectedHeightCmInt.toDouble()

                // Both checks must pass. The wheel must have moved from its starting value, and
                // the height must differ from the last recorded one, which stops a mirrored
                // selection from being reported again.
                if (selectedHeightCmInt != initialMetricCmValue &&
                    impl.selectedHeightCm != selectedHeightCm
                ) {
                    // Recording the height first also triggers the sync effect above, which moves
                    // the foot and inch wheels.
                    impl.selectedHeightCm = selectedHeightCm
                    onHeightChanged(selectedHeightCm)
                }
            }
        }

        Units.IMPERIAL -> {
            // The initially selected foot and inch values don't count as a change.
            val initialImperialFootValue = remember { imperialFootState.selectedItem }
            val initialImperialInchValue = remember { imperialInchState.selectedItem }

            SideKeyEffect(
                imperialFootState.selectedItem,
                imperialInchState.selectedItem,
            ) {
                val selectedFoot = imperialFootState.selectedItem ?: return@SideKeyEffect
                val selectedInch = imperialInchState.selectedItem ?: return@SideKeyEffect

                // A move on either wheel counts as a change, and footToInch combines both into a
                // whole number of inches.
                if (selectedFoot != initialImperialFootValue || selectedInch != initialImperialInchValue) {
                    val selectedUserHeightInch = ConvertUtils.footToInch(
                        selectedFoot,
                        selectedInch,
                    ).toDouble()
                    // The stored height keeps fractional centimetres, while the cm wheel later
                    // receives only its truncated Int.
                    val selectedUserHeightCm = selectedUserHeightInch.inchToCm()

                    if (impl.selectedHeightCm != selectedUserHeightCm) {
                        impl.selectedHeightCm = selectedUserHeightCm
                        // Unlike the metric branch, this callback receives the height in inches,
                        // the unit of the active system.
                        onHeightChanged(selectedUserHeightInch)
                    }
                }
            }
        }

        null -> {
            // do nothing
        }
    }

    return impl
}

@Composable
private fun rememberUnitsValuePickerState(units: Units): ValuePickerState<Units> {
    val items = remember { Units.values().toList() }
    val context = LocalContext.current
    // Keyed on context, so the labels are re-read from resources when the context changes.
    val formatter = remember(context) {
        { unit: Units ->
            when (unit) {
                Units.METRIC -> context.getString(common.R.string.units_metric_height)
                Units.IMPERIAL -> context.getString(common.R.string.units_imperial_height)
            }
        }
    }
    return rememberValuePickerState(
        items = items,
        formatter = formatter,
        selectedItem = units,
        outsideItemsCount = 2,
    )
}

@Composable
private fun rememberMetricCmValuePickerState(
    height: Double,
    userHeightUnits: Units,
): ValuePickerState<Int> {
    // Computed once without keys. In the imperial case inches are converted to centimetres, and
    // toInt() drops the fraction.
    val initialValue = remember {
        when (userHeightUnits) {
            Units.METRIC -> height
            Units.IMPERIAL -> height.inchToCm()
        }.toInt()
    }
    // The wheel offers whole centimetres from 122 to 241 only.
    val values = remember { (122..241).toList() }
    return rememberValuePickerState(
        items = values,
        selectedItem = initialValue,
        outsideItemsCount = 2,
    )
}

@Composable
private fun rememberImperialFootValuePickerState(
    height: Double,
    userHeightUnits: Units,
): ValuePickerState<Int> {
    val userHeightFootInch = rememberUserFootInchHeight(height, userHeightUnits)
    // Offers whole feet from 4 to 7, each shown with a prime mark.
    val values = remember { (4..7).toList() }
    return rememberValuePickerState(
        items = values,
        formatter = { foot -> "$foot’" },
        selectedItem = userHeightFootInch.foot,
        outsideItemsCount = 2,
    )
}

@Composable
private fun rememberImperialInchValuePickerState(
    height: Double,
    userHeightUnits: Units,
): ValuePickerState<Int> {
    val userHeightFootInch = rememberUserFootInchHeight(height, userHeightUnits)
    // Offers inches from 0 to 11, the remainder within a foot, each shown with a double-prime
    // mark.
    val values = remember { (0..11).toList() }
    return rememberValuePickerState(
        items = values,
        formatter = { inch -> "$inch”" },
        selectedItem = userHeightFootInch.inch,
        outsideItemsCount = 2,
    )
}

@Composable
private fun rememberUserFootInchHeight(
    height: Double,
    userHeightUnits: Units,
) = remember {
    // remember with no keys converts only once, and the foot and inch pickers each call this
    // separately and keep their own copy.
    val inchHeightValue = when (userHeightUnits) {
        Units.METRIC -> height.cmToInch()
        Units.IMPERIAL -> height
    }

    // toInt() truncates before the split, so a height of 70.9 inches is treated as 70.
    ConvertUtils.inchToFootInch(inchHeightValue.toInt())
}
