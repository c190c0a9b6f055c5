/*
 * Shows a weight-entry dialog with rounded top corners. WeightTrackerDialogScreen gets a view
 * model for the given source and collects its progress, current weight and units as Compose state.
 * It handles the view model's close, error and rate-us events inside one LaunchedEffect.
 * WeightPickerScreenContent holds no view-model logic: it draws a small top bar, a header, the
 * weight picker and a save button, and passes the picked value up through updateCurrentWeight. The
 * preview renders that content in imperial units.
 */
package com.zenlevan.weight_tracker.ui.dialogs.current

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import common.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.models.Units
import com.zenlevan.weight_tracker.ui.picker.WeightTrackerValuePicker
import com.zenlevan.weight_tracker.ui.picker.rememberWeightValuePickerState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.ProgressButton
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.utils.ToastUtils

@Composable
fun WeightTrackerDialogScreen(
    source: String,
    closeDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val viewModel = WeightTrackerDialogViewModel.inject(source)
    val progress by viewModel.progress.collectAsState()
    val currentWeight by viewModel.currentWeight.collectAsState()
    val userUnits by viewModel.userUnits.collectAsState()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the collect lambda below.
    val errorText = stringResource(R.string.common_error)
    // The Unit key runs this block once each time the screen enters composition. trackScreenLoad
    // runs before the collectors start, and both child launches are cancelled with the effect when
    // the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.trackScreenLoad()

        launch {
            viewModel.closeDialog.collect {
                // ensureActive throws if the effect's scope was cancelled, so closeDialog is not
                // invoked after the screen has left composition.
                currentCoroutineContext().ensureActive()
                closeDialog()
            }
        }
        launch {
            viewModel.getError().collect {
                // The same guard applies here: no toast is shown from a cancelled scope.
                currentCoroutineContext().ensureActive()
                ToastUtils.showError(context, errorText)
            }
        }

        // Receives the effect's own scope and the Activity found from the composition's context,
        // so any work it starts is cancelled together with the two collectors.
        viewModel.collectAndLaunchRateUsReview(
            scope = this,
            activity = context.findActivity(),
        )

    }
    WeightPickerScreenContent(
        units = userUnits,
        preselectedWeight = currentWeight,
        progress = progress,
        updateCurrentWeight = { weight ->
            viewModel.needToShowRateUs()
            viewModel.updateCurrentWeight(weight)
        },
        modifier = modifier
    )
}

@Composable
internal fun WeightPickerScreenContent(
    units: Units,
    preselectedWeight: Double,
    progress: Boolean,
    updateCurrentWeight: (Double) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A 26 by 4 dp bar; RoundedCornerShape(50) means 50 percent, which fully rounds both ends.
        // The cast requires LocalExtraColors to supply an ExtraColorsImpl, otherwise it throws.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                    shape = RoundedCornerShape(50)
                )
                .size(width = 26.dp, height = 4.dp)
        )
        AutoSizeText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            text = stringResource(id = R.string.weight_tracker_dialog_header_today),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1.bold()
        )

        // Holds the picker's current selection, which is read only when save is pressed.
        val currentWeightState = rememberWeightValuePickerState(
            units = units,
            preselectedWeight = preselectedWeight,
        )
        WeightTrackerValuePicker(
            state = currentWeightState,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .fillMaxWidth()
                .aspectRatio(180f / 113f),
        )

        // While progress is true, the button is shown in its loading state.
        ProgressButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 32.dp),
            loading = progress,
        ) {
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.action_save),
                onClick = {
                    updateCurrentWeight(currentWeightState.getWeightValue())
                }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() = FitTheme {
    // Uses fixed sample values and a no-op callback, so it needs no view model.
    WeightPickerScreenContent(
        units = Units.IMPERIAL,
        preselectedWeight = 66.6,
        updateCurrentWeight = {},
        progress = false
    )
}
