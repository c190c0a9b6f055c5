/*
 * Draws the steps card of an insights screen, showing either a prompt to grant pedometer access or
 * a weekly step graph. PedometerStepsGraphCard crossfades on whether the step data is
 * PermissionRequired. The prompt path runs PedometerNoPermissionComponent, then
 * PedometerNoPermissionCard, then Shoe, and a tap there calls the supplied openAppSetting. The
 * graph path passes a StepGraphInfo to PedometerGraphCardContent, which stacks a title, a weekly
 * average line, a ColumnGraph and a dashed goal legend. Every color comes from LocalExtraColors
 * cast to ExtraColorsImpl, so the surrounding theme must provide that type, or the cast throws.
 */
package com.zenlevan.insight.ui.cards

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.core.extensions.formatDecimalSeparator
import com.zenlevan.insight.ui.model.InsightsState

import common.R

import java.util.Locale

import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The crossfade target is a Boolean, so it animates only when data crosses between
 * PermissionRequired and any other subtype. Moving from one StepGraphInfo to another recomposes
 * the graph in place without a fade. A subtype that is neither PermissionRequired nor
 * StepGraphInfo leaves the container empty.
 */
@Composable
internal fun PedometerStepsGraphCard(
    openAppSetting: () -> Unit,
    stepData: InsightsState.StepData,
    withAnim: Boolean,
    modifier: Modifier = Modifier
) {
    Crossfade(
        targetState = stepData is InsightsState.StepData.PermissionRequired,
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .graphicsLayer(),
        label = "Step data"
    ) { isPermissionRequired ->
        if (isPermissionRequired) {
            // The callback is wrapped with debounce here, and the card wraps it again in its
            // clickable.
            PedometerNoPermissionComponent(
                userClickPedometerCard = openAppSetting.debounce(),
            )
        } else {
            // While fading out, stepData may already be another subtype, so the graph is drawn
            // only when stepData is a StepGraphInfo.
            (stepData as? InsightsState.StepData.StepGraphInfo)?.let { info ->
                PedometerGraphCardContent(
                    info = info,
                    withAnim = withAnim
                )
            }
        }
    }
}
/**
 * Uses the same 18dp rounded border, surface background and 16dp padding as
 * PedometerGraphCardContent, so both crossfade states share one frame style.
 */
@Composable
private fun PedometerNoPermissionComponent(
    userClickPedometerCard: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(18.dp)
    Column(
        modifier
            .border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).borderSecondary, shape)
            .background((LocalExtraColors.current as ExtraColorsImpl).surfacePrimary, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uppercasing with Locale.ROOT keeps the title's casing the same on every device locale,
        // for example avoiding the Turkish dotted capital I.
        Text(
            modifier = Modifier,
            text = stringResource(id = R.string.insights_steps)
                .uppercase(Locale.ROOT),
            textAlign = TextAlign.Start,
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.body2.semiBold(),
        )
        Divider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp), color = (LocalExtraColors.current as ExtraColorsImpl).borderPrimary)

        PedometerNoPermissionCard(
            userClickPedometerCard = userClickPedometerCard,
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
    }
}

/**
 * Makes the whole primary-colored row one tap target of at least 72dp height. Because padding
 * comes after clickable in the modifier chain, taps and the ripple cover the padded area too.
 */
@Composable
private fun PedometerNoPermissionCard(
    userClickPedometerCard: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary, RoundedCornerShape(16.dp))
            .defaultMinSize(minHeight = 72.dp)
            .clickable(onClick = userClickPedometerCard.debounce())
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 1f weight gives the shoe and text all width left over after the arrow, so long text
        // wraps instead of pushing the arrow off the row.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .weight(1f)
        ) {
            Shoe()
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is held to one line, while the subtitle below may wrap; its 12dp end
                // padding keeps it clear of the arrow.
                Text(
                    text = stringResource(id = R.string.pedometer_start_tracking),
                    color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3.semiBold(),
                )
                Text(
                    modifier = Modifier.padding(top = 4.dp, end = 12.dp),
                    text = stringResource(id = R.string.insights_allow_access),
                    color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                    style = MaterialTheme.typography.caption.regular(),
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_long),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(20.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        )
    }
}

/**
 * A 48dp circle, since a 50dp corner radius is more than half the size, with a 27dp shoe image
 * centered on a white accent background.
 */
@Composable
private fun Shoe(modifier: Modifier = Modifier) {
    Box(
        modifier
            .size(48.dp)
            .clip(RoundedCornerShape(50.dp))
            .background((LocalExtraColors.current as ExtraColorsImpl).accentWhite)
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .size(27.dp),
            painter = painterResource(id = R.drawable.img_sport_shoe),
            contentDescription = null,
        )
    }
}

/**
 * Shows the weekly chart for the granted-permission state, reading userGoal twice: raw for the
 * graph's goal line and formatted for the legend text.
 */
@Composable
private fun PedometerGraphCardContent(
    info: InsightsState.StepData.StepGraphInfo,
    withAnim: Boolean,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(18.dp)
    // Keyed on userGoal, so the separator formatting runs again only when the goal value changes,
    // not on every recomposition.
    val userGoal = remember(info.userGoal) {
        info.userGoal.formatDecimalSeparator()
    }
    Column(
        modifier
            .border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).borderSecondary, shape)
            .background((LocalExtraColors.current as ExtraColorsImpl).surfacePrimary, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = stringResource(id = R.string.insights_steps)
                .uppercase(Locale.ROOT),
            textAlign = TextAlign.Start,
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.body2.semiBold(),
        )

        Divider(Modifier
            .fillMaxWidth()
            .padding(top = 8.dp), color = (LocalExtraColors.current as ExtraColorsImpl).borderPrimary)

        // The value string inserts graphicInfo.avg into a resource format, and the label above it
        // comes from a weekly-average resource.
        GeneralInfo(
            subtitleText = stringResource(id = R.string.insights_workout_duration_graph_weekly_avg),
            subtitleValue = stringResource(
                id = R.string.insights_steps_graph_daily_avg_val,
                info.graphicInfo.avg
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )

        // The 1.4 aspect ratio ties height to width, so a 336dp-wide graph is 240dp tall.
        // isStepGraph and userGoal let ColumnGraph handle step data with a goal level.
        ColumnGraph(
            data = info.graphicInfo,
            isStepGraph = true,
            userGoal = info.userGoal,
            withAnim = withAnim,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .aspectRatio(1.4f),
        )

        // The legend shows the formatted goal number, tinted with the morning accent color.
        DotedLineLegend(
            stringResource(id = R.string.insights_steps_graph_goal, userGoal),
            lineTint = (LocalExtraColors.current as ExtraColorsImpl).morning
        )
    }
}


/**
 * Previews only the permission prompt, with a no-op click, inside FitTheme so the ExtraColorsImpl
 * casts have colors to read.
 */
@Preview
@Composable
private fun PedometerStepsGraphCardPreview() {
    FitTheme {
        PedometerNoPermissionComponent(userClickPedometerCard = {})
    }
}
