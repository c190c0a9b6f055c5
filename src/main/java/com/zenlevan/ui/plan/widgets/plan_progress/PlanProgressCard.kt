/*
 * Draws a plan progress card in Compose. When the progress day count reaches a nonzero milestone,
 * it shows a centred "done" row. Otherwise it shows a column with the day count highlighted, a
 * goal name area and a linear progress bar. The goal name area crossfades between a shimmer
 * placeholder while loading and either the goal name or a setup prompt. The placeholder lays out
 * an invisible copy of the real goal row, so the shimmer takes the same size. Clicks go to the
 * completed, setup or settings callback depending on the state.
 */
package com.zenlevan.ui.plan.widgets.plan_progress

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium

import common.R

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun PlanProgressCard(
    onClickCompleted: () -> Unit,
    openPlanSetup: () -> Unit,
    openPlanSettings: () -> Unit,
    userGoalName: UserGoalName,
    planMilestoneDays: Int,
    planProgressDays: Int,
    modifier: Modifier = Modifier,
) {
    // A milestone of 0 never counts as done, even though any nonnegative progress would pass the
    // second comparison.
    val isDone = planMilestoneDays != 0
            && planProgressDays >= planMilestoneDays

    // Ratio for the progress bar, recomputed only when either count changes: 6 of 28 gives about
    // 0.214. A milestone of 0 gives 0f instead of dividing by zero.
    val progress = remember(planMilestoneDays, planProgressDays) {
        if (planMilestoneDays != 0) planProgressDays.toFloat() / planMilestoneDays else 0f
    }

    if (isDone) {
        Row(
            modifier = modifier.clickableNoRipple(onClick = onClickCompleted),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.emoji_party_propper),
                fontSize = 20.sp
            )

            Text(
                text = stringResource(R.string.plan_workout_progress_done).uppercase(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.bold(),
                color = (LocalExtraColors.current as ExtraColorsImpl).orange,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .widthIn(max = 240.dp)
            )

            Text(
                text = stringResource(R.string.emoji_confetti_ball),
                fontSize = 20.sp
            )
        }
    } else {
        // The when has no else, so the compiler requires these branches to cover every
        // UserGoalName case. Only NotSetup leads to setup; Loading already routes clicks to
        // settings.
        val onClick = when (userGoalName) {
            UserGoalName.NotSetup -> openPlanSetup
            is UserGoalName.Setup, UserGoalName.Loading -> openPlanSettings
        }

        Column(
            modifier = modifier.clickableNoRipple(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val progressText = rememberTextProgress(planProgressDays)

            Text(
                text = progressText,
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                style = MaterialTheme.typography.caption.medium()
            )

            // IntrinsicSize.Min bounds the box to its content's intrinsic height, so the loading
            // shimmer's fillMaxSize fills the goal row's height instead of growing without limit.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(top = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The branches read the lambda's userGoalNameState rather than the outer
                // parameter, so content that is fading out keeps rendering its old state.
                Crossfade(
                    targetState = userGoalName,
                    label = "userGoalNameState"
                ) { userGoalNameState ->
                    when (userGoalNameState) {
                        UserGoalName.Loading -> LoadingShimmer(
                            userGoalName = userGoalNameState,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colors.background)
                        )

                        UserGoalName.NotSetup,
                        is UserGoalName.Setup -> GoalNameInfo(
                            userGoalName = userGoalNameState,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }

            // fillMaxWidth fixes the width before size runs, and size is held to that incoming
            // width, so the bar stays full width and only its height becomes 8dp.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .size(8.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).orange,
                backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).surfaceTetriary,
                strokeCap = StrokeCap.Round
            )
        }
    }
}

@Composable
private fun GoalNameInfo(
    userGoalName: UserGoalName,
    modifier: Modifier = Modifier
) {
    // Kept as an alpha value rather than a flag. It starts at 0, so the arrow stays hidden until
    // the effect below sets it.
    var showSecondArrow by rememberStateOf(0.0f)

    // Keyed on userGoalName: the arrow is fully opaque only for NotSetup and transparent for Setup
    // and Loading.
    SideKeyEffect(userGoalName) {
        showSecondArrow = if (userGoalName == UserGoalName.NotSetup) 1f else 0f
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only Setup shows its own name; NotSetup and Loading both show the setup prompt.
        // weight(1f) gives the text whatever width the icon leaves, and AutoSizeText keeps it on
        // one line.
        AutoSizeText(
            text = if (userGoalName is UserGoalName.Setup) {
                userGoalName.name
            } else {
                stringResource(R.string.complete_plan_setup)
            },
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.h3.medium(),
            maxLines = 1,
            modifier = Modifier
                .weight(1f)
                .padding(end = 5.dp)
        )

        // Fading the icon with alpha instead of leaving it out keeps its space reserved, so the
        // text width does not jump when the state changes.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_plan_setup),
            contentDescription = null,
            tint = (LocalExtraColors.current as ExtraColorsImpl).onSurfacePrimary,
            modifier = Modifier.alpha(showSecondArrow)
        )
    }
}

@Composable
private fun LoadingShimmer(
    userGoalName: UserGoalName,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This transparent copy of the goal row sets the box's size, so the placeholder matches
        // the height the real row will have after the crossfade.
        GoalNameInfo(
            userGoalName = userGoalName,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0f)
        )

        // A shimmer block drawn over the hidden row, filled with a horizontal gradient from
        // surfaceTetriary to the same colour at 20% alpha and clipped to 6dp corners.
        Box(
            modifier = Modifier
                .shimmer()
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            (LocalExtraColors.current as ExtraColorsImpl).surfaceTetriary,
                            (LocalExtraColors.current as ExtraColorsImpl).surfaceTetriary.copy(0.2f)
                        )
                    )
                )
        )
    }
}

/**
 * Formats the day count into the plan string and colours the span that starts at the count and
 * ends before the first slash.
 */
@Composable
private fun rememberTextProgress(progress: Int): AnnotatedString {
    val text = stringResource(R.string.days_of_your_plan_without_goal, progress.toString())
    val accentColor = (LocalExtraColors.current as ExtraColorsImpl).orange

    // Keyed on the progress count, the string and the accent colour read above, so the span is
    // rebuilt when any of them changes.
    return remember(progress, text, accentColor) {
        buildAnnotatedString {
            // Highlight the text from the progress number up to the slash
            val end = text.indexOf("/")
            // The first occurrence of the count is used only if it lies at or before the slash;
            // otherwise the span starts at index 0. For example, in the text "Day 6/28", end is 5
            // and start is 4, so only "6" is coloured.
            val start = text.indexOf(progress.toString()).takeIf { it in 0..end } ?: 0

            append(text)
            addStyle(
                style = SpanStyle(color = accentColor),
                start = start,
                end = end
            )
        }
    }
}

/**
 * Renders one card for each state from the preview provider. A milestone of 28 with progress 6 is
 * not done, so each preview shows the progress column with a bar at about 0.214.
 */
@Preview
@Composable
private fun PlanProgressCardPreview(
    @PreviewParameter(UserGoalStatePreviewProvider::class) userGoalName: UserGoalName
) {
    FitTheme {
        PlanProgressCard(
            onClickCompleted = {},
            openPlanSetup = {},
            openPlanSettings = {},
            userGoalName = userGoalName,
            planMilestoneDays = 28,
            planProgressDays = 6,
            modifier = Modifier
                .padding(8.dp)
        )
    }
}
