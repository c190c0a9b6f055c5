/*
 * Compose building blocks for the training-plan setup screen: a progress card, two goal
 * call-to-action cards, a reset confirmation dialog, private helpers and previews.
 * ProgressPlanWidget stacks a title, an optional goal widget, PlanProgress (a bar plus a sentence
 * with a highlighted day count), an optional customize button and ChangeTrainingDaysButton. All
 * data and click handlers come from the caller and are passed down unchanged. The only local state
 * is the remembered annotated string in PlanProgress. Every color lookup casts
 * localExtraColors.current to ExtraColorsImpl, so the surrounding theme must provide that type or
 * the cast throws.
 */
package com.zenlevan.ui.plan.plan_setup.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.widgets.button.ButtonOutlined
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.components.utils.extentions.withColor
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData

import common.R

import tech.torravel.fitapps_compose_core.extensions.withTextRange
import tech.torravel.fitapps_compose_material2.theme.extra.localExtraColors

/**
 * Shows the plan's progress card. progress is the whole number printed in the day-count sentence,
 * and progressIndicatorValue is the bar's fill as a fraction from 0 to 1. The two are not derived
 * from each other, so the caller keeps them consistent; the preview, for example, pairs 40 with
 * 0.4f. userGoal picks both the title and whether the goal block appears. shouldShowCustomizePlan
 * hides only the customize button.
 */
@Composable
fun ProgressPlanWidget(
    progress: Int,
    progressIndicatorValue: Float,
    userGoal: TrainingGoalData?,
    customizePlanClick: () -> Unit,
    changeDaysClick: () -> Unit,
    shouldShowCustomizePlan: Boolean,
    modifier: Modifier = Modifier,
) {
    // Clip and background use the same 12dp rounded shape, so the white card and anything drawn
    // inside it share the same rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12f.dp))
            .background(
                color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
                shape = RoundedCornerShape(12f.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(all = 12f.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A non-null goal gives the goal-progress title, and a null goal gives the generic
            // training-progress title.
            Text(
                text = stringResource(
                    if (userGoal != null) {
                        R.string.plan_your_goal_progress
                    } else {
                        R.string.plan_your_training_progress
                    }
                ),
                color = (localExtraColors.current as ExtraColorsImpl).textMain,
                style = MaterialTheme.typography.h3.medium(),
            )

            // The null check smart-casts userGoal, so PersonalPlanGoalWidget always receives a
            // non-null goal.
            if (userGoal != null) {
                PersonalPlanGoalWidget(
                    modifier = Modifier.padding(top = 16f.dp),
                    userGoal = userGoal,
                )
            }

            // PlanProgress adds its own 16dp gap above the bar, so no spacer is needed here.
            PlanProgress(
                progressIndicatorValue = progressIndicatorValue,
                progress = progress,
            )

            // A Spacer with only padding has no content size, so it adds a plain 16dp vertical
            // gap.
            Spacer(modifier = Modifier.padding(top = 16f.dp))

            // The customize button is optional, but the change-days button below is always shown.
            if (shouldShowCustomizePlan) {
                ButtonOutlined(
                    text = stringResource(id = R.string.plan_customize_training_plan),
                    onClick = customizePlanClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(1f.dp, (localExtraColors.current as ExtraColorsImpl).strokeColor),
                    contentPadding = PaddingValues(12f.dp),
                    style = MaterialTheme.typography.body1.bold(),
                )
            }

            // The 16dp bottom padding sits inside the column's 12dp padding, leaving 28dp below
            // the button.
            ChangeTrainingDaysButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8f.dp,
                        bottom = 16f.dp
                    ),
                changeDaysClick = changeDaysClick,
            )
        }
    }
}

/**
 * Renders a primary-colored card that asks the user to set a goal. A tap anywhere on the card
 * calls setNewPlanClick. Because clickable comes after clip in the chain, the touch ripple stays
 * inside the rounded corners.
 */
@Composable
fun SetNewGoalWidget(
    setNewPlanClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val cornerRadius = 12f.dp
    val padding = 16f.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(cornerRadius)
            )
            .background(
                color = MaterialTheme.colors.primary,
                shape = RoundedCornerShape(cornerRadius),
            )
            .clickable { setNewPlanClick() },
    ) {
        Column(
            modifier = Modifier.padding(all = padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_goal),
                contentDescription = null,
                modifier = Modifier.size(32f.dp)
            )
            Text(
                modifier = Modifier.padding(top = 8f.dp),
                text = stringResource(id = R.string.plan_set_your_goal),
                color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
                style = MaterialTheme.typography.h2.bold(),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text all the width the 24dp chevron does not use. The 32dp
                // end padding keeps long text away from the icon.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 5f.dp, end = 32f.dp),
                    text = stringResource(id = R.string.answer_question_personalized_plan),
                    color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
                    style = MaterialTheme.typography.body1.regular()
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint((localExtraColors.current as ExtraColorsImpl).accentWhite),
                    modifier = Modifier.size(24f.dp)
                )
            }
        }
    }
}

/**
 * Renders a white card offering to change the current goal, and a tap anywhere calls
 * changeGoalClick. The background has no shape of its own. It still gets rounded corners because
 * the earlier clip applies to every modifier after it.
 */
