/*
 * Builds the water tracker screen in Compose from state passed in as parameters: a toolbar with
 * title, info button, date range and a "today" label, the current and goal volume readouts with an
 * undo button, a horizontally scrolling row of per-day progress bars, and a row of portion
 * buttons. WaterTrackerScreen owns a single LazyListState and coroutine scope. The toolbar's today
 * action and the portion buttons both use them to scroll back to item 0, and the day row reads the
 * same state. The row lays its items out right to left, picks a "current" day from the item
 * nearest its centre, and reports each new non-null pick upward through setCurrentItem.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.core.models.Units
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.res.stringResource
import com.zenlevan.water_tracker.R
import tech.torravel.fitapps_compose_material2.theme.extra.textSecondaryOld
import androidx.compose.foundation.layout.Row
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import com.zenlevan.components.utils.extentions.bold
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.compose.itemKey
import com.zenlevan.core.extensions.shortDayName
import kotlinx.coroutines.flow.filterNotNull
import kotlin.math.abs
import tech.torravel.fitapps_compose_core.extensions.toDp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.zenlevan.components.product.widgets.VerticalProgressIndicator
import androidx.compose.runtime.key
import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.zenlevan.core.extensions.mlToOz
import com.zenlevan.core.extensions.mlToString
import com.zenlevan.water_tracker.util.getVolumeStr
import java.time.LocalDate
import kotlinx.coroutines.flow.flowOf
import kotlin.random.Random
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import kotlinx.coroutines.CoroutineScope

/**
 * A 44sp style in the extra palette's primary colour. The cast needs the provided LocalExtraColors
 * value to be an ExtraColorsImpl, otherwise reading it throws ClassCastException.
 */
private val Typography.waterTrackerCurrentVolume: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 44.sp,
        lineHeight = 48.sp,
        color = (LocalExtraColors.current as ExtraColorsImpl).primary
    )

/**
 * Holds no state of its own apart from the scroll state and scope. todayVisible both shows the
 * toolbar's "today" label and, inverted, becomes isToday for the day row, so the row treats the
 * view as today's only while the label is hidden.
 */
@Composable
fun WaterTrackerScreen(
    dateRange: String,
    todayVisible: Boolean,
    onInfoClick: () -> Unit,
    units: Units,
    consumedWaterList: LazyPagingItems<ConsumedWater>,
    headerItems: List<ConsumedWater>,
    footerItems: List<ConsumedWater>,
    waterPortions: List<WaterPortion>,
    onPortionClick: (WaterPortion) -> Unit,
    undoVisible: Boolean,
    onUndoClick: () -> Unit,
    setCurrentItem: (ConsumedWater) -> Unit,
    currentVolumeValue: String,
    goalVolumeValue: String,
    currentVolumeUnits: String,
    goalVolumeUnits: String,
    modifier: Modifier = Modifier,
) {
    FitScaffold(
        modifier,
        false
    ) {
        // Shared by the toolbar, the day row and the portion buttons, so every scroll-to-top acts
        // on the list that is on screen.
        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping "today" animates the row back to index 0, which in the right-to-left row is
            // its right edge.
            ToolbarWaterTracker(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth(),
                dateRange = dateRange,
                todayVisible = todayVisible,
                onInfoClick = onInfoClick,
                onTodayClick = { scope.launch { state.animateScrollToItem(0) } }
            )
            VolumeInfo(
                modifier = Modifier.fillMaxWidth(),
                currentVolumeValue = currentVolumeValue,
                goalVolumeValue = goalVolumeValue,
                currentVolumeUnits = currentVolumeUnits,
                goalVolumeUnits = goalVolumeUnits,
                undoVisible = undoVisible,
                onUndoClick = onUndoClick
            )
            // weight(1f) gives the row whatever height the toolbar, volume info and portion
            // buttons leave. The wrapper drops nulls, so setCurrentItem only ever receives a real
            // item.
            ConsumedWaterList(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .padding(vertical = 12.dp),
                headerItems = headerItems,
                footerItems = footerItems,
                consumedWaterList = consumedWaterList,
                setCurrentItem = { item -> item?.let(setCurrentItem) },
                lazyListState = state,
                isToday = !todayVisible,
            )
            // onPortionClick runs first. scrollToTop then only launches a coroutine, so the jump
            // to item 0 happens after this callback has returned.
            ButtonPortionGroup(
                modifier = Modifier
                    .padding(PORTION_PADDING.dp)
                    .padding(bottom = 12.dp),
                units = units,
                portions = waterPortions,
                onItemClicked = { onPortionClick(it); scrollToTop(scope, state) }
            )
        }
    }
}

