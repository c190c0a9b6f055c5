/*
 * Shows a daily step card whose state, texts and trailing graphic come from a view model's card
 * state and the day's step data. PedometerCard checks whether the activity-recognition permission
 * is needed and gets a view model for each date. It runs a silent permission check once, then
 * passes a click callback down to PedometerCardComponent. A click runs checkActivityPermission
 * again with userClickedPedometerCard set, which may request the permission, store the choice and
 * start or stop the step service through enableStepTracking. rememberPedometerData turns the step
 * counts into the shown state and animated texts.
 */
package com.zenlevan.pedometer.ui

import android.Manifest
import android.content.Context
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.StableHolder
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.utils.PedometerUtil
import com.zenlevan.pedometer.PedometerCardViewModel
import com.zenlevan.pedometer.util.startPedometerForegroundServiceSafe
import com.zenlevan.pedometer.util.stopPedometerService
import common.R
import java.time.LocalDate
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.permissions.PermissionState
import tech.torravel.fitapps_compose_core.permissions.rememberPermissionState
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@Composable
fun PedometerCard(isToday: Boolean, date: ImmutableHolder<LocalDate>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Activity recognition permission is only requested when the step counter requires it
    val permissionState = if (PedometerUtil.isStepCounterRequestRequired(context)) {
        rememberPermissionState(permission = Manifest.permission.ACTIVITY_RECOGNITION)
    } else {
        null
    }

    // Keying by date and flag gives each card its own view model instead of one shared by every
    // card in the same owner.
    val viewModelKey = "$date$isToday"
    val viewModel: PedometerCardViewModel = viewModel(key = viewModelKey)
    val cardState by viewModel.pedometerCardState.collectAsState()
    val dailySteps by viewModel.dailySteps.collectAsState()

    // Keyed on Unit, this runs once when the card enters composition and never requests the
    // permission. The step goal may still be null here if the steps have not loaded yet.
    LaunchedEffect(Unit) {
        context.checkActivityPermission(
            viewModel = viewModel,
            activityPermission = permissionState,
            userClickedPedometerCard = false,
            stepGoal = dailySteps?.nonStableValue?.stepGoal
        )
    }

    // dailySteps is a State delegate read inside the lambda, so each click sees the current step
    // goal even though the lambda is not rebuilt when steps change.
    val userClickPedometerCard: () -> Unit = remember(scope, permissionState, viewModel) {
        {
            scope.launch {
                context.checkActivityPermission(
                    viewModel = viewModel,
                    activityPermission = permissionState,
                    userClickedPedometerCard = true,
                    stepGoal = dailySteps?.nonStableValue?.stepGoal
                )
            }
        }
    }

    PedometerCardComponent(
        isToday = isToday,
        stepsData = dailySteps,
        pedometerStateOld = cardState,
        userClickPedometerCard = userClickPedometerCard,
        modifier = modifier
    )
}

@Composable
internal fun PedometerCardComponent(
    isToday: Boolean,
    stepsData: StableHolder<DailySteps>?,
    pedometerStateOld: PedometerState,
    userClickPedometerCard: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any day other than today is forced into StartInFuture, whatever the view model reports.
    val cardState = remember(pedometerStateOld, isToday) {
        if (isToday) pedometerStateOld else PedometerState.StartInFuture
    }

    val stepData = stepsData?.nonStableValue ?: DailySteps()
    // The returned state can differ from cardState: a non-start state with zero steps becomes
    // StartWalking, and one at or above the goal becomes ProgressOverGoal.
    val (state, title, subTitle) = rememberPedometerData(stepData, cardState)

    val modifierCard = modifier
        .applyCardBackground()
        .fillMaxWidth()
        .defaultMinSize(minHeight = 88.dp)
        .let { mod ->
            if (state == PedometerState.Start) {
                // Only the Start state reacts to taps, and the handler is wrapped in debounce.
                mod.clickable(onClick = debounce(userClickPedometerCard))
            } else {
                mod
            }
        }
        .padding(vertical = 12.dp)
        .padding(start = 16.dp, end = 12.dp)

    Row(
        modifier = modifierCard,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // End padding applies only in the two start states, where the title is a sentence
                // rather than a count followed by the steps label.
                val modifierTitle = if (state == PedometerState.Start || state == PedometerState.StartWalking) {
                    Modifier.padding(end = 12.dp)
                } else {
                    Modifier
                }
                AutoSizeText(
                    text = title,
                    modifier = modifierTitle,
                    color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                    maxLines = 1,
                    style = MaterialTheme.typography.h2.bold()
                )
                // The steps label is added only when the title is a step count.
                if (state == PedometerState.Progress || state == PedometerState.ProgressOverGoal) {
                    Text(
                        text = stringResource(R.string.pedometer_steps),
                        modifier = Modifier
                            .padding(start = 2.dp, bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2.medium()
                    )
                }
            }
            Text(
                text = subTitle,
                modifier = Modifier
                    .padding(top = 4.dp, end = 12.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                style = MaterialTheme.typography.body2
            )
        }

        // Start, StartInFuture and ProgressOverGoal show the shoe graphic. StartWalking and
        // Progress show the circular progress bar for the same step data.
        when (state) {
            PedometerState.Start,
            PedometerState.StartInFuture,
            PedometerState.ProgressOverGoal -> {
                ShoeWinComponent(state)
            }

            else -> {
                PedometerCircularProgressBar(state, stepData)
            }
        }
    }
}

