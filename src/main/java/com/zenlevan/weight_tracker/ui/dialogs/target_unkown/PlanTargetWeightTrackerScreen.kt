/*
 * Runs a two-step weight dialog: first the user picks a current weight, then a target weight, with
 * the flow driven by a view model. PlanTargetWeightTrackerScreen gets the view model for the given
 * source and collects its state flows. It listens for one-shot close and error events, routes the
 * system back press by the current step, and passes state and view-model callbacks down.
 * PlanTargetWeightPickerScreenContent crossfades between the steps, and each step is drawn by
 * TargetDialogScreenContent as a weight picker with a Continue button. iconButtonProvider builds
 * the top bar's icon slots.
 */
package com.zenlevan.weight_tracker.ui.dialogs.target_unkown

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.models.Units
import com.zenlevan.weight_tracker.ui.picker.WeightTrackerValuePicker
import com.zenlevan.weight_tracker.ui.picker.rememberWeightValuePickerState
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.ProgressButton
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core_android.utils.ToastUtils

@Composable
fun PlanTargetWeightTrackerScreen(
    source: String,
    closeDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val viewModel = TargetWeightTrackerDialogViewModel.inject(source)

    val progress by viewModel.progress.collectAsState()

    val currentWeight by viewModel.currentWeight.collectAsState()
    val targetWeight by viewModel.targetWeight.collectAsState()
    val units by viewModel.userUnits.collectAsState()
    val currentRoutes by viewModel.currentScreen.collectAsState()

    // Resolved here because stringResource is composable and can't be called inside the coroutine
    // below, so the text is captured for the error toast.
    val errorText = stringResource(id = common.R.string.common_error)

    // Keyed on Unit, so the screen load is tracked once per entry into composition, and both
    // collectors run until the screen leaves composition, when they are cancelled.
    LaunchedEffect(Unit) {
        viewModel.trackScreenLoad()

        // Each collector gets its own child coroutine because collect suspends; collecting in
        // sequence would keep the error flow from being read until the close flow completed.
        launch {
            viewModel.closeDialog.collect { closeDialog() }
        }

        launch {
            viewModel.getError().collect {
                ToastUtils.showError(context, errorText)
            }
        }
    }

    // Always enabled, so system back never skips the view model: on the first step it closes the
    // same way as the close icon, on the second it goes back the same way as the back arrow.
    BackHandler(true) {
        when (currentRoutes) {
            PlanTargetWeightRoutes.CurrentWeight -> {
                // handle back on current weight
                viewModel.closeDialog()
            }
            PlanTargetWeightRoutes.TargetWeight -> {
                // handle back on target weight
                viewModel.onTargetBackClick()
            }
        }
    }

    // fillMaxSize is appended to the caller's modifier, so the content always fills whatever space
    // the caller gives it.
    PlanTargetWeightPickerScreenContent(
        currentScreen = currentRoutes,
        units = units,
        progress = progress,

        targetWeight = targetWeight,
        currentWeight = currentWeight,

        onCloseClick = viewModel::closeDialog,
        onTargetBackClick = viewModel::onTargetBackClick,
        onTargetContinueClick = viewModel::onTargetContinueClick,
        onCurrentContinueClick = viewModel::onCurrentContinueClick,
        modifier = modifier.fillMaxSize(),
    )
}


