/*
 * Renders the insights card for workout duration inside a rounded, bordered surface. The public
 * entry point only adds width, top spacing and a graphics layer, then hands the same graph state
 * to the private content builder. That builder stacks, top to bottom, an uppercased title, a
 * divider, the weekly average summary with a week-over-week change row, the column chart and its
 * dotted-line legend. The change row is drawn only when the weekly diff is not the Empty value,
 * and the preview feeds sample graphs through a preview parameter provider.
 */
package com.zenlevan.insight.ui.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.insight.ui.model.InsightsState

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The caller's modifier comes first, so its settings are applied before the full width, the 24.dp
 * top padding and the graphics layer added here.
 */
@Composable
fun WorkoutDurationGraphCard(
    data: InsightsState.Insights.WorkoutDurationGraph,
    withAnim: Boolean,
    modifier: Modifier = Modifier
) = WorkoutStepsGraphCardContent(
    graph = data,
    withAnim = withAnim,
    modifier = modifier
        .fillMaxWidth()
        .padding(top = 24.dp)
        .graphicsLayer()
)

@Composable
private fun WorkoutStepsGraphCardContent(
    graph: InsightsState.Insights.WorkoutDurationGraph,
    withAnim: Boolean,
    modifier: Modifier = Modifier
) {
    val roundedShape = RoundedCornerShape(18.dp)
    // The cast requires the theme to supply ExtraColorsImpl; any other implementation of the extra
    // colors makes this line throw.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    // The border and the background use the same 18.dp shape so the fill stays inside the outline;
    // the padding comes last, so all content sits 16.dp inside the border.
    Column(
        modifier = modifier
            .border(1.dp, extraColors.borderSecondary, roundedShape)
            .background(extraColors.surfacePrimary, roundedShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.insights_workout_duration_graph_title).uppercase(),
            color = extraColors.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2.semiBold()
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = extraColors.borderPrimary
        )
        // The average value is formatted into the string resource with graph.info.avg, and the
        // change row is passed as a slot shown next to that value.
        GeneralInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            subtitleText = stringResource(R.string.insights_workout_duration_graph_weekly_avg),
            subtitleValue = stringResource(
                R.string.insights_workout_duration_graph_daily_avg_val,
                graph.info.avg
            ),
            subtitleAdditionalContent = {
                WeeklyDiffInfo(graph.weeklyDiff)
            }
        )
        // The aspect ratio sets the height from the width, so a chart 280.dp wide is 200.dp tall.
        ColumnGraph(
            graph.info,
            false,
            0,
            withAnim,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .aspectRatio(1.4f)
        )
        // The legend line takes the theme's primary color.
        DotedLineLegend(
            hintText = stringResource(R.string.insights_workout_duration_graph_legend_avg),
            lineTint = MaterialTheme.colors.primary
        )
    }
}

@Composable
private fun WeeklyDiffInfo(
    diff: InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For Empty the Row stays in the layout with no children, so no icon or change text is
        // shown.
        if (diff != InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Empty) {
            // The icon has no content description, so screen readers rely on the text that follows
            // for the change.
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(diff.iconRes),
                contentDescription = null,
            )
            val extraColors = LocalExtraColors.current as ExtraColorsImpl
            // diff.value is placed into an annotated string resource, so any styled spans in that
            // resource are kept.
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = annotatedStringResource(
                    id = R.string.insights_workout_duration_graph_week_diff,
                    diff.value
                ),
                color = extraColors.textSecondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(PreviewProvider::class)
    graph: InsightsState.Insights.WorkoutDurationGraph
) {
    FitTheme {
        // The 312:362 box gives the card a fixed frame in the preview, and withAnim is false so
        // the chart is shown without animation.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(312f / 362f)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            WorkoutDurationGraphCard(
                modifier = Modifier.fillMaxWidth(),
                data = graph,
                withAnim = false
            )
        }
    }
}
