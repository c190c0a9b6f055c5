/*
 * Shows the plan settings screen. The stateful entry point collects the view model's flows,
 * derives a completion ratio and passes plain values and callbacks to a stateless content
 * composable. The content shows a progress widget and then a goal widget, which depends on whether
 * a goal exists. It adds a reset button only when some progress days exist, and a reset dialog
 * driven by the dialog state. While loading, the scaffold shows full-screen progress and the
 * content stays hidden behind a fade.
 */
package com.zenlevan.ui.plan.plan_setup.setting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.backgroundSecondary
import com.zenlevan.components.product.textSecondaryOld
import com.zenlevan.components.product.widgets.PlanSetupTopBar
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import common.R

@Composable
fun TrainingPlanSetupScreen(
    openPlanSetup: () -> Unit,
    openPlanAdjust: () -> Unit,
    openChangeDays: () -> Unit,
    viewModel: TrainingPlanSetupViewModel = hiltViewModel(),
) {
    // Each flow is collected as Compose state, so any new value from the view model recomposes
    // this screen.
    val progress by viewModel.progress.collectAsState()
    // The milestone and progress day counts feed the ratio below. For example, 6 progress days of
    // a 20-day milestone give 0.3, which is recomputed only when either count changes.
    val planMilestoneDays by viewModel.planMilestoneDays.collectAsState()
    val planProgressDays by viewModel.planProgressDays.collectAsState()
    val userGoalType by viewModel.userGoalType.collectAsState()
    val dialogState by viewModel.dialogState.collectAsState()
    val shouldShowCustomizePlan by viewModel.shouldShowCustomizePlan.collectAsState()

    // Share of the milestone already completed
    val progressIndicatorValue =
        remember(
            planMilestoneDays,
            planProgressDays,
        ) { (planProgressDays / planMilestoneDays.toFloat()) }

    FitScaffold(
        fullScreenProgress = progress,
        backgroundColorProvider = { MaterialTheme.colors.backgroundSecondary },
    ) {
        // Keyed on Unit, this effect runs once each time the scaffold content enters composition,
        // not on every recomposition, so the screen load is tracked once per entry.
        LaunchedEffect(Unit) {
            viewModel.trackScreenLoad()
        }

        // Content is hidden while progress is true and fades in once loading ends, so partial data
        // is never shown under the full-screen progress.
        AnimatedVisibility(
            visible = !progress,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The callbacks are wrapped in remember keyed on their inputs, so the lambda instances
            // stay the same across recompositions and don't force the content to recompose.
            TrainingPlanSetupContent(
                userGoal = userGoalType,
                progressDays = planProgressDays,
                progressIndicatorValue = progressIndicatorValue,
                dialogState = dialogState,
                setNewPlanClick =
                    remember(viewModel, openPlanSetup) {
                        {
                            // Tracking runs before navigation, so the event is recorded even if
                            // openPlanSetup leaves this screen.
                            viewModel.trackStartEasyPlanSetup()
                            openPlanSetup()
                        }
                    },
                customizePlanClick = openPlanAdjust,
                changeDaysClick = openChangeDays,
                resetProgressClick = remember(viewModel) { viewModel::showResetProgressDialog },
                resetProgress = remember(viewModel) { viewModel::resetPlanProgress },
                onDismissDialog = remember(viewModel) { viewModel::dismissDialog },
                shouldShowCustomizePlan = shouldShowCustomizePlan,
            )
        }
    }
}

@Composable
fun TrainingPlanSetupContent(
    userGoal: TrainingGoalData?,
    progressDays: Int,
    progressIndicatorValue: Float,
    dialogState: ResetProgressDialogState,
    setNewPlanClick: () -> Unit,
    customizePlanClick: () -> Unit,
    changeDaysClick: () -> Unit,
    resetProgressClick: () -> Unit,
    resetProgress: () -> Unit,
    onDismissDialog: () -> Unit,
    shouldShowCustomizePlan: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier.fillMaxSize()) {
        // The dialog exists in composition only in the RESET_PROGRESS state. Dismissing it through
        // the view model changes the state and removes the dialog.
        if (dialogState == ResetProgressDialogState.RESET_PROGRESS) {
            // The same dismiss callback fills both of the last two slots, so either way of closing
            // without resetting only clears the dialog state.
            ResetProgressDialog(
                resetProgress,
                onDismissDialog,
                onDismissDialog,
            )
        }
        Column(Modifier.fillMaxWidth()) {
            PlanSetupTopBar(
                header = stringResource(R.string.settings_plan_settings),
                canClose = true,
            )
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ProgressPlanWidget(
                    progress = progressDays,
                    progressIndicatorValue = progressIndicatorValue,
                    userGoal = userGoal,
                    customizePlanClick = customizePlanClick,
                    changeDaysClick = changeDaysClick,
                    shouldShowCustomizePlan = shouldShowCustomizePlan,
                )
                Spacer(modifier = Modifier.padding(top = 16.dp))
                // Both branches route to setNewPlanClick. Only the widget and its wording differ
                // between having no goal and already having one.
                if (userGoal == null) {
                    SetNewGoalWidget(setNewPlanClick = setNewPlanClick)
                } else {
                    ChangeYourGoalWidget(changeGoalClick = setNewPlanClick)
                }
            }
        }
        // The reset button is drawn after the column inside the Box, so it sits on top and is
        // pinned to the bottom. With zero progress days it isn't composed at all.
        if (progressDays > 0) {
            ButtonSecondarySmall(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                text = stringResource(R.string.reset_progress),
                onClick = resetProgressClick,
            )
        }
    }
}

/**
 * Draws one goal as a row: a fixed-size cropped preview image on the left, then the goal name and
 * an optional description that takes the remaining width.
 */
@Composable
fun PersonalPlanGoalWidget(
    userGoal: TrainingGoalData,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The image is 70dp square, cropped to fill and clipped to the 12dp rounded shape, so
        // previews of any aspect ratio look the same size.
        AsyncImage(
            model = userGoal.preview,
            modifier =
                Modifier
                    .size(70.dp)
                    .align(Alignment.CenterVertically)
                    .clip(shape),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column all the width the image leaves, so long names wrap
        // instead of pushing the row wider.
        Column(
            Modifier.padding(start = 16.dp, end = 12.dp).weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = userGoal.name,
                style = MaterialTheme.typography.body1.medium(),
                modifier = Modifier.padding(bottom = 4.dp),
            )
            // The description is shown only when present and is capped at three lines with an
            // ellipsis, so long texts keep the row height bounded.
            if (userGoal.description != null) {
                Text(
                    text = userGoal.description ?: "",
                    style = MaterialTheme.typography.body1.regular(),
                    color = MaterialTheme.colors.textSecondaryOld,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
fun TrainingPlanSetupScreenPreview() {
    FitTheme {
    }
}