@Composable
fun ChangeYourGoalWidget(changeGoalClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12f.dp))
            .clickable { changeGoalClick() }
            .background(
                color = Color.White,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(
                start = 16f.dp,
                end = 16f.dp,
                top = 20f.dp,
                bottom = 20f.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // No color is given here, so this title uses the default content color, while the
            // caption below uses textCaptionOld.
            Text(
                text = stringResource(id = R.string.plan_change_your_goal),
                style = MaterialTheme.typography.h3.medium(),
            )

            Spacer(modifier = Modifier.padding(top = 4f.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 32f.dp),
                    text = stringResource(id = R.string.plan_set_new_goal_get_training_plan),
                    color = (localExtraColors.current as ExtraColorsImpl).textCaptionOld,
                    style = MaterialTheme.typography.body1.regular()
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint((localExtraColors.current as ExtraColorsImpl).textCaptionOld),
                    modifier = Modifier.size(24f.dp)
                )
            }
        }
    }
}

/**
 * Wraps TwoButtonsDialog with the reset-plan texts. onPositive is the reset action and onNegative
 * is cancel. onDismiss is kept separate from onNegative, so the caller decides whether dismissing
 * the dialog counts as cancelling.
 */
@Composable
fun ResetProgressDialog(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TwoButtonsDialog(
        modifier = modifier,
        title = stringResource(id = R.string.reset_plan_dialog_title),
        message = stringResource(id = R.string.you_lose_progress),
        positiveButtonTitle = stringResource(id = R.string.reset),
        negativeButtonTitle = stringResource(id = R.string.cancel),
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
    )
}

/**
 * Pill-shaped outlined text button: RoundedCornerShape(50) means a 50 percent corner radius. Its
 * 1dp border uses strokeColor, matching the customize button.
 */
@Composable
private fun ChangeTrainingDaysButton(
    changeDaysClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = changeDaysClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1f.dp, (localExtraColors.current as ExtraColorsImpl).strokeColor),
        contentPadding = PaddingValues(all = 12f.dp),
    ) {
        Text(
            text = stringResource(id = R.string.change_training_days),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.body1.bold(),
        )
    }
}

/**
 * Draws the progress bar and, under it, a sentence with the day count highlighted. The plain parts
 * of the sentence use the Text's caption color. Only the number gets the orange h4 bold span.
 */
@Composable
private fun PlanProgress(
    progressIndicatorValue: Float,
    progress: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProgressIndicator(
            progress = progressIndicatorValue,
            modifier = Modifier.padding(top = 16f.dp),
        )
        // progress is formatted into the string resource as text. For example, 40 produces a
        // sentence containing "40", which is the same text searched for below.
        val daysStr = stringResource(id = R.string.days_to_milestone, progress.toString())
        // The span style is built once per composition. toSpanStyle keeps its font, weight and
        // color but drops paragraph-level settings, which cannot apply to part of a line.
        val style = MaterialTheme.typography.h4.withColor((localExtraColors.current as ExtraColorsImpl).orange).bold()
        // The highlighted text is rebuilt when progress, daysStr or style changes.
        val daysToFinishGoal = remember(progress, daysStr, style) {
            // The string is appended first so the range reported for the number points into text
            // that already exists.
            buildAnnotatedString {
                append(daysStr)
                // Highlights the day count inside the sentence
                withTextRange(daysStr, progress.toString()) { start, end ->
                    addStyle(
                        style = style.toSpanStyle(),
                        start = start,
                        end = end
                    )
                }
            }
        }

        // body1 bold is the base style, so only the highlighted range takes h4 size and orange
        // color.
        Text(
            modifier = Modifier.padding(top = 10f.dp),
            text = daysToFinishGoal,
            color = (localExtraColors.current as ExtraColorsImpl).textCaptionOld,
            style = MaterialTheme.typography.body1.bold()
        )
    }
}

/**
 * Full-width, 7dp-tall bar with rounded ends. The orange fill sits over a track of textCaptionOld
 * at 40 percent alpha.
 */
@Composable
private fun ProgressIndicator(progress: Float, modifier: Modifier = Modifier) {
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .fillMaxWidth()
            .height(7f.dp),
        color = (localExtraColors.current as ExtraColorsImpl).orange,
        backgroundColor = (localExtraColors.current as ExtraColorsImpl).textCaptionOld
            .copy(alpha = 0.4f),
        strokeCap = StrokeCap.Round
    )
}

/**
 * Preview with no goal, which shows the training-progress title and no goal block. The bar is 40
 * percent full, and the customize button is visible.
 */
@Preview
@Composable
private fun ProgressPlanWidgetPreview() {
    FitTheme {
        ProgressPlanWidget(
            progress = 40,
            progressIndicatorValue = 0.4f,
            customizePlanClick = { },
            changeDaysClick = {},
            userGoal = null,
            shouldShowCustomizePlan = true,
        )
    }
}

/**
 * Preview of the reset dialog with no-op handlers.
 */
@Preview
@Composable
private fun ResetProgressDialogPreview() {
    FitTheme {
        ResetProgressDialog(onPositive = {}, onNegative = {}, onDismiss = {})
    }
}

/**
 * Preview of the change-goal card, with the click lambda passed positionally.
 */
@Preview
@Composable
private fun ChangeYourGoalWidgetPreview() {
    FitTheme {
        ChangeYourGoalWidget({})
    }
}

/**
 * Preview of the set-goal card inside FitTheme, so the theme colors resolve.
 */
@Preview
@Composable
private fun SetNewGoalWidgetPreview() {
    FitTheme {
        SetNewGoalWidget({})
    }
}