/**
 * Decides whether step tracking is allowed and applies the result. Without the permission and
 * without a click, it returns false and the service is stopped without asking. On a click it
 * suspends on the permission request and stores the result. Tracking is enabled afterwards, and
 * the service starts only when the permission is held and the user clicked.
 */
internal suspend fun Context.checkActivityPermission(
    viewModel: PedometerCardViewModel,
    activityPermission: PermissionState?,
    userClickedPedometerCard: Boolean,
    stepGoal: Int?,
) {
    val hasPermission = activityPermission?.hasPermission ?: true
    val activityPermissionAccepted = if (hasPermission) {
        true
    } else if (!userClickedPedometerCard) {
        false
    } else {
        val status = activityPermission?.requestPermission() ?: true
        // The activation event is tracked only when a permission state exists and no rationale is
        // due after the request.
        if (activityPermission != null && !activityPermission.shouldShowRationale) {
            viewModel.trackUserPedometerActivated(stepGoal, status, this)
        }
        // When the permission is granted, enableStepTracking sets this flag to true again right
        // after.
        viewModel.setUserUsePedometer(status)
        status
    }
    enableStepTracking(
        context = this,
        viewModel = viewModel,
        activityPermissionAccepted = activityPermissionAccepted,
        shouldStartPedometerService = activityPermissionAccepted && userClickedPedometerCard
    )
}

/**
 * Without the permission, the service is stopped. With it, the foreground service starts only if
 * asked, and the user is always marked as using the pedometer. So the silent check on entry sets
 * only the flag.
 */
private suspend fun enableStepTracking(
    context: Context,
    viewModel: PedometerCardViewModel,
    activityPermissionAccepted: Boolean,
    shouldStartPedometerService: Boolean = false
) {
    if (!activityPermissionAccepted) {
        context.stopPedometerService()
    } else {
        if (shouldStartPedometerService) {
            context.startPedometerForegroundServiceSafe()
        }
        viewModel.setUserUsePedometer(true)
    }
}

@Composable
private fun rememberPedometerData(stepData: DailySteps, state: PedometerState): Triple<PedometerState, String, String> {
    val steps = stepData.steps
    val stepGoal = stepData.stepGoal
    // Example: goal 10000 with 3000 steps gives 7000. Above the goal the value turns negative, but
    // that branch never shows it.
    val stepDiff = remember(steps, stepGoal) { stepGoal - steps }

    // Both counts animate over 700 ms toward new targets, so the shown numbers run up or down
    // instead of jumping.
    val stepDataAnimation by animateIntAsState(
        targetValue = steps,
        label = "stepDataAnimation",
        animationSpec = tween(durationMillis = 700)
    )
    val stepDiffAnim by animateIntAsState(
        targetValue = stepDiff,
        label = "stepDiffAnim",
        animationSpec = tween(durationMillis = 700)
    )

    // State checks come before step checks, and zero steps is tested before the goal. So 0 steps
    // with a goal of 0 gives StartWalking, not ProgressOverGoal. 12000 of 10000 gives
    // ProgressOverGoal, and 3000 of 10000 gives Progress with 7000 still needed.
    return when {
        state == PedometerState.Start -> Triple(
            state,
            stringResource(R.string.pedometer_start_tracking),
            stringResource(R.string.pedometer_how_many_steps_walk)
        )

        state == PedometerState.StartInFuture -> Triple(
            state,
            stringResource(R.string.pedometer_start_in_feature),
            stringResource(R.string.pedometer_recommended_goal, if (stepGoal == 0) "10000" else stepGoal.toString())
        )

        steps == 0 -> Triple(
            PedometerState.StartWalking,
            stringResource(R.string.pedometer_start_walking),
            stringResource(R.string.pedometer_recommended_goal, stepGoal.toString())
        )

        steps >= stepGoal -> Triple(
            PedometerState.ProgressOverGoal,
            stepDataAnimation.toString(),
            stringResource(R.string.pedometer_you_reached_goal)
        )

        else -> Triple(
            PedometerState.Progress,
            stepDataAnimation.toString(),
            stringResource(R.string.pedometer_still_need_steps, stepDiffAnim.toString())
        )
    }
}

/**
 * Feeds default DailySteps and the Progress state. The shown state still depends on
 * rememberPedometerData's step checks, so zero default steps would display StartWalking.
 */
@Composable
fun PedometerCardPreview(modifier: Modifier = Modifier) {
    PedometerCardComponent(
        isToday = true,
        stepsData = StableHolder(DailySteps()),
        pedometerStateOld = PedometerState.Progress,
        userClickPedometerCard = {},
        modifier = modifier
    )
}

@PreviewsScreen
@Composable
private fun Preview() {
    // The component reads its text colors from LocalExtraColors, so the preview is wrapped in the
    // app theme.
    FitTheme {
        Column {
            PedometerCardPreview()
        }
    }
}
