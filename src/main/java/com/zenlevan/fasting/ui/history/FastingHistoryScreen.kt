/*
 * Shows the user's past fasts in a list under a collapsing toolbar, with swipe-to-reveal delete on
 * each row and a confirmation dialog before anything is removed. FastingHistoryScreen collects the
 * list from a Hilt view model and owns the dialog state. It passes a delete callback down through
 * FastingHistoryScreenContent, FastingHistoryItem and HistoryItem, so tapping remove on a row only
 * opens the dialog; the view model is called only when the user confirms. The toolbar receives a
 * progress value from CollapsingToolbarLazyColumn and derives title padding and scale from it.
 * Each row's duration and date-range text is computed once per Fasting and cached with remember.
 */
package com.zenlevan.fasting.ui.history

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.widgets.RemoveButton
import com.zenlevan.components.product.widgets.SwipeableBox
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.drawCollapsingToolbarShadow
import com.zenlevan.core.extensions.formatByTimeType
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Stateful entry point: it owns the view model and the delete dialog, and hands plain data and
 * callbacks to the stateless content below.
 */
@Composable
fun FastingHistoryScreen(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val historyViewModel: FitFastingHistoryViewModel = hiltViewModel()
    // The initial value is an empty list, so until the flow first emits, the content shows the
    // NoHistoryInfo empty state.
    val fastingHistory: List<Fasting> by historyViewModel.fastingHistory.collectAsState(initial = listOf())

    // Visibility and the Fasting chosen for deletion travel together in one value. Every close
    // path replaces it with HistoryDialogState(visible = false) rather than a copy, so the
    // previously chosen item is not carried into the next opening.
    var historyDialogState by rememberStateOf(HistoryDialogState(visible = false))

    // Keyed on Unit, this effect starts once when the screen enters composition and is not
    // relaunched by recomposition, so the load is tracked once per visit.
    LaunchedEffect(Unit) {
        historyViewModel.trackScreenLoad()
    }

    FitTheme {
        // The dialog is composed only while visible is true. Closing it just flips the state,
        // which removes it on the next recomposition.
        if (historyDialogState.visible) {
            TwoButtonsDialog(
                title = stringResource(id = common.R.string.alert_delete_fasting_title),
                message = "",
                negativeButtonTitle = stringResource(id = common.R.string.action_cancel),
                positiveButtonTitle = stringResource(id = common.R.string.action_delete),
                onNegative = { historyDialogState = HistoryDialogState(visible = false) },
                onPositive = {
                    // Nothing is deleted when itemToDelete is null.
                    historyDialogState.itemToDelete?.let {
                        historyViewModel.deleteFasting(it)
                    }
                    historyDialogState = HistoryDialogState(visible = false)
                },
                onDismiss = { historyDialogState = HistoryDialogState(visible = false) },
                modifier = Modifier,
                positiveButtonColor = (LocalExtraColors.current as ExtraColorsImpl).accentError
            )
        }

        // onItemDelete does not delete anything; it stores the row's Fasting and shows the dialog,
        // and onPositive later reads that stored item.
        FastingHistoryScreenContent(
            historyItems = fastingHistory,
            onCloseClick = onCloseClick,
            onItemDelete = { historyItem ->
                historyDialogState = historyDialogState.copy(
                    visible = true,
                    itemToDelete = historyItem
                )
            },
            modifier = modifier.fillMaxSize()
        )
    }
}

/**
 * Stateless layout driven only by its parameters, which lets the preview below render it without a
 * view model.
 */
@Composable
private fun FastingHistoryScreenContent(
    historyItems: List<Fasting>,
    onCloseClick: () -> Unit,
    onItemDelete: (Fasting) -> Unit,
    modifier: Modifier = Modifier,
) {
    FitScaffold(modifier = modifier.fillMaxSize()) {

        // The status-bar inset is read in pixels and converted to dp. The collapsed height is that
        // inset plus a 56dp bar, for example 24dp + 56dp = 80dp. The expanded height is a fixed
        // 142dp.
        val statusBarsHeight = WindowInsets.statusBars.getTop(LocalDensity.current).toDp()
        val minToolbarHeight = statusBarsHeight + 56.dp
        val maxToolbarHeight = 142.dp

        CollapsingToolbarLazyColumn(
            toolbarMinHeight = minToolbarHeight,
            toolbarMaxHeight = maxToolbarHeight,
            toolBarContent = { progress ->
                FastingHistoryToolbarContent(
                    onCloseClick = onCloseClick,
                    progress = progress,
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .drawCollapsingToolbarShadow(progress)
                )
            },
            modifier = Modifier.fillMaxSize(),
        ) {
            // An empty list yields a single NoHistoryInfo item instead of rows, so the empty state
            // scrolls with the toolbar like ordinary content.
            if (historyItems.isNotEmpty()) {
                items(
                    items = historyItems,
                    key = { it.id ?: it.hashCode() },
                    itemContent = {
                        FastingHistoryItem(
                            fasting = it,
                            onItemDelete = onItemDelete,
                            historyItems = historyItems,
                        )
                    }
                )
            } else {
                item {
                    NoHistoryInfo(modifier = Modifier)
                }
            }
        }
    }
}

/**
 * Lays out the back button at the top start and the title at the bottom start. The title's
 * position and size follow the toolbar's progress value.
 */
@Composable
private fun FastingHistoryToolbarContent(
    onCloseClick: () -> Unit,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        CloseButton(
            onCloseClick = onCloseClick,
            modifier = Modifier.align(Alignment.TopStart)
        )

        // At progress 0 the title sits 16dp from the start and 10dp from the bottom. At progress 1
        // it moves to 56dp and 12dp, placing it to the right of the close button, and at 0.5 it is
        // at 36dp and 11dp.
        val headerStartPadding = lerp(16.dp, 56.dp, progress)
        val headerBottomPadding = lerp(10.dp, 12.dp, progress)
        Header(
            text = stringResource(id = common.R.string.fasting_history),
            progress = progress,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = headerStartPadding, bottom = headerBottomPadding),
        )
    }
}

