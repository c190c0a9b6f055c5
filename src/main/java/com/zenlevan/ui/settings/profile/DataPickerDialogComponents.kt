/*
 * Builds the profile-settings picker dialogs: a generic single-wheel picker, a height picker and a
 * weight picker. Each one creates picker state with rememberValuePickerState from a list of
 * allowed values and a preselected value, and shows it in a one- or two-wheel dialog screen. On
 * save, the chosen values go to the caller's callback and then onCloseDialog runs. The height and
 * weight dialogs read the user from the StateFlow's current value inside remember instead of
 * collecting it, so later emissions do not move the wheels while the dialog stays composed.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlevan.components.product.widgets.value_picker.DoubleValuePickerComposeDialogScreen
import com.zenlevan.components.product.widgets.value_picker.ValuePickerComposeDialogScreen
import com.zenlevan.user.model.Units
import com.zenlevan.user.model.User
import com.zenlevan.user.util.ConvertUtils
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_core.extention.fractionPart
import tech.torravel.fitapps_core.utils.ConvertUtils as FitAppsConvertUtils

@Composable
fun <T> DataPickerDialog(
    title: String,
    items: List<T>,
    preselectedItem: T,
    onSaveClicked: (T) -> Unit,
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier,
    formatter: (T) -> String = { it.toString() },
) {
    val saveText = stringResource(common.R.string.action_save)
    val state = rememberValuePickerState(items, formatter, preselectedItem, 2)
    // Save reports the selection first and closes the dialog second, so the caller always gets the
    // value before teardown starts.
    ValuePickerComposeDialogScreen(
        title = title,
        textButton = saveText,
        state = state,
        onSaveData = {
            onSaveClicked(it)
            onCloseDialog()
        },
        modifier = modifier
    )
}

@Composable
fun HeightPickerDialog(
    userState: StateFlow<User>,
    updateHeightImperial: (Int, Int) -> Unit,
    updateHeightMetric: (Int) -> Unit,
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Units are keyed only on the StateFlow instance, so a unit change while the dialog is open
    // does not switch between the imperial and metric layouts.
    val units = remember(userState) { userState.value.units }
    if (units == Units.IMPERIAL) {
        // Fallback height of 165 cm, expressed in inches
        val defaultHeightInch = remember {
            ConvertUtils.convertHeight(
                height = 165.0,
                from = Units.METRIC,
                to = Units.IMPERIAL
            ).roundToInt()
        }
        val heightImperial = remember(userState) { userState.value.height }
        // The split into feet and inches is remembered without keys and runs once. User.height is
        // passed straight to inchToFootInch, so this branch treats it as inches. A null height
        // falls back to the 165 cm default, which is about 65 inches after rounding.
        val (foot, inch) = remember {
            heightImperial?.let { FitAppsConvertUtils.inchToFootInch(it.roundToInt()) }
                ?: FitAppsConvertUtils.inchToFootInch(defaultHeightInch)
        }

        val title = stringResource(ProfileItem.HEIGHT.titleRes)
        val saveText = stringResource(common.R.string.action_save)
        val wholeRange = remember { ProfileSettingsViewModel.heightImperialWholeRange }
        val fractionRange = remember { ProfileSettingsViewModel.heightImperialFractionRange }

        // The first wheel picks feet from wholeRange and the second picks inches from
        // fractionRange. Both ints go to updateHeightImperial as they are.
        DoubleValuePickerComposeDialogScreen(
            title = title,
            textButton = saveText,
            firstState = rememberValuePickerState(wholeRange, preselectedItem = foot, visibleItemsCount = 2),
            secondState = rememberValuePickerState(
                fractionRange,
                preselectedItem = inch,
                visibleItemsCount = 2
            ),
            onSaveData = { foot, inch ->
                updateHeightImperial(foot, inch)
                onCloseDialog()
            },
            modifier = modifier
        )
    } else {
        // heightCm is truncated, not rounded, so 172.9 preselects 172. A missing value starts the
        // wheel at 165.
        val heightCmValue = remember(userState) {
            userState.value.heightCm?.toInt() ?: 165
        }
        val title = stringResource(ProfileItem.HEIGHT.titleRes)
        val saveText = stringResource(common.R.string.action_save)

        val range = remember { ProfileSettingsViewModel.heightMetricRange }
        ValuePickerComposeDialogScreen(
            title = title,
            textButton = saveText,
            state = rememberValuePickerState(
                items = range,
                formatter = { it.toString() },
                preselectedItem = heightCmValue,
                visibleItemsCount = 2
            ),
            onSaveData = {
                updateHeightMetric(it)
                onCloseDialog()
            },
            modifier = modifier
        )
    }
}

@Composable
fun WeightPickerDialog(
    userState: StateFlow<User>,
    isCurrentWeightPicker: Boolean,
    updateWeight: (Int, Int) -> Unit,
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val user = remember { userState.value }
    val units = remember(user) { user.units }
    // isCurrentWeightPicker chooses whether the wheels start from the current weight or the target
    // weight. The same flag also picks the dialog title below.
    val weight = remember {
        if (isCurrentWeightPicker) user.weightOrDefault else user.targetWeightOrDefault
    }
    // toInt truncates toward zero, so the whole wheel never rounds up.
    val wholeWeight = weight.toInt()
    // The fraction wheel starts from weight.fractionPart() only when user.weight is set. This
    // holds in both modes, and otherwise the wheel starts at 0.
    val fractionWeight = if (user.weight != null) weight.fractionPart() else 0

    val title = stringResource(
        if (isCurrentWeightPicker) ProfileItem.CURRENT_WEIGHT.titleRes else ProfileItem.TARGET_WEIGHT.titleRes
    )
    val saveText = stringResource(common.R.string.action_save)
    // Only the whole-number range depends on units. The fraction range is shared by both unit
    // systems.
    val wholeRange =
        remember {
            if (units == Units.IMPERIAL) {
                ProfileSettingsViewModel.weightImperialWholeRange
            } else {
                ProfileSettingsViewModel.weightMetricWholeRange
            }
        }
    val fractionRange = remember { ProfileSettingsViewModel.weightFractionRange }

    DoubleValuePickerComposeDialogScreen(
        title = title,
        textButton = saveText,
        firstState = rememberValuePickerState(wholeRange, preselectedItem = wholeWeight, visibleItemsCount = 2),
        secondState = rememberValuePickerState(fractionRange, preselectedItem = fractionWeight, visibleItemsCount = 2),
        onSaveData = { wholePart, fractionPart ->
            updateWeight(wholePart, fractionPart)
            onCloseDialog()
        },
        modifier = modifier
    )
}
