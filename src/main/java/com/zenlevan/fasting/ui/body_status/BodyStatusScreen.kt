/*
 * Shows the fasting body stages as a vertical timeline under a collapsing toolbar.
 * BodyStatusScreen gets the fasting plan from a view model keyed by plan id, picks which stages to
 * show, reports the screen load once, and hands plain data to BodyStatusScreenContent. The content
 * composable builds one BodyStatusItem row per stage and marks a stage active once the elapsed
 * fasting hours reach it. The toolbar's collapse progress drives both the title's scale and its
 * position next to the close button.
 */
package com.zenlevan.fasting.ui.body_status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.drawCollapsingToolbarShadow
import com.zenlevan.fasting.ui.card.FastingStatus
import com.zenlevan.fasting.ui.widgets.BodyStatusIcon

import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun BodyStatusScreen(
    fastingHours: Int,
    fastingPlanId: Int,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel = BodyStatusViewModel.inject(fastingPlanId)
    val fastingPlan by viewModel.fastingPlan.collectAsState()
    // Stages beyond both the plan's fasting window and the current fasting time are hidden
    val items = remember(fastingPlan?.fastingWindow) {
        // Example: with a 16-hour window and 20 elapsed hours, an 18-hour stage stays visible and
        // a 24-hour stage is dropped.
        val fastingWindow = fastingPlan?.fastingWindow
        if (fastingWindow != null) {
            BodyStatusItem.entries.filterNot {
                it.fastingStatus.hours > fastingWindow
                        && it.fastingStatus.hours > fastingHours
            }
        } else {
            // When the plan or its window is null, no stages are listed at all.
            emptyList()
        }
    }

    // Keyed on Unit, so the load is tracked once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackScreenLoad()
    }

    BodyStatusScreenContent(onCloseClick, items, fastingHours, modifier)
}

@Composable
fun BodyStatusScreenContent(
    onCloseClick: () -> Unit,
    items: List<BodyStatusItem>,
    fastingHours: Int,
    modifier: Modifier = Modifier,
) {
    FitScaffold(modifier = modifier.fillMaxSize()) {
        // The collapsed height is a 56dp bar plus the status bar inset, which is converted from
        // pixels to dp. For example, a 24dp inset gives 80dp, while the expanded height stays
        // fixed at 142dp.
        val topBarHeight = 56.dp + WindowInsets.statusBars.getTop(LocalDensity.current).toDp()

        CollapsingToolbarLazyColumn(
            toolbarMinHeight = topBarHeight,
            toolbarMaxHeight = 142.dp,
            modifier = Modifier.fillMaxSize(),
            toolBarContent = { progress ->
                BodyStatusToolbarContent(
                    onCloseClick = onCloseClick,
                    progress = progress,
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .drawCollapsingToolbarShadow(progress),
                )
            },
            content = {
                itemsIndexed(items) { i, item ->
                    BodyStatusItem(
                        image = painterResource(item.fastingStatus.iconId),
                        title = stringResource(item.title),
                        hours = stringResource(
                            common.R.string.hours,
                            if (item.fastingStatus == FastingStatus.BLOOD_SUGAR_INCREASE) {
                                "${FastingStatus.BLOOD_SUGAR_INCREASE.hours}-" +
                                        "${FastingStatus.GLUCOSE_DECREASE.hours}"
                            } else {
                                // The blood-sugar stage passes a range built from its own hours
                                // and those of GLUCOSE_DECREASE, while every other stage passes
                                // its single hour count into the same hours string. A stage counts
                                // as active once its hours are at or below the elapsed
                                // fastingHours.
                                item.fastingStatus.hours
                            }
                        ),
                        description = stringResource(item.message),
                        active = item.fastingStatus.hours <= fastingHours,
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (i == 0) {
                                    // Only the first row gets the extra top gap, which separates
                                    // it from the toolbar.
                                    Modifier.padding(top = 4.dp)
                                } else {
                                    Modifier
                                }
                            )
                    )
                }
            }
        )
    }
}

@Composable
private fun BodyStatusToolbarContent(
    onCloseClick: () -> Unit,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // The close button and the title share one Box, so the title's start padding decides whether
    // it sits beside the button or under it.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        CloseButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.TopStart)
        )
        // As progress goes from 0 to 1, the start padding moves from 16dp to 56dp and the bottom
        // padding from 10dp to 12dp. At progress 0.5 these are 36dp and 11dp.
        Header(
            text = stringResource(common.R.string.body_status_title),
            progress = progress,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = lerp(16.dp, 56.dp, progress),
                    bottom = lerp(10.dp, 12.dp, progress),
                )
        )
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        // A null contentDescription gives the icon no accessibility label of its own.
        Icon(
            painter = painterResource(common.R.drawable.ic_close),
            contentDescription = null,
        )
    }
}

@Composable
private fun Header(text: String, progress: Float, modifier: Modifier = Modifier) {
    // The pivot is at the left edge, so the text shrinks toward its start instead of its center.
    // The scale goes from 1 at progress 0 to 0.6 at progress 1, which is 0.8 at progress 0.5. The
    // cast to ExtraColorsImpl throws if the theme supplies another ExtraColors type.
    Text(
        text = text,
        modifier = modifier.scale(
            value = lerp(1f, 0.6f, progress),
            pivotX = 0f,
            pivotY = 0.5f
        ),
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
        lineHeight = 42.sp,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.h1.bold(),
    )
}

/**
 * Draws one timeline row. On the left is the stage icon with a connector line below it; on the
 * right are the title, the hours label and the description. The active flag switches both the line
 * and the hours label to orange.
 */
@Composable
fun BodyStatusItem(
    image: Painter,
    title: String,
    hours: String,
    description: String,
    active: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsImpl
    // IntrinsicSize.Min sizes the row to its content. This lets the left column's fillMaxHeight
    // match the height of the text column.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BodyStatusIcon(
                painter = image,
                active = active,
                modifier = Modifier.size(56.dp),
            )
            // The weighted width of 2dp fills whatever height remains below the 56dp icon. This
            // draws the connector down to the next row, inside 2dp of padding at each end.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .width(2.dp)
                    .padding(vertical = 2.dp)
                    .background(if (active) colors.orange else colors.strokeColor)
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            // The title may wrap to two lines, and AutoSizeText adjusts it to fit.
            AutoSizeText(
                text = title,
                color = colors.textMain,
                maxLines = 2,
                style = MaterialTheme.typography.h4.copy(fontSize = 18.sp).bold(),
            )
            Text(
                text = hours.uppercase(),
                modifier = Modifier.padding(top = 4.dp),
                color = if (active) colors.orange else colors.textSecondaryOld,
                style = MaterialTheme.typography.body2.bold(),
            )
            // The 24dp bottom padding is the only spacing between rows, and it also sets how far
            // the connector line reaches.
            Text(
                text = description,
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                color = colors.textMain,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

@Preview
@Composable
private fun BodyStatusScreenPreview() {
    FitTheme { }
}