@Composable
private fun CloseButton(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onCloseClick,
        modifier = modifier,
    ) {
        Icon(
            painterResource(common.R.drawable.ic_back_arrow),
            contentDescription = null,
            tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        )
    }
}

@Composable
private fun Header(
    text: String,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // Scale runs from 1 at progress 0 to 0.6 at progress 1 (0.8 at 0.5). The pivot is the left
    // edge at mid-height, so the text shrinks toward its start padding instead of toward its
    // centre.
    Text(
        text = text,
        modifier = modifier.scale(
            lerp(1f, 0.6f, progress),
            pivotFractionX = 0f,
            pivotFractionY = 0.5f
        ),
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
        style = MaterialTheme.typography.h1.bold(),
        lineHeight = 42.sp,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Wraps one history row and adds a divider beneath every row except the last.
 */
@Composable
private fun FastingHistoryItem(
    fasting: Fasting,
    onItemDelete: (Fasting) -> Unit,
    historyItems: List<Fasting>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HistoryItem(
            fasting = fasting,
            onRemoveClick = {
                onItemDelete(fasting)
            },
            modifier = Modifier.wrapContentSize()
        )
        // indexOf scans the whole list and returns the position of the first element equal to this
        // Fasting. That position is compared with lastIndex to decide whether a divider is drawn.
        if (historyItems.indexOf(fasting) != historyItems.lastIndex) {
            Divider(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Internal rather than private, so other files in the module can reuse this empty-state block.
 */
@Composable
internal fun NoHistoryInfo(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 200dp gap pushes the empty-state text down from the toolbar, since the list
        // item itself is only as tall as its content.
        Spacer(modifier = Modifier.height(200.dp))

        AutoSizeText(
            text = stringResource(id = common.R.string.fasting_history_empty_state_title),
            modifier = Modifier,
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.bold(),
        )

        Text(
            text = stringResource(id = common.R.string.fasting_history_empty_state_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
private fun HistoryItem(
    fasting: Fasting,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Arguments are passed positionally: the remove callback, a RemoveButton aligned CenterEnd
    // (align requires a Box scope), and the row content, which must apply the supplied
    // contentModifier. The row's Surface paints backgroundMain, so it covers the button beneath
    // it.
    SwipeableBox(
        onRemoveClick,
        {
            RemoveButton(
                onRemoveClick,
                painterResource(id = common.R.drawable.ic_delete),
                Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .width(200.dp)
            )
        },
        { contentModifier ->
            Surface(
                modifier = contentModifier.fillMaxWidth(),
                color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val time = rememberFormattedDuration(fasting)
                    Text(
                        text = time,
                        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                        style = MaterialTheme.typography.body1.bold(),
                    )
                    Text(
                        text = rememberFormattedDate(fasting),
                        modifier = Modifier.padding(top = 4.dp),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        },
        modifier
    )
}

@Composable
private fun rememberFormattedDuration(
    fasting: Fasting,
) : String {
    val context = LocalContext.current
    // Keyed on the Fasting, so the strings are rebuilt only when a row receives a Fasting that is
    // not equal to the previous one.
    return remember(key1 = fasting) {
        // Hours are the whole hours, and minutes are what remains after removing them, truncated.
        // For example, 16h 45m 59s gives "16" and "45" inserted into the two string resources.
        // Under an hour only the minutes string is used, so 45 minutes gives just the minutes text
        // and 59 seconds gives minutes "0".
        val duration = Duration.between(fasting.startFastingDate, fasting.endFastingDate)
        val hoursFormatted = context.getString(
            common.R.string.fasting_history_fast_duration_hours,
            duration.toHours().toString()
        )
        val minutesFormatted = context.getString(
            common.R.string.fasting_history_fast_duration_minutes,
            duration.minusHours(duration.toHours()).toMinutes().toString()
        )
        if (duration.toHours() > 0)
            "$hoursFormatted $minutesFormatted"
        else minutesFormatted
    }
}

@Composable
private fun rememberFormattedDate(
    fasting: Fasting,
): String {
    val context = LocalContext.current
    // Formats both endpoints in the same way and joins them with " - ", forming the secondary line
    // of each row.
    return remember(key1 = fasting) {
        "${fasting.startFastingDate.getFormattedDateTime(context)} - ${fasting.endFastingDate.getFormattedDateTime(context)}"
    }
}

private fun LocalDateTime.getFormattedDateTime(
    context: Context,
): String {
    // "dd MMM" gives a two-digit day and a short month name in the default locale, for example "05
    // Mar". The year is never shown. The time of day comes from formatByTimeType, according to the
    // device's 24-hour setting.
    return "${format(DateTimeFormatter.ofPattern("dd MMM"))}, ${
        toLocalTime().formatByTimeType(
            DateFormat.is24HourFormat(context)
        )
    }"
}

@PreviewsScreen
@Composable
private fun Preview() {
    // Renders only the stateless content with ten sample fasts, each one hour long and starting
    // one hour later than the previous one, and with no-op callbacks, so no view model or dialog
    // is involved.
    FastingHistoryScreenContent(
        historyItems = List(10) {
            Fasting(
                it,
                LocalDateTime.now().plusHours(it.toLong()),
                LocalDateTime.now().plusHours(it.toLong() + 1),
                60000L,
                it,
                "\uD83C\uDFD6\uFE0F"
            )
        },
        onCloseClick = {},
        onItemDelete = {},
        modifier = Modifier.fillMaxSize()
    )
}
