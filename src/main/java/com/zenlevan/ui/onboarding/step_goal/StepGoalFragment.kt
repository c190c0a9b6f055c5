/*
 * Shows an onboarding screen where the user picks a daily step goal on a scrolling number picker.
 * The fragment reads the goal from userDataViewModel's flow and falls back to 10000 when none is
 * stored. It derives a StepGoalGroup from that goal, and the group chooses the headline text. The
 * viewmodel's updateStepGoal is passed down as the picker callback, so each new pick updates the
 * flow, which recomposes the screen with the new goal and group. The goal and its group are also
 * reported as analytics properties.
 */
package com.zenlevan.ui.onboarding.step_goal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_compose_material2.ui.value_picker.ValuePicker
import com.zenlevan.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import java.text.DecimalFormat

@AndroidEntryPoint
class StepGoalFragment : Hilt_StepGoalFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.STEP_GOAL
    override val titleRes = common.R.string.ob_step_goal_title

    override fun createUserProperties(): Map<String, Any?> {
        // The stored goal may be null: step_goal is then sent as null, while the group is looked
        // up as if the goal were 0.
        val stepGoal = userDataViewModel.userDataFlow.value.stepGoal
        return mapOf(
            "step_goal" to stepGoal,
            "step_goal_group" to StepGoalGroup.getBySteps(stepGoal ?: 0).analyticKey
        )
    }

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so the collector starts once while the screen stays composed. It enables
        // Continue only when a goal is actually stored, not when the picker merely shows the 10000
        // fallback.
        LaunchedEffect(Unit) {
            launch {
                userDataViewModel.userDataFlow.collect { user ->
                    currentCoroutineContext().ensureActive()
                    updateContinueButtonEnable(user.stepGoal != null)
                }
            }

        }

        val user by userDataViewModel.userDataFlow.collectAsState()
        // A missing goal is shown as 10000 for both the picker position and the headline group.
        val stepGoal = user.stepGoal ?: 10000
        val stepGroup = StepGoalGroup.getBySteps(stepGoal)

        StepGoalContentScreen(
            userStepGoal = stepGoal,
            stepGoalGroup = stepGroup,
            onStepGoalSelected = userDataViewModel::updateStepGoal
        )
    }
}

@Composable
fun StepGoalContentScreen(
    userStepGoal: Int,
    stepGoalGroup: StepGoalGroup,
    onStepGoalSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        val (title, stepPicker) = createRefs()

        // When the group changes, the headline cross-fades between the two texts instead of
        // switching abruptly.
        Crossfade(
            targetState = stepGoalGroup,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top, 36.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
            }
        ) { value ->
            when (value) {
                StepGoalGroup.LITTLE -> Text(
                    stringResource(R.string.step_goal_little),
                    textAlign = TextAlign.Center,
                    color = OnBoardingTheme.colors.textMain,
                    style = OnBoardingTheme.typography.h3
                )

                StepGoalGroup.ACTIVE_UNIFORM -> Text(
                    stringResource(R.string.step_goal_active),
                    textAlign = TextAlign.Center,
                    color = OnBoardingTheme.colors.textMain,
                    style = OnBoardingTheme.typography.h3
                )
            }

        }
        StepPicker(
            userStepGoal = userStepGoal,
            onStepGoalSelected = onStepGoalSelected,
            modifier = Modifier.constrainAs(stepPicker) {
                // A bias of 0.65 places the picker below the vertical centre, at 65% of the free
                // space between the top and bottom of the parent.
                linkTo(parent.top, parent.bottom, bias = 0.65f)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
            }
        )
    }
}


@Composable
private fun StepPicker(userStepGoal: Int, onStepGoalSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    // Holding the callback in updated state lets the effect below call the newest lambda without
    // restarting when the caller passes a new one.
    val onStepGoalSelectedState = rememberUpdatedState(onStepGoalSelected)

    // 1000 to 30000 inclusive in steps of 500, which gives 59 choices.
    val values = remember { (1000..30000 step 500).toList() }
    // The grouping separator becomes a space, so 10000 is shown as "10 000".
    val numberFormat = remember {
        DecimalFormat().apply {
            val formatterSymbols = decimalFormatSymbols.apply {
                groupingSeparator = ' '
            }
            // decimalFormatSymbols returns a copy, so the edited symbols only take effect once
            // they are assigned back.
            decimalFormatSymbols = formatterSymbols
        }
    }

    val valuePickerState = rememberValuePickerState(
        items = values,
        formatter = { numberFormat.format(it) },
        selectedItem = userStepGoal,
        outsideItemsCount = 2,
        itemHeight = 48.dp
    )

    // Report the picked value only when it differs from the current goal
    SideKeyEffect(valuePickerState.selectedItem) {
        val selectedItem = valuePickerState.selectedItem
        if (selectedItem != null && selectedItem != userStepGoal) {
            // Reads the callback through the state holder, so it always invokes the latest lambda
            // passed in.
            onStepGoalSelectedState.value.invoke(selectedItem)
        }
    }

    ValuePicker(
        state = valuePickerState,
        modifier = modifier
            .fillMaxWidth()
            .height(218.dp),
        contentPadding = PaddingValues(all = 16.dp),
        textStyle = OnBoardingTheme.typography.h2,
        primaryTextColor = OnBoardingTheme.colors.textSecondary,
        postfix = ValuePickerPostfix(
            text = stringResource(id = R.string.step_goal_step_suffix),
            textStyle = OnBoardingTheme.typography.body1.copy(color = OnBoardingTheme.colors.textSecondary)
        )
    )
}

/**
 * The 16dp horizontal inset matches the side margins the picker and title use.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier.padding(horizontal = 16.dp),
        color = OnBoardingTheme.colors.stroke
    )
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        // The preview fixes the goal at 10000 and the group at LITTLE. Its callback does nothing,
        // so moving the picker here never changes the headline.
        StepGoalContentScreen(
            userStepGoal = 10000,
            stepGoalGroup = StepGoalGroup.LITTLE,
            onStepGoalSelected = {}
        )
    }
}
