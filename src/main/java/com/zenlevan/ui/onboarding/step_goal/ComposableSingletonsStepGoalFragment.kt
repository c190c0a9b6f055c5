/*
 * Holds composable lambdas for the step-goal screen: a tip card filled from a StepGoalGroup, two
 * dividers framing a value picker, and a preview with a 10000-step goal.
 */
package com.zenlevan.ui.onboarding.step_goal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.widgets.OnBoardingTipDefault

internal object ComposableSingletonsStepGoalFragment {
    /**
     * Resolves the group's drawable and string resource ids; budge and footnote are nullable ids,
     * so each is resolved only when set and is otherwise passed on as null.
     */
    internal val onBoardingTip: @Composable (StepGoalGroup) -> Unit = { content ->
        val budge = content.budge
        val footnote = content.footnote
        OnBoardingTipDefault(iconP = painterResource(id = content.emoji), title = stringResource(id = content.title), description = stringResource(id = content.text), modifier = Modifier
            .padding(top = 36.dp)
            .padding(horizontal = 16.dp), budge = if (budge != null) stringResource(id = budge) else null, footnote = if (footnote != null) stringResource(id = footnote) else null, containerColor = content.color)
    }

    /**
     * Aligns one divider to the top and one to the bottom edge of the enclosing Box, which is why
     * it needs BoxScope.
     */
    internal val valuePickerDividers: @Composable BoxScope.() -> Unit = {
        HorizontalDivider(modifier = Modifier.align(Alignment.TopCenter))
        HorizontalDivider(modifier = Modifier.align(Alignment.BottomCenter))
    }

    /**
     * Derives the group from the same step count, so the shown tip matches the selected goal.
     */
    internal val contentScreenPreview: @Composable () -> Unit = {
        val stepGoal = 10000
        StepGoalContentScreen(userStepGoal = stepGoal, stepGoalGroup = StepGoalGroup.getBySteps(stepGoal), onStepGoalSelected = {})
    }
}