@Composable
private fun PlanTargetWeightPickerScreenContent(
    currentScreen: PlanTargetWeightRoutes,
    units: Units,
    progress: Boolean,

    targetWeight: Double,
    currentWeight: Double,

    onCloseClick: () -> Unit,
    onTargetBackClick: () -> Unit,
    onTargetContinueClick: (Double) -> Unit,
    onCurrentContinueClick: (Double) -> Unit,

    modifier: Modifier = Modifier
) {

    // The content lambda switches on its own argument rather than currentScreen, so during the 300
    // ms fade the outgoing step keeps drawing its own route and doesn't jump to the new one.
    Crossfade(
        targetState = currentScreen,
        modifier = modifier,
        animationSpec = tween(300),
        label = "Crossfade"
    ) {
        when (it) {
            PlanTargetWeightRoutes.CurrentWeight -> {
                val title = stringResource(id = it.headerResId)

                // The first step has nowhere to go back to, so the arrow is hidden and its click
                // is a no-op; its Continue reports the picked value as the current weight.
                TargetDialogScreenContent(
                    units = units,
                    title = title,

                    // preselected weight
                    preselectedWeight = currentWeight,

                    // states
                    progress = progress,
                    backVisible = false,

                    // listeners
                    onCloseClick = onCloseClick,
                    onBackClick = { },
                    onContinueClick = onCurrentContinueClick,

                    modifier = Modifier.fillMaxSize(),
                )
            }
            PlanTargetWeightRoutes.TargetWeight -> {
                // Its Continue reports the picked value as the target weight, and its back arrow
                // returns to the current-weight step.
                TargetDialogScreenContent(
                    units = units,
                    title = stringResource(id = it.headerResId),

                    // preselected weight
                    preselectedWeight = targetWeight,

                    // states
                    progress = progress,
                    backVisible = true,

                    // listeners
                    onCloseClick = onCloseClick,
                    onBackClick = onTargetBackClick,
                    onContinueClick = onTargetContinueClick,

                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}


@Composable
private fun TargetDialogScreenContent(
    units: Units,
    title: String,

    preselectedWeight: Double,

    progress: Boolean,
    backVisible: Boolean,

    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: (Double) -> Unit,

    modifier: Modifier = Modifier
) {

    // The top bar header is left empty because the title is drawn as large auto-sized text inside
    // the content instead.
    FitScaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                header = "",
                homeButton = iconButtonProvider(
                    onClick = onBackClick,
                    icon = painterResource(id = common.R.drawable.ic_back_arrow),
                    visible = backVisible
                ),
                actionButton = iconButtonProvider(
                    onClick = onCloseClick,
                    icon = painterResource(id = common.R.drawable.ic_close)
                )
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                val state = rememberWeightValuePickerState(
                    units = units,
                    preselectedWeight = preselectedWeight
                )

                // Starts false and is only ever set to true. Once a valid value has been picked,
                // Continue stays enabled even if the picker is moved back to the preselected
                // weight.
                var continueEnabled by rememberStateOf(false)
                // Continue becomes available once a weight other than the preselected one and above the threshold is picked
                SideKeyEffect(state.getWeightValue()) {
                    // The limit is exclusive and depends only on units. In metric, with 70.0
                    // preselected, picking 72.5 enables Continue, since it differs and 72.5 >
                    // 19.0. In imperial, picking 40.0 leaves it disabled, since 40.0 is not >
                    // 42.0.
                    val limit = if (units == Units.METRIC) 19.0 else 42.0
                    // Uses exact Double equality, so any picked value that differs from
                    // preselectedWeight counts as a change.
                    if (state.getWeightValue() != preselectedWeight && state.getWeightValue() > limit) {
                        continueEnabled = true
                    }
                }

                AutoSizeText(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    style = MaterialTheme.typography.h1.bold(),

                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                    textAlign = TextAlign.Start,
                )

                // The bias of -0.2 sets the picker a little above the vertical center, and the
                // aspect ratio derives its height from the full width.
                WeightTrackerValuePicker(
                    state = state,
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .align(BiasAlignment(0f, -0.2f))
                        .aspectRatio(1.5929203f)
                )

                // While progress is true this wrapper shows its loading state around the button.
                // Whether clicks are blocked then depends on ProgressButton itself.
                ProgressButton(
                    loading = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(alignment = Alignment.BottomCenter)
                        .padding(16.dp),
                ) {
                    // The weight is read from the picker state at click time, not when Continue
                    // became enabled, so the callback gets the latest value.
                    ButtonPrimary(
                        text = stringResource(id = common.R.string.action_continue),
                        onClick = {
                            onContinueClick(state.getWeightValue())
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = continueEnabled
                    )
                }

            }
        }
    )
}

/**
 * Returns a composable lambda instead of being composable itself, so the caller resolves the
 * painter during composition and TopBar receives a ready slot. When visible is false the slot
 * emits nothing.
 */
private fun iconButtonProvider(
    onClick: () -> Unit,
    icon: Painter,
    visible: Boolean = true
): @Composable () -> Unit {
    return {
        // clip comes before clickable so the click ripple is circular, and the padding after
        // clickable keeps the horizontal padding inside the touch area. The color cast requires
        // the provided LocalExtraColors to be an ExtraColorsImpl and throws otherwise.
        if (visible) Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .clip(CircleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray
        )
    }
}


@[Preview Composable]
/**
 * Shows the first step in metric units with no-op callbacks. The progress and button state are
 * local, so the preview needs no view model.
 */
private fun PlanTargetWeightPickerScreenContentPreview() {
    PlanTargetWeightPickerScreenContent(
        currentScreen = PlanTargetWeightRoutes.CurrentWeight,
        units = Units.METRIC,
        progress = false,
        targetWeight = 80.0,
        currentWeight = 70.0,
        onCloseClick = {},
        onTargetBackClick = {},
        onTargetContinueClick = {},
        onCurrentContinueClick = {}
    )
}
