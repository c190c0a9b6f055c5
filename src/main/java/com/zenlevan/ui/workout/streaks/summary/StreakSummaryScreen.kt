/*
 * Renders a streak summary screen: a streak counter badge, a strip of the last seven training days
 * with a green band behind the highlighted days, and a tip card. StreakSummaryScreen owns the view
 * model, turns its state flow into Compose state and collects its one-off effects into the
 * navigation callbacks. StreakSummaryScreenContent is stateless, so user actions go back to the
 * view model as events, and navigation only happens when the view model answers with an effect.
 * The band is drawn by two modifiers on one row, and their order against the padding sets where
 * each one's x = 0 lies.
 */
package com.zenlevan.ui.workout.streaks.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.isToday
import com.zenlevan.core.extensions.shortName
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEffect
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEvent
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState
import com.zenlevan.ui.workout.streaks.widgets.ActiveStreakIcon
import com.zenlevan.ui.workout.streaks.widgets.StreakCounterBadge
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Sets the day icon box size and also the band height and corner radius, so the band stays exactly
 * as tall as the icon boxes it sits behind.
 */
private val StreakIconSize = 40.dp

/**
 * Both callbacks fire only from view model effects, never straight from a click.
 */
@Composable
fun StreakSummaryScreen(
    onClose: () -> Unit,
    navigateToInfo: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so the same view model
    // and its state survive recomposition.
    val viewModel: StreakSummaryViewModel = viewModel()
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the collector starts once and is cancelled only when this composable
    // leaves the composition; ShowInfo carries its source string through to navigateToInfo.
    LaunchedEffect(Unit) {
        launch {
            viewModel.uiEffect.collect { effect ->
                when (effect) {
                    is StreakSummaryEffect.ShowInfo -> navigateToInfo(effect.source)
                    is StreakSummaryEffect.Close -> onClose()
                }
            }
        }
    }

    // Keyed on Unit, so the key never changes across recompositions.
    SideKeyEffect(Unit) {
        viewModel.handleEvent(StreakSummaryEvent.ScreenLoaded)
    }

    StreakSummaryScreenContent(
        uiState = uiState,
        onNewEvent = viewModel::handleEvent,
        modifier = modifier
    )
}

/**
 * Stateless content shared by the real screen and the preview.
 */
