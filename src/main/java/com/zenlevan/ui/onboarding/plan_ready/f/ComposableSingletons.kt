/*
 * Renders a design-time preview of the plan-ready screen content, using the female provider's
 * image with the LOSS direction, weight-loss goal and beginner level.
 */
package com.zenlevan.ui.onboarding.plan_ready.f

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.onboarding.models.UserGoal

@Preview
@Composable
private fun PlanReadyFContentPreview() {
    PlanReadyFContent(
        FemalePlanReadyFProvider().imgRes,
        TargetWeightDirection.LOSS,
        UserGoal.WEIGHT_LOSS,
        FitnessLevel.BEGINNER,
    )
}