/**
 * Used as a dp count for the padding around the portion button row.
 */
private const val PORTION_PADDING = 4
/**
 * Fixed colours that do not depend on the Colors receiver. ConsumedWaterIndicator and
 * ButtonPortion write the same hex values inline, so a colour change has to be made in both
 * places.
 */
private val Colors.grayWaterPortionBorder @Composable get() = Color(0xFFCFD8DC)
private val Colors.grayWaterPortion @Composable get() = Color(0xFFFAFAFA)
private val Colors.blueWater @Composable get() = Color(0xFF8DC7FF)

// Bottom row of the toolbar: the date label centred in it, and the "today" label
// that fades in and out at its end.

@Composable
private fun ToolbarBottomPart(
    dateRange: String,
    todayVisible: Boolean,
    onTodayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        TextDate(
            text = dateRange,
            modifier = Modifier.align(Alignment.Center)
        )
        // Placed after TextDate, so it draws above the date at the end edge. Because clickable
        // follows padding, only the area inside the 16dp padding responds to taps.
        TextToday(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 16.dp)
                .clickable { onTodayClick() },
            visible = todayVisible,
        )
    }
}

/**
 * As a NonRestartableComposable it does not restart by itself. It recomposes only when its caller
 * does.
 */
@Composable
@NonRestartableComposable
private fun TextDate(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        color = MaterialTheme.colors.textSecondaryOld,
        style = MaterialTheme.typography.body2,
        modifier = modifier,
    )
}

/**
 * Fades the label in and out rather than removing it at once.
 */
@Composable
private fun TextToday(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Text(
            text = stringResource(R.string.generic_today),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body2,
        )
    }
}

// Lays out the current and goal volume readouts and the undo button with constraints.
@Composable
private fun VolumeInfo(
    currentVolumeUnits: String,
    goalVolumeUnits: String,
    currentVolumeValue: String,
    goalVolumeValue: String,
    undoVisible: Boolean,
    onUndoClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ConstraintLayout(
    modifier = modifier,
) {
    // Only the current and goal rows and the undo button are constrained. Nothing else in the
    // layout uses these refs.
    val (undoRef, currentRef, goalRef) = createRefs()

    // Kept at the bottom-start corner. The big number and its units align along their bottoms.
    Row(
        modifier = Modifier.constrainAs(currentRef) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            horizontalChainWeight = 0.5F
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        TextCurrentVolume(
            currentVolumeValue = currentVolumeValue,
        )
        // The 8dp bottom padding lifts the small unit text nearer the large number's baseline.
        TextConsumedUnits(
            unitsText = currentVolumeUnits,
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp)
        )
    }

    // Start and end are linked to the current readout's end and the parent's end, so the button
    // centres in the space to the right of the current volume. Vertically it follows the current
    // readout's baseline.
    UndoButton(
        undoVisible,
        onUndoClick,
        modifier = Modifier.constrainAs(undoRef) {
            start.linkTo(currentRef.end)
            end.linkTo(parent.end)
            baseline.linkTo(currentRef.baseline)
            horizontalChainWeight = 1F
            bottom.linkTo(parent.bottom)
        }
    )

    // Pinned to the end edge and bottom-aligned with the current readout, so both numbers sit on
    // one line.
    Row(
        modifier = Modifier.constrainAs(goalRef) {
            end.linkTo(parent.end)
            bottom.linkTo(currentRef.bottom)
            horizontalChainWeight = 0.5F
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        TextGoalValue(goalVolumeValue)
        TextGoalUnits(goalVolumeUnits, modifier = Modifier.padding(start = 4.dp, bottom = 4.dp))
    }
}

/**
 * One line only. AutoSizeText shrinks long values to fit instead of wrapping them, and uses the
 * same 44/48sp primary style in bold.
 */
@Composable
private fun TextCurrentVolume(currentVolumeValue: String, modifier: Modifier = Modifier) {
    AutoSizeText(
        text = currentVolumeValue,
        modifier = modifier,
        maxLines = 1,
        style = TextStyle(
            color = (LocalExtraColors.current as ExtraColorsImpl).primary,
            fontSize = 44.sp,
            lineHeight = 48.sp,
        ).bold(),
    )
}

@Composable
private fun TextConsumedUnits(unitsText: String, modifier: Modifier = Modifier) {
    Text(
        text = unitsText,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).primary,
        style = MaterialTheme.typography.body1,
    )
}

