/*
 * Shows a card inviting the user to customize the day's plan, unless that day already has both a
 * base plan and additional workouts. CustomizePlanCard gets a view model for the given date and
 * collects its plan workouts state. From that state and isPlanSetup it decides whether to show the
 * card, and hands the drawing to CustomizePlanComponent. The component's button calls the caller's
 * planAdjustOpen callback.
 */
package com.zenlevan.ui.plan.day_plan.items.customize

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.product.widgets.button.ButtonPrimarySmall
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.di.entry_points.rememberPlanWorkoutModelFactory
import com.zenlevan.ui.plan.day_plan.items.workouts.PlanWorkoutViewModel
import com.zenlevan.ui.plan.day_plan.items.workouts.PlanWorkouts
import common.R as CommonR
import java.time.LocalDate
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun CustomizePlanCard(
    date: LocalDate,
    planAdjustOpen: () -> Unit,
    isPlanSetup: Boolean,
    modifier: Modifier = Modifier,
) {
    val factory = rememberPlanWorkoutModelFactory()

    // Keying by the date string gives each date its own view model in the store, so the factory
    // runs only when no model exists yet for that date.
    val vm: PlanWorkoutViewModel = viewModel(key = date.toString()) {
        factory.create(date)
    }

    // Collecting as state makes the card recompose, and re-run the visibility check, each time the
    // view model emits new plan workouts.
    val planWorkoutsState = vm.planWorkouts.collectAsState()

    val planWorkouts: PlanWorkouts = planWorkoutsState.value

    // Recomputed only when the workouts or isPlanSetup change. The card stays visible unless both
    // of these hold: the plan is set up or has any regular workouts, and there are additional
    // workouts. For example, isPlanSetup true with no additional workouts gives true (shown),
    // while regular and additional workouts both present give false (hidden).
    val isPlanSetupTmp = remember(planWorkouts, isPlanSetup) {

        val isNotEmptyCompletedWorkstates = (!planWorkouts.allWorkoutsNotCompleted.isEmpty() ||
                !planWorkouts.completedAllWorkouts.isEmpty()
                )

        val isNotEmptyCompletedAdditionalWorkstates =
            !planWorkouts.additionalWorkouts.isEmpty() ||
                    !planWorkouts.completedAdditionalWorkouts.isEmpty()

        val isPlanIsBuildForUserBaseOnInputs =
            isPlanSetup || isNotEmptyCompletedWorkstates

        !(isPlanIsBuildForUserBaseOnInputs && isNotEmptyCompletedAdditionalWorkstates)
    }

    if (isPlanSetupTmp) {
        CustomizePlanComponent(planAdjustOpen, modifier)
    }
}

/**
 * Card for adjusting your plan.
 */
@Composable
internal fun CustomizePlanComponent(
    planAdjustOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .applyCardBackground()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
        ) {
            // The coach image is decorative, so it has no content description.
            Image(
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(CommonR.drawable.img_coach_man),
                contentDescription = null,
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                Text(
                    text = stringResource(CommonR.string.workout_customize_plan),
                    style = MaterialTheme.typography.h3.semiBold(),
                )

                // The secondary text colour is read from the extra colours cast to
                // ExtraColorsImpl.
                Text(
                    text = stringResource(CommonR.string.workout_rest_day_description),
                    modifier = Modifier.padding(top = 2.dp),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                    style = MaterialTheme.typography.body2.regular(),
                )
            }
        }

        // Full width inside the card's side padding, with bottom padding closing the card.
        ButtonPrimarySmall(
            text = stringResource(CommonR.string.workout_rest_day_plan_adjust),
            onClick = planAdjustOpen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
        )
    }
}

/**
 * Renders the component inside FitTheme with a no-op callback.
 */
@Preview
@Composable
private fun CustomizePlanComponentPreview() = FitTheme {
    CustomizePlanComponent(
        planAdjustOpen = {},
    )
}