@Composable
private fun StreakSummaryScreenContent(
    uiState: StreakSummaryState,
    onNewEvent: (StreakSummaryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    FitScaffold(
        fullScreenProgress = uiState.loading
    ) {
        // System back sends the same Close event as the badge's back button, so both paths end in
        // the view model's Close effect.
        BackHandler(true) { onNewEvent(StreakSummaryEvent.Close) }

        Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StreakCounterBadge(
                streak = uiState.streak,
                infoIconVisible = true,
                backButtonVisible = true,
                onInfoClick = { onNewEvent(StreakSummaryEvent.OnInfoClick) },
                onBackClick = { onNewEvent(StreakSummaryEvent.Close) },
                modifier = Modifier.fillMaxWidth()
            )

            TrainingDaysBlock(
                uiState = uiState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp)
            )

            StreakTip(
                tip = uiState.tip,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 36.dp)
            )

            // Takes the leftover height so the blocks above stay packed at the top.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
private fun TrainingDaysBlock(
    uiState: StreakSummaryState,
    modifier: Modifier = Modifier
) {
    // The cast throws ClassCastException if the provided extra colors are not an ExtraColorsImpl;
    // the same precondition holds in every composable here that casts this way.
    val colors = LocalExtraColors.current as ExtraColorsImpl
    // With fewer than seven days all of them are shown, but the cell width below still divides by
    // seven.
    val days = uiState.days.takeLast(7)
    val withBackgroundDaysCount = remember(days) { days.count { it.withBackground } }

    // True when the streak is longer than the Active days in view, meaning it began before the
    // visible week; for example, streak 10 with 5 Active days gives true.
    val hasSelectedDays = remember(uiState.streak, days) {
        uiState.streak > days.count { day ->
            day.streak == StreakSummaryState.Day.Streak.Active
        }
    }

    // Width of one day cell: screen width without the horizontal paddings, split into seven days
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toDp()
    val selectedDayWidth = (screenWidth - 32.dp - 4.dp) / 7

    // Cell width times highlighted count, in pixels; for example, with a 360dp screen each cell is
    // (360 - 36) / 7 ≈ 46.3dp, so 3 highlighted days give about 138.9dp.
    val mainBackgroundWidth = selectedDayWidth.toPx() * withBackgroundDaysCount

    // This is remembered by the highlighted count, the visible days and the cell width, so it is
    // recomputed when any of them changes.
    val mainBackgroundStartPadding = remember(withBackgroundDaysCount, days, selectedDayWidth) {
        // -1 when no day is highlighted, which falls through to 0.dp.
        val activeIndex = days.indexOfFirst { it.withBackground }
        // Under four highlighted days, the band is shifted to the first highlighted cell; for
        // example, the first highlight at index 4 gives 4 × 46.3 ≈ 185dp. From four days up, the
        // band starts at the left edge.
        if (withBackgroundDaysCount < 4 && activeIndex >= 0) {
            selectedDayWidth * activeIndex
        } else {
            0.dp
        }
    }

    // drawStartBackground comes before padding, so it draws from the row's outer edge;
    // drawMainBackground comes after, so its x = 0 is inside the 16dp padding.
    Row(
        modifier = modifier
            .drawStartBackground(
                color = colors.accentLightGreen,
                apply = withBackgroundDaysCount > 1 && hasSelectedDays
            )
            .padding(horizontal = 16.dp)
            .drawMainBackground(
                color = colors.accentLightGreen,
                startPadding = mainBackgroundStartPadding,
                width = mainBackgroundWidth,
                apply = withBackgroundDaysCount > 1
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween spreads the columns across the padded width.
        days.forEach { day ->
            TrainingDayInfo(
                day = day,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .wrapContentWidth()
            )
        }
    }
}

/**
 * Draws a square-cornered strip from the outer left edge when the streak runs past the visible
 * days, so the band looks continued from off-screen instead of ending in a rounded cap.
 */
private fun Modifier.drawStartBackground(color: Color, apply: Boolean): Modifier = if (apply) {
    this.drawBehind {
        // 18dp plus half the icon size, so 38dp wide.
        val backgroundWidth = 18.dp + (StreakIconSize / 2)
        val backgroundHeight = StreakIconSize
        // Bottom-aligned, so it lines up with the 40dp icon boxes that end each day column.
        drawRect(
            color = color,
            topLeft = Offset(
                x = 0f,
                y = size.height - backgroundHeight.toPx()
            ),
            size = Size(
                width = backgroundWidth.toPx(),
                height = backgroundHeight.toPx()
            )
        )
    }
} else {
    this
}

/**
 * Draws the rounded band behind the highlighted cells; width is already in pixels, while
 * startPadding is converted here.
 */
private fun Modifier.drawMainBackground(
    color: Color,
    startPadding: Dp,
    width: Float,
    apply: Boolean,
): Modifier = if (apply) {
    this.drawBehind {
        val backgroundWidth = width
        val backgroundHeight = StreakIconSize
        // A 20dp corner radius on a 40dp height gives fully round ends.
        drawRoundRect(
            color = color,
            topLeft = Offset(
                x = startPadding.toPx(),
                y = size.height - backgroundHeight.toPx()
            ),
            size = Size(
                width = backgroundWidth,
                height = backgroundHeight.toPx()
            ),
            cornerRadius = CornerRadius(StreakIconSize.toPx() / 2)
        )
    }
} else {
    this
}

@Composable
private fun TrainingDayInfo(day: StreakSummaryState.Day, modifier: Modifier = Modifier) {
    val colors = LocalExtraColors.current as ExtraColorsImpl
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Today's weekday label uses the main text color; every other day's label uses the gray.
        val textColor = if (day.date.isToday()) colors.textMain else colors.additionalDarkGray
        Text(
            text = day.date.dayOfWeek.shortName,
            color = textColor,
            style = MaterialTheme.typography.body2.medium()
        )

        Box(modifier = Modifier.size(StreakIconSize), contentAlignment = Alignment.Center) {
            // Any Streak value not listed leaves the box empty but still 40dp, so the column
            // heights stay equal.
            when (day.streak) {
                StreakSummaryState.Day.Streak.EmptyCommon -> Text(
                    text = day.date.dayOfMonth.toString(),
                    color = colors.additionalDarkGray,
                    style = MaterialTheme.typography.body2.medium()
                )

                // EmptyToday differs from EmptyCommon only in using the main text color for the
                // date.
                StreakSummaryState.Day.Streak.EmptyToday -> Text(
                    text = day.date.dayOfMonth.toString(),
                    color = colors.textMain,
                    style = MaterialTheme.typography.body2.medium()
                )

                StreakSummaryState.Day.Streak.TodayNotTrained -> TodayNotTrainedIcon(
                    modifier = Modifier.size(32.dp)
                )

                StreakSummaryState.Day.Streak.Active -> ActiveStreakIcon(
                    iconSize = 24.dp,
                    modifier = Modifier.size(32.dp)
                )

                // Dropped and Future both use a gray tint and differ only in the lightning
                // drawable.
                StreakSummaryState.Day.Streak.Dropped -> Icon(
                    painter = painterResource(common.R.drawable.ic_lightning_broken),
                    contentDescription = null,
                    tint = colors.additionalDarkGray
                )

                StreakSummaryState.Day.Streak.Future -> Icon(
                    painter = painterResource(common.R.drawable.ic_lightning),
                    contentDescription = null,
                    tint = colors.additionalDarkGray
                )

                else -> Unit
            }
        }
    }
}

@Composable
private fun TodayNotTrainedIcon(modifier: Modifier = Modifier) {
    val colors = LocalExtraColors.current as ExtraColorsImpl
    Box(
        modifier = modifier.drawBehind {
            // Radius is half the larger side, 16dp for the 32dp box; the 1dp stroke is centered on
            // that circle, so half of it falls outside the box.
            drawCircle(
                color = colors.strokeColor,
                radius = size.maxDimension / 2,
                style = Stroke(width = 1.dp.toPx())
            )
        },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(common.R.drawable.ic_lightning),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.textMain
        )
    }
}

