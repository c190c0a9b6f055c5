/*
 * Shows a day-plan header row with a title on the left and, on the right, a count of resolved over
 * total activities above a small animated progress bar. HeaderGoalActivities gets a
 * HeaderGoalViewModel for the given date, collects its tasksStatus flow as state and passes each
 * snapshot to a private stateless component. The previews call that component with fixed data.
 * BaseHeaderPlanBlock draws the title and is shared by the row and its own preview. Every colour
 * is read by casting LocalExtraColors.current to ExtraColorsImpl, so the surrounding theme must
 * provide that type or the cast throws.
 */
package com.zenlevan.ui.plan.day_plan.items.header

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.di.entry_points.rememberHeaderGoalViewModelFactory
import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus

import common.R

import java.time.LocalDate

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun HeaderGoalActivities(
    date: ImmutableHolder<LocalDate>,
    today: Boolean,
    isVisibleItem: Boolean,
    modifier: Modifier = Modifier,
){
    val factory = rememberHeaderGoalViewModelFactory()
    // The key joins the factory hash, the date holder's string form and the today flag. A new date
    // or flag therefore gets its own view model in the store instead of reusing an earlier one.
    // The initializer runs only when no model exists yet for that key.
    val viewModel: HeaderGoalViewModel =
        viewModel(
            key = "${factory.hashCode()}_$date$today",
            initializer = {
                factory.create(date.nonImmutableValue)
            },
        )
    // Each new tasksStatus emission recomposes this function and hands a fresh snapshot down.
    val tasksStatus by viewModel.tasksStatus.collectAsState()
    HeaderGoalActivitiesComponent(
        today = today,
        isVisibleItem = isVisibleItem,
        tasksStatus = tasksStatus,
        modifier = modifier
    )
}

@Composable
private fun HeaderGoalActivitiesComponent(
    today: Boolean,
    isVisibleItem: Boolean,
    tasksStatus: DailyTasksStatus,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BaseHeaderPlanBlock(
            text = stringResource(
                if (today) R.string.plan_goal_activities_header_today
                else R.string.plan_goal_activities_header_next_day
            ),
            isVisibleItem = isVisibleItem,
        )
        // The weighted spacer pushes the counter column to the far end of the row, and its 16 dp
        // minimum keeps a gap even when the title is long.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 16.dp)
        )
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            val resolvedActivities = tasksStatus.resolvedActivities
            val totalActivities = tasksStatus.totalActivities
            // This is the completed share of the day. A zero total yields 0f rather than a NaN
            // from 0/0. For example, 1 resolved of 3 gives about 0.333. The value is recomputed
            // only when either count changes.
            val progress = remember(resolvedActivities, totalActivities) {
                when {
                    totalActivities != 0 -> resolvedActivities.toFloat() / totalActivities
                    else -> 0f
                }
            }
            // Animates from the previous progress to the new target with the indicator's default
            // spec, so the bar glides instead of jumping when counts change.
            val accumulationProgress = animateFloatAsState(
                targetValue = progress,
                animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
                label = "HeaderGoalActivities",
            )
            // Builds the resolved count, the slash string resource and the total, then uppercases
            // the result. Only the resource text can be affected by uppercasing.
            Text(
                text = "$resolvedActivities${stringResource(R.string.common_slash)}$totalActivities".uppercase(),
                color = (LocalExtraColors.current as ExtraColorsImpl).orange,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.h3.bold(),
            )
            // The bar is fixed at 40 by 4 dp. Its track uses the caption colour at 40% alpha, so
            // the orange filled part stands out.
            LinearProgressIndicator(
                progress = accumulationProgress.value,
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).orange,
                backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld.copy(alpha = 0.4f),
                strokeCap = StrokeCap.Round,
            )
        }
    }
}

@Composable
fun BaseHeaderPlanBlock(
    text: String,
    isVisibleItem: Boolean,
    modifier: Modifier = Modifier
) {
    // Основной цвет, пока элемент виден, иначе вспомогательный.
    val color by animateColorAsState(
        targetValue = if (isVisibleItem) {
            (LocalExtraColors.current as ExtraColorsImpl).textPrimary
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textSecondary
        },
        label = "BaseHeader",
    )
    AutoSizeText(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = 1,
        style = MaterialTheme.typography.h3.medium(),
    )
}

@Composable
fun HeaderPreview(
    modifier: Modifier = Modifier,
) {
    // Fixed status of 1 resolved out of 3, so the bar settles at one third.
    HeaderGoalActivitiesComponent(
        today = true,
        isVisibleItem = true,
        tasksStatus = DailyTasksStatus(1, 3),
        modifier = modifier,
    )
}

@Composable
fun BaseHeaderPlanBlockPreview(
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is appended to the caller's modifier, so the title spans the available width in
    // this preview.
    BaseHeaderPlanBlock(
        text = stringResource(R.string.plan_additional_activities_header),
        isVisibleItem = true,
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
private fun Preview() {
    // The preview row is rendered inside FitTheme.
    FitTheme {
        HeaderPreview()
    }
}