/**
 * Fades in and out with undoVisible. The icon has no content description.
 */
@Composable
private fun UndoButton(
    undoVisible: Boolean,
    onUndoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = undoVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        IconButton(onClick = onUndoClick) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_water_undo),
                contentDescription = null,
            )
        }
    }
}

/**
 * The goal reads in a light grey, unlike the primary-coloured current volume.
 */
@Composable
private fun TextGoalValue(goalVolumeValue: String, modifier: Modifier = Modifier) {
    AutoSizeText(
        text = goalVolumeValue,
        modifier = modifier,
        maxLines = 1,
        style = MaterialTheme.typography.h2.bold(),
        color = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
    )
}

@Composable
private fun TextGoalUnits(unitsText: String, modifier: Modifier = Modifier) {
    Text(
        text = unitsText,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
        style = MaterialTheme.typography.caption,
    )
}

// Row of consumed water per day. The item nearest the centre of the row, shifted back by
// three positions, is reported through setCurrentItem.
@Composable
private fun ConsumedWaterList(
    lazyListState: LazyListState,
    isToday: Boolean,
    setCurrentItem: (ConsumedWater?) -> Unit,
    headerItems: List<ConsumedWater>,
    footerItems: List<ConsumedWater>,
    consumedWaterList: LazyPagingItems<ConsumedWater>,
    modifier: Modifier = Modifier,
) {
    // 16dp at each end, taken out of the viewport when the centre is worked out below.
    val contentPadding = PaddingValues(horizontal = 16.dp)
    // Takes the display width through toDp and subtracts 132dp. For example, 412dp becomes 280dp,
    // and itemWidth is 280/7 = 40dp, sized so that seven day bars share that width.
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toDp() - 132.dp
    val itemWidth = screenWidth / 7

    // derivedStateOf reruns whenever layoutInfo changes during scrolling, but notifies readers
    // only when the chosen item differs. Keying on lazyListState rebuilds it if a different state
    // is passed.
    val currentItem by remember(lazyListState) {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            // Worked in pixels. With a 1080px viewport and 42px padding on each side, the centre
            // offset is (1080 - 84) / 2 = 498.
            val viewportCenterOffset = (layoutInfo.viewportSize.width - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding) / 2
            // Picks the visible item whose midpoint is closest to that centre. An item at offset
            // 480 with size 100 has its midpoint at 530, 32px away. LazyRow indices count footer
            // items first, so subtracting 3 maps a row index to a paging index when the footer
            // holds three items. Index 5 becomes 2, and index 1 is clamped to 0.
            val centerItemIndex = lazyListState.layoutInfo.visibleItemsInfo.minByOrNull { info ->
                abs(viewportCenterOffset - (info.offset + info.size / 2))
            }?.index?.minus(3)?.coerceAtLeast(0)

            // Null when nothing is visible or when the centre falls past the paging items, for
            // instance among the header items. Indexing consumedWaterList can itself return null
            // for an item not yet loaded.
            if (centerItemIndex == null || centerItemIndex >= consumedWaterList.itemCount) {
                null
            } else {
                consumedWaterList[centerItemIndex]
            }
        }
    }

    // Lets the long-running effect below always call the latest callback without being restarted.
    val currentItemState = rememberUpdatedState(setCurrentItem)

    // Started once, when the composable enters composition. snapshotFlow emits only when
    // currentItem changes, and filterNotNull skips nulls, so the parent keeps the last real item
    // while the centre is over headers or an empty row.
    LaunchedEffect(Unit) {
        snapshotFlow { currentItem }
            .filterNotNull()
            .collect { item -> currentItemState.value(item) }
    }

    // Right to left, so index 0 (the footer) sits at the right edge and scrolling moves left
    // through later indices. ConsumedWaterPerDay switches its text back to left to right.
    CompositionLocalProvider(value = LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyRow(
            modifier = modifier,
            state = lazyListState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            flingBehavior = rememberSnapFlingBehavior(lazyListState),
        ) {
            // Footer and header keys carry a prefix. Paging items are keyed by date alone, and
            // keys must be unique within one LazyRow, so the same date can appear in the footer,
            // the paging list and the header without colliding.
            items(
                items = footerItems,
                key = { consumedWater -> "footer: ${consumedWater.date}" },
            ) { item ->
                ConsumedWaterPerDay(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp),
                    itemWidth = itemWidth,
                    shortDayName = item.date.shortDayName(),
                    progress = item.progress,
                    isToday = isToday,
                    currentDay = false,
                )
            }

            // Paging items are keyed by date, which keeps each bar's remembered progress attached
            // to its day when pages load or shift.
            items(
                count = consumedWaterList.itemCount,
                key = consumedWaterList.itemKey { item -> item.date },
            ) { index ->
                val item = consumedWaterList[index] ?: return@items
                // Compared with == against the derived current item, so just one paging bar is
                // drawn as the current day when dates are unique.
                val isSelected = currentItem == item
                ConsumedWaterPerDay(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp),
                    itemWidth = itemWidth,
                    shortDayName = item.date.shortDayName(),
                    progress = item.progress,
                    isToday = isToday,
                    currentDay = isSelected,
                )
            }

            // Header items come last, at the far left of the right-to-left row.
            items(
                items = headerItems,
                key = { consumedWater -> "header: ${consumedWater.date}" },
            ) { item ->
                ConsumedWaterPerDay(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp),
                    itemWidth = itemWidth,
                    shortDayName = item.date.shortDayName(),
                    progress = item.progress,
                    isToday = isToday,
                    currentDay = false,
                )
            }
        }

    }
}

