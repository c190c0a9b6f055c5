/*
 * Compose dialogs for editing profile values: a generic single-list picker, a height picker and a
 * weight picker. Each builds value picker state from a list and a preselected item, then shows a
 * single or double picker dialog screen. The height and weight dialogs take their starting values
 * from the user held by the StateFlow, and pick ranges from ProfileSettingsViewModel by the user's
 * units. On save, every dialog passes the chosen values to its update callback first and only then
 * calls onCloseDialog.
 */
package com.zenlevan.ui.settings.profile.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.value_picker.DoubleValuePickerComposeDialogScreen
import com.zenlevan.components.product.widgets.value_picker.ValuePickerComposeDialogScreen
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.ui.settings.profile.ProfileItem
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel
import com.zenlevan.user.model.User
import common.R
import kotlinx.coroutines.flow.StateFlow
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_core.extention.fractionPart
import tech.torravel.fitapps_core.utils.ConvertUtils
import kotlin.math.roundToInt

/**
 * Generic picker whose formatter defaults to toString, so callers only pass one when the item type
 * needs custom text.
 */
@Composable
fun <T> DataPickerDialog(
    title: String,
    items: List<T>,
    preselectedItem: T,
    onSaveClicked: (T) -> Unit,
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier,
    formatter: ((T) -> String) = { it.toString() }
) {
    val picker = rememberValuePickerState(
        items = items,
        formatter = formatter,
        selectedItem = preselectedItem
    )
    // Save forwards the item chosen in the picker and closes afterwards, so the close callback
    // runs only after the value has been handed over.
    ValuePickerComposeDialogScreen(
        modifier = modifier,
        title = title,
        actionButtonText = stringResource(R.string.action_save),
        state = picker,
        onSaveClick = {
            onSaveClicked(it)
            onCloseDialog()
        }
    )
}

@Composable
fun HeightPickerDialog(
    userState: StateFlow<User>,
    updateHeightImperial: (feet: Int, inches: Int) -> Unit,
    updateHeightMetric: (height: Int) -> Unit,
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on the flow object rather than its emissions, so units are read once and stay fixed
    // until a different StateFlow instance is passed.
    val units = remember(userState) { userState.value.units }
    if (units == Units.IMPERIAL) {
        // Fallback height of 165 cm, converted to inches
        val defaultInches = remember {
            // Remembered without a key, so the conversion and rounding to whole inches run only
            // once per composition entry.
            UserUtils.convertHeight(
                165.0,
                Units.METRIC,
                Units.IMPERIAL
            ).roundToInt()
        }
        // In this branch the stored height is treated as inches; it is rounded to a whole number
        // before being split into feet and inches.
        val height = remember(userState) { userState.value.height }
        val inch = remember {
            if (height != null) {
                // The split can return null, in which case the rounded default height is split
                // instead.
                ConvertUtils.inchToFootInch(height.roundToInt()) ?: ConvertUtils.inchToFootInch(defaultInches)
            } else {
                ConvertUtils.inchToFootInch(defaultInches)
            }
        }
        // The pair is destructured so feet seed the first picker and the remaining inches seed the
        // second.
        val (feet, inches) = inch

        val value1Picker = rememberValuePickerState(
            items = remember { ProfileSettingsViewModel.heightImperialWholeRange },
            selectedItem = feet
        )
        val value2Picker = rememberValuePickerState(
            items = remember { ProfileSettingsViewModel.heightImperialFractionRange },
            selectedItem = inches
        )
        // Save passes both picker selections, feet first and inches second, to the imperial
        // update.
        DoubleValuePickerComposeDialogScreen(
            modifier = modifier,
            title = stringResource(ProfileItem.HEIGHT.titleRes),
            actionButtonText = stringResource(R.string.action_save),
            firstPickerState = value1Picker,
            secondPickerState = value2Picker,
            onSaveClick = { feetToSave, inchToSave ->
                updateHeightImperial(feetToSave, inchToSave)
                onCloseDialog()
            }
        )
    } else {
        // heightCm is truncated, not rounded, so 172.9 becomes 172; a missing value falls back to
        // 165.
        val heightCmInt = remember(userState) { userState.value.heightCm?.toInt() ?: 165 }
        val picker = rememberValuePickerState(
            items = remember { ProfileSettingsViewModel.heightMetricRange },
            formatter = { it.toString() },
            selectedItem = heightCmInt
        )
        ValuePickerComposeDialogScreen(
            modifier = modifier,
            title = stringResource(ProfileItem.HEIGHT.titleRes),
            actionButtonText = stringResource(R.string.action_save),
            state = picker,
            onSaveClick = {
                updateHeightMetric(it)
                onCloseDialog()
            }
        )
    }
}

/**
 * One dialog serves both current and target weight, chosen by isCurrentWeightPicker.
 */
@Composable
fun WeightPickerDialog(
    userState: StateFlow<User>,
    isCurrentWeightPicker: Boolean,
    updateWeight: (wholeNumber: Int, fractionNumber: Int) -> Unit,
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier,
    targetWeightFromPlan: Double? = null,
) {
    // Remembered without a key, so later emissions of the flow do not change the values shown
    // while the dialog stays composed.
    val user = remember { userState.value }
    val units = remember(user) { user.units }
    // Target weight prefers the value from the plan and only falls back to a default computed from
    // the user when none is given.
    val weight = remember {
        if (isCurrentWeightPicker) user.weightOrDefault
        else targetWeightFromPlan ?: user.calculateDefaultTargetWeight()
    }
    // toInt truncates, so 72.5 yields 72 for the whole-number picker.
    val wholeNumber = weight.toInt()
    // When the user has no stored weight, the fraction picker starts at 0 even though a default
    // weight supplies the whole part.
    val fractionNumber = if (user.weight != null) weight.fractionPart() else 0
    val value1Picker = rememberValuePickerState(
        items = remember {
            // The whole-number range follows the user's units, while the fraction range below is
            // the same for both.
            if (units == Units.IMPERIAL) ProfileSettingsViewModel.weightImperialWholeRange else ProfileSettingsViewModel.weightMetricWholeRange
        },
        selectedItem = wholeNumber
    )
    val value2Picker = rememberValuePickerState(
        items = remember { ProfileSettingsViewModel.weightFractionRange },
        selectedItem = fractionNumber
    )
    // The title resource follows the same current or target choice as the starting weight.
    DoubleValuePickerComposeDialogScreen(
        modifier = modifier,
        title = stringResource(
            if (isCurrentWeightPicker) ProfileItem.CURRENT_WEIGHT.titleRes
            else ProfileItem.TARGET_WEIGHT.titleRes
        ),
        actionButtonText = stringResource(R.string.action_save),
        firstPickerState = value1Picker,
        secondPickerState = value2Picker,
        onSaveClick = { wholeNumberToSave, fractionNumberToSave ->
            updateWeight(wholeNumberToSave, fractionNumberToSave)
            onCloseDialog()
        }
    )
}

@PreviewLightDark
@PreviewDynamicColors
@Composable
private fun DataPickerDialogsPreview() {
    FitTheme {

    }
}