@Composable
private fun StreakTip(tip: StreakSummaryState.Tip, modifier: Modifier = Modifier) {
    val colors = LocalExtraColors.current as ExtraColorsImpl
    Row(
        modifier = modifier
            .border(1.dp, colors.strokeColor, RoundedCornerShape(10.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only Missed plays a Lottie animation from its iconRes; other tips show a static icon or
        // nothing.
        when (tip) {
            StreakSummaryState.Tip.Missed -> {
                val composition = rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(tip.iconRes)
                )
                // With the library's default settings the animation plays once. The composition is
                // null until loaded, and LottieAnimation draws nothing until then.
                val progress = animateLottieCompositionAsState(composition.value)
                LottieAnimation(
                    composition = composition.value,
                    progress = { progress.progress },
                    modifier = Modifier.size(28.dp),
                    contentScale = ContentScale.FillWidth
                )
            }

            // Uses the primary color when iconActive is set, otherwise the main text color.
            StreakSummaryState.Tip.Initial,
            StreakSummaryState.Tip.Ongoing -> Icon(
                painter = painterResource(id = tip.iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = if (tip.iconActive) colors.primary else colors.textMain
            )

            else -> Unit
        }

        // weight(1f) gives the text the width left after the icon, so long tips wrap rather than
        // push the icon out.
        Text(
            text = tip.bodyTextRes.annotatedStringResource(),
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = colors.textMain,
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(PreviewProvider::class) uiState: StreakSummaryState) {
    FitTheme {
        // remember keeps the first state passed in for this preview instance.
        val state = remember { uiState }
        StreakSummaryScreenContent(
            uiState = state,
            onNewEvent = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