// Only the current day's progress is animated; other days show their stored value as is.
@Composable
private fun rememberProgress(
    progress: Float?,
    isToday: Boolean,
    currentDay: Boolean
): State<Float> {
    // Keyed on progress, so a new value replaces the state. A null progress is shown as 0.
    val animatedProgress = remember(progress) {
        mutableStateOf(progress ?: 0f)
    }

    // Animates only the current day while the view is today's. animateFloatAsState starts at its
    // first target, so a bar appears without animating and moves only on later changes, for
    // example from 0.4 to 0.6 after a portion is added.
    if (isToday && currentDay) {
        return animateFloatAsState(
            targetValue = animatedProgress.value,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        )
    }

    // In every other case a change in progress jumps straight to the new value.
    return animatedProgress
}

/**
 * Stacks the bar above the day name. The modifier from the caller sets the height that weight(1f)
 * below divides up.
 */
@Composable
internal fun ConsumedWaterPerDay(
    itemWidth: Dp,
    progress: Float?,
    isToday: Boolean,
    shortDayName: String,
    currentDay: Boolean,
    modifier: Modifier = Modifier
) {
    val animatedFloat = rememberProgress(
        progress = progress,
        currentDay = currentDay,
        isToday = isToday
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the bar all the column height the spacer and day name do not use. Its
        // width is the itemWidth computed by the row.
        ConsumedWaterIndicator(
            progress = animatedFloat.value,
            currentDay = currentDay,
            modifier = Modifier
                .width(itemWidth)
                .weight(1f)
        )

        // Padding on an empty Spacer produces an 8dp gap between the bar and the day name.
        Spacer(
            modifier = Modifier.padding(top = 8.dp)
        )

        // Restores left-to-right direction for the day name, which would otherwise inherit the
        // row's right-to-left setting.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            TextShortDayName(
                text = shortDayName,
                isBold = currentDay,
            )
        }
    }
}

