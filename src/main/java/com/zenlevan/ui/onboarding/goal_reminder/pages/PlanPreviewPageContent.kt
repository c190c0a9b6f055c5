/*
 * Renders the plan-preview step of the goal-reminder onboarding as a stateless Compose page. It
 * reports that it was shown and that Continue was tapped only through the onNewEvent callback, so
 * the caller owns all state and navigation. The subtitle is built from a format string plus the
 * goal name. The plan image stretches to take whatever height the header, hint text and button
 * leave.
 */
package com.zenlevan.ui.onboarding.goal_reminder.pages

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.applyStyleForParamAtEndOfText
import com.zenlevan.ui.onboarding.goal_reminder.PageHeader
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderEvent
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData

import common.R

import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun PlanPreviewPage(
    data: TrainingGoalData?,
    @DrawableRes planImageId: Int,
    onNewEvent: (GoalReminderEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The key is the constant Unit, so no parameter change gives this effect a reason to run
    // again.
    SideKeyEffect(Unit) {
        onNewEvent(GoalReminderEvent.OnPlanPreviewPageLoaded)
    }

    // A null data gives an empty name through orEmpty, so the subtitle is still built.
    val subtitle = applyStyleForParamAtEndOfText(
        R.string.goal_reminder_person_plan_description_format,
        data?.name.orEmpty(),
        SpanStyle(
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            fontWeight = FontWeight.SemiBold
        )
    )

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PageHeader(
            title = stringResource(R.string.goal_reminder_person_plan_title),
            description = subtitle
        )

        // With contentDescription null the image is decorative and accessibility services skip it.
        Image(
            painter = painterResource(id = planImageId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .weight(1f),
            alignment = Alignment.Center
        )

        Text(
            text = stringResource(R.string.goal_reminder_adjust_goal),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = MaterialTheme.typography.body2,
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            textAlign = TextAlign.Center
        )

        ButtonPrimary(
            text = stringResource(R.string.goal_reminder_btn_continue),
            onClick = {
                onNewEvent(GoalReminderEvent.OnPlanPreviewContinueClicked)
            },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun PlanPreviewPagePreview() {
    FitTheme {
        // Passing fillMaxSize gives the column a bounded height, so the image's weight has room to
        // fill in the preview.
        PlanPreviewPage(
            data = TrainingGoalData(1, "weight_loss", "Lose Weight", null, "", emptyList(), null),
            planImageId = R.drawable.stub_preview,
            onNewEvent = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