@Composable
private fun ConsumedWaterIndicator(
    progress: Float,
    currentDay: Boolean,
    modifier: Modifier = Modifier
) {
    // Remembered so that the background, the border and the shape share one instance across
    // recompositions.
    val consumedWaterIndicatorShape = remember {
        RoundedCornerShape(12.dp)
    }

    // Only applied when the day is not current, so the current day shows at full opacity and every
    // other day at half.
    val consumedWaterIndicatorAlpha = remember(currentDay) {
        if (currentDay) 1f else 0.5f
    }

    // Order matters: alpha comes first so that the background, border and bar all fade together.
    // The padding comes after the border, so the bar sits 4dp inside it.
    val consumedWaterIndicatorModifier = modifier
        .then(
            if (!currentDay) Modifier.alpha(consumedWaterIndicatorAlpha)
            else Modifier
        )
        .background(
            color = Color(0xFFFAFAFA),
            shape = consumedWaterIndicatorShape
        )
        .border(
            width = 1.dp,
            color = Color(0xFFCFD8DC),
            shape = consumedWaterIndicatorShape
        )
        .padding(4.dp)

    Box(
        modifier = consumedWaterIndicatorModifier,
        contentAlignment = Alignment.Center
    ) {
        // Fills the padded box. The transparent track lets the light background show above the
        // filled part.
        VerticalProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            color = Color(0xFF8DC7FF),
            backgroundColor = Color.Transparent,
        )
    }
}

/**
 * Bold marks the current day. One line is allowed.
 */
@Composable
private fun TextShortDayName(text: String, isBold: Boolean, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        maxLines = 1,
        style = if (isBold) MaterialTheme.typography.body2.bold() else MaterialTheme.typography.body2,
    )
}

@Composable
private fun ButtonPortionGroup(
    units: Units,
    portions: List<WaterPortion>,
    onItemClicked: (WaterPortion) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Buttons are laid out side by side and aligned at their tops, in list order.
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        portions.forEach { portion ->
            key(portion) {
                ButtonPortion(units, portion, onItemClicked, Modifier.padding(horizontal = 6.dp))
            }
        }
    }
}

@Composable
private fun ButtonPortion(
    units: Units,
    portion: WaterPortion,
    onItemClicked: (WaterPortion) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val context = LocalContext.current
        val clipShape = remember { RoundedCornerShape(12.dp) }
        // Recomputed only when the units or the portion change.
        val value = remember(units, portion) { portion.getValue(units) }
        // portionButton is true, so imperial amounts are shown as given and not converted from ml.
        val (iconText, footnote) = rememberPortionText(context, units, value, true)
        // Order matters: background and clip give the rounded blue tile, clickable after clip
        // keeps the ripple inside the rounded corners, and the final padding insets the icon 4dp
        // within the tappable area.
        ImageButtonPortion(
            painter = painterResource(portion.iconRes),
            modifier = Modifier
                .size(56.dp)
                // water-blue background
                .background(color = Color(0xFF8DC7FF), shape = clipShape)
                .clip(clipShape)
                .clickable { onItemClicked(portion) }
                .padding(4.dp),
        )
        // The amount and unit label are formatted into a single caption string.
        TextButtonPortion(
            text = stringResource(common.R.string.water_tracker_portion_title, iconText, footnote),
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

@Composable
private fun ImageButtonPortion(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    // The icon is tinted the extra palette's accent white to stand out on the blue tile.
    Icon(
        modifier = modifier,
        painter = painter,
        tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        contentDescription = null
    )
}

@Composable
private fun TextButtonPortion(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.caption,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
    )
}

// Returns the amount text paired with its localized unit label.
// Portion buttons show imperial values as given, without converting from ml.
@Composable
fun rememberPortionText(
    context: Context,
    units: Units,
    value: Int,
    portionButton: Boolean = false
): Pair<String, String> {
    // Cached per units, value and portionButton.
    return remember(units, value, portionButton) {
        // The unit label resource is chosen from both the units and the value, through
        // getVolumeStr.
        val unitName = context.getString(units.getVolumeStr(value))
        // Metric values go through mlToString. Imperial values on a portion button are shown as
        // the raw Int, for example 8 shows as "8". Other imperial values are converted with
        // mlToOz.
        val amount = when {
            units == Units.METRIC -> value.mlToString()
            portionButton -> value
            else -> value.mlToOz()
        }
        // The when branches give different types, so toString turns each one into text.
        amount.toString() to unitName
    }
}

@Preview
@Composable
private fun Preview() {
    // Four past days ending today: for it from 0 to 3, minusDays(3 - it) gives 3, 2, 1 and 0 days
    // ago. Each has a random volume from 0 to 1499 and a goal from 1500 to 2499.
    val consumedWater = remember {
        buildList {
            repeat(4) {
                add(
                    ConsumedWater(
                        date = LocalDate.now().minusDays(3L - it),
                        volume = Random.nextInt(0, 1500),
                        goal = Random.nextInt(1500, 2500),
                    )
                )
            }
            // Three future days with zero volume and goal complete the paging data.
            for (index in 1..3) add(
                ConsumedWater(
                    date = LocalDate.now().plusDays(index.toLong()),
                    volume = 0,
                    goal = 0,
                )
            )
        }
    }
    // The same three future days serve as both header and footer. Their prefixed keys keep them
    // apart from each other and from the paging items with the same dates.
    val nowToPlus = remember {
        buildList {
            for (index in 1..3) add(
                ConsumedWater(
                    date = LocalDate.now().plusDays(index.toLong()),
                    volume = 0,
                    goal = 0,
                )
            )
        }
    }
    // todayVisible is false, so the row is treated as showing today and the current bar animates.
    WaterTrackerScreen(
        dateRange = "Aug 15 - Aug 21, 2022",
        todayVisible = false,
        onInfoClick = remember { {} },
        units = Units.METRIC,
        consumedWaterList = flowOf(PagingData.from(consumedWater)).collectAsLazyPagingItems(),
        headerItems = nowToPlus,
        footerItems = nowToPlus,
        waterPortions = WaterPortion.values().toList(),
        onPortionClick = remember { {} },
        undoVisible = true,
        onUndoClick = remember { {} },
        setCurrentItem = remember { {} },
        currentVolumeValue = "1.5",
        goalVolumeValue = "2.0",
        currentVolumeUnits = "L",
        goalVolumeUnits = "L",
    )
}

/**
 * Stacks a 40dp title bar, the date row and a divider.
 */
@Composable
private fun ToolbarWaterTracker(
    dateRange: String,
    todayVisible: Boolean,
    onInfoClick: () -> Unit,
    onTodayClick: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ToolbarTopPart(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            onInfoClick = onInfoClick
        )

        // Carries the date range and the "today" label. Its tap action is the animated scroll
        // passed down from the screen.
        ToolbarBottomPart(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            dateRange = dateRange,
            todayVisible = todayVisible,
            onTodayClick = onTodayClick
        )
        Divider(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * The title is centred in the 40dp bar, and the info button sits at its end edge.
 */
@Composable
private fun ToolbarTopPart(
    onInfoClick: () -> Unit, modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        TextTitle(modifier = Modifier.align(alignment = Alignment.Center))
        // Padding comes before size, so the icon is 20dp square with 20dp of space after it.
        IconInfo(
            modifier = Modifier
                .align(alignment = Alignment.CenterEnd)
                .padding(end = 20.dp)
                .size(20.dp),
            onClick = onInfoClick
        )
    }
}

@Composable
private fun TextTitle(modifier: Modifier = Modifier) {
    // Bold body2 text from the common string resources.
    Text(
        modifier = modifier,
        text = stringResource(id = common.R.string.water_tracker_title),
        style = MaterialTheme.typography.body2.bold(),
    )
}


@Composable
private fun IconInfo(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole icon area triggers onClick.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = { InformationIcon() })
}

// Scrolls the list back to its first item.
private fun scrollToTop(scope: CoroutineScope, state: LazyListState) {
    // scrollToItem suspends, so it needs a coroutine. It jumps without animation, unlike the
    // toolbar's scroll to today.
    scope.launch { state.scrollToItem(0) }
}

// Scrolls the list back to its first item and passes the chosen portion on.
private fun onPortionClick(scope: CoroutineScope, state: LazyListState, onSelect: (WaterPortion) -> Unit, portion: WaterPortion) {
    // The selection callback runs only after the animated scroll has finished. If the scope is
    // cancelled first, onSelect is never called.
    scope.launch {
        // Index 0 with a zero offset returns the row to its very start.
        state.animateScrollToItem(0, 0)
        onSelect.invoke(portion)
    }
}

@Composable
private fun InformationIcon() {
    // Drawn without a content description.
    Icon(
        painter = painterResource(id = common.R.drawable.ic_info),
        contentDescription = null,
    )
}
