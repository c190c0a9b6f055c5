/*
 * Renders the screen for adjusting a workout plan. PlanAdjustScreen collects flows from
 * PlanAdjustViewModel and an activity-level WorkoutViewModel and passes plain values and callbacks
 * to PlanAdjustScreenContent, which draws a reorderable list of headers, messages, empty slots,
 * goal info and schedule rows. A drag moves items in a local copy of the list, and the move is
 * reported to the view model only when the drag stops, as one start-to-end pair. Applying changes
 * starts a chain: planSaved triggers syncWorkoutSchedule, and the following workoutScheduleSynced
 * emission closes the screen. The view model's dialog state decides whether the unsaved-changes or
 * empty-plan dialog is shown on top.
 */
package com.zenlevan.ui.plan.adjust

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.additionalLightGray
import com.zenlevan.components.product.backgroundMain
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.divider
import com.zenlevan.components.product.textSecondaryOld
import com.zenlevan.components.product.widgets.settings.Chevron
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.getShortName
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel.Dialogs
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import java.time.DayOfWeek
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState
import tech.torravel.fitapps_core_android.extention.findActivity
import common.R as commonR

/**
 * By default the WorkoutViewModel is resolved against the host activity's ViewModelStore rather
 * than the navigation entry, so this screen uses the activity-level instance and its progress and
 * sync flows. resulWorkoutSchedule carries a schedule edited on the settings screen opened through
 * openPlanAdjustSetting; null means there is nothing to apply.
 */
@Composable
fun PlanAdjustScreen(
    resulWorkoutSchedule: WorkoutSchedule?,
    isFromSettings: Boolean?,
    navigateBack: () -> Unit,
    openPlanAdjustSetting: (WorkoutSchedule, String) -> Unit,
    viewModel: PlanAdjustViewModel = hiltViewModel(),
    workoutViewModel: WorkoutViewModel = LocalContext.current.let { context ->
        val activity = remember { context.findActivity() as ComponentActivity }
        viewModel(
            viewModelStoreOwner = activity,
            factory = activity.defaultViewModelProviderFactory
        )
    }
) {
    val items by viewModel.uiItems.collectAsState(emptyList())
    // The full-screen progress shows while either view model reports work in progress. combine
    // emits only after both flows have emitted once, so until then the initial false is used.
    val progress by combine(workoutViewModel.progress, viewModel.progress) { flags: Array<Boolean> ->
        flags.any { it }
    }.collectAsState(false)
    val hasChanging by viewModel.hasChanging.collectAsState(false)
    // The initial value is true, so the apply button's visibility depends only on hasChanging
    // until the real value arrives.
    val hasActiveSchedule by viewModel.hasActiveSchedule.collectAsState(true)

    val dialogs by viewModel.dialogState.collectAsState()

    // Keyed on Unit, this block runs once while the screen stays in composition, and its child
    // coroutines are cancelled when it leaves. The sync collector starts before any save can
    // happen, so a finished sync is never missed. Each planSaved emission asks the shared view
    // model to sync, and that sync's completion navigates back.
    LaunchedEffect(Unit) {
        launch {
            workoutViewModel.workoutScheduleSynced.collect {
                navigateBack()
            }
        }
        viewModel.trackScreenLoad()
        launch {
            viewModel.planSaved.collect {
                workoutViewModel.syncWorkoutSchedule()
            }
        }
    }

    // Keyed on the result object, so each new schedule returned from the settings screen is
    // applied once and not again on recomposition.
    LaunchedEffect(resulWorkoutSchedule) {
        if (resulWorkoutSchedule == null) return@LaunchedEffect
        viewModel.updateSchedule(resulWorkoutSchedule)
    }

    // When handleBackPressed returns true, the view model has taken over the back press and the
    // screen stays; otherwise it closes.
    BackHandler(enabled = true) {
        if (viewModel.handleBackPressed()) {
            return@BackHandler
        }
        navigateBack()
    }

    // A null isFromSettings counts as false, which gives the close icon. Apply is offered only
    // when there is an active schedule and it has unsaved changes.
    PlanAdjustScreenContent(
        fromSettings = isFromSettings ?: false,
        progress = progress,
        showSaveBtn = hasActiveSchedule && hasChanging,
        items = items,
        dialogState = dialogs,
        onApplyChanges = viewModel::uploadSchedule,
        onScheduleClick = {
            openPlanAdjustSetting(
                it, PlanAdjustSettingSource.PLAN_ADJUST.key
            )
        },
        onItemReordered = viewModel::updatePlanAdjustItems,
        navigateBack = navigateBack,
        onDismissDialog = viewModel::dismissDialog
    )
}

/**
 * Holds no state of its own except the drag bookkeeping and a local copy of items, so it can be
 * previewed with fixed data.
 */
@Composable
fun PlanAdjustScreenContent(
    fromSettings: Boolean,
    progress: Boolean,
    showSaveBtn: Boolean,
    items: List<PlanAdjustItem>,
    dialogState: Dialogs,
    onApplyChanges: () -> Unit,
    onScheduleClick: (WorkoutSchedule) -> Unit,
    onItemReordered: (from: Int, to: Int) -> Unit,
    navigateBack: () -> Unit,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    val icon = if (fromSettings) {
        commonR.drawable.ic_back_arrow
    } else {
        commonR.drawable.ic_close
    }
    // A local mutable copy lets drag moves show immediately without a round trip through the view
    // model. It is replaced whenever a new items list arrives. Because LaunchedEffect runs after
    // composition, the first frame draws an empty list.
    val mutableItems = remember { mutableStateListOf<PlanAdjustItem>() }
    LaunchedEffect(items) {
        mutableItems.clear()
        mutableItems.addAll(items)
    }
    FitScaffold(
        topBar = defaultTopBarProvider(
            title = stringResource(id = commonR.string.plan_adjust_title),
            closeIcon = painterResource(id = icon),
            actionButton = if (!showSaveBtn) {
                null
            } else {
                textActionButtonProvider(
                    text = stringResource(id = commonR.string.action_apply),
                    onClick = onApplyChanges
                )
            }
        ),
        fullScreenProgress = progress
    ) {
        // The dialogs sit inside the scaffold content, and each one's dismissal goes back to the
        // view model so dialogState can return to NONE.
        when (dialogState) {
            Dialogs.NONE -> {}
            Dialogs.UN_SAVE_DIALOG -> {
                UnSaveDialog(
                    onPositive = onApplyChanges,
                    onNegative = navigateBack,
                    onDismiss = onDismissDialog
                )
            }

            Dialogs.EMPTY_PLAN_DIALOG -> {
                ShowEmptyPlanDialog(
                    onNegative = navigateBack,
                    onDismiss = onDismissDialog
                )
            }
        }

        // These hold the schedule being dragged and its index at drag start. They stay set only
        // between onDragStarted and onDragStopped, and canDragOver reads draggedItem while the
        // drag is in progress.
        var draggedItem by remember { mutableStateOf<PlanAdjustItem.Schedule?>(null) }
        var dragStartIndex by remember { mutableStateOf<Int?>(null) }
        val state = rememberLazyListState()
        // Called each time the dragged item crosses another item. A refused move leaves the list
        // as it is, so the item cannot pass that cell. Example: from 3 to 4 removes index 3 and
        // inserts it at 4, which swaps the two rows.
        val reorderState = rememberReorderableLazyListState(state) { from, to ->
            // Only move onto cells the dragged schedule is allowed to pass over
            if (canDragOver(mutableItems[to.index], draggedItem)) {
                mutableItems.add(to.index, mutableItems.removeAt(from.index))
            }
        }
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = 16.dp, end = 16.dp, bottom = 16.dp
            )
        ) {
            // Keying by item.id lets the lazy list and the reorder state follow items across
            // moves. LazyColumn rejects duplicate keys, so ids must be unique across all item
            // kinds.
            itemsIndexed(
                mutableItems,
                key = { _, item -> item.id },
            ) { index, item ->
                ReorderableItem(reorderState, key = item.id) {
                    when (item) {
                        is PlanAdjustItem.Header -> HeaderCell(item)
                        is PlanAdjustItem.Message -> MessageCell(item)
                        is PlanAdjustItem.Empty -> EmptyCell(item)
                        // GoalInfo is matched by equality rather than with is, because it is a
                        // single object rather than a class of items.
                        PlanAdjustItem.GoalInfo -> GoalInfoCell()
                        is PlanAdjustItem.Schedule -> {
                            // Only schedule rows get a drag handle, and only through a long press,
                            // so a short tap still reaches onItemClick. When the drag stops, the
                            // start index and the item's current index in the local list are sent
                            // as a single reorder, however many steps the drag took.
                            ScheduleColumn(
                                modifier = Modifier.longPressDraggableHandle(
                                    onDragStarted = {
                                        draggedItem = item
                                        dragStartIndex = index
                                    },
                                    onDragStopped = {
                                        val startIndex = dragStartIndex
                                        if (startIndex != null) {
                                            onItemReordered(startIndex, mutableItems.indexOf(item))
                                        }
                                        draggedItem = null
                                        dragStartIndex = null
                                    }
                                ),
                                item = item,
                                rounded = getRounded(index, mutableItems),
                                onItemClick = {
                                    onScheduleClick(item.schedule)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The negative offset pulls this cell 8dp up beneath the row above, and the extra 8dp top padding
 * makes up for the overlap. Only its bottom corners are rounded, so it reads as a continuation of
 * the row above.
 */
@Composable
internal fun GoalInfoCell(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .offset(y = (-8).dp)
            .height(54.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.additionalLightGray,
                RoundedCornerShape(
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            )
            .padding(vertical = 12.dp)
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp),
            painter = painterResource(id = commonR.drawable.ic_lightning),
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
        Text(
            text = stringResource(
                id = commonR.string.plan_adjust_your_goal_activities
            ),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Decides corner rounding by comparing runtime classes, so consecutive Schedule items form one
 * group whatever their content. A neighbour outside the list is null and counts as different.
 * Example: [Header, Schedule, Schedule, Empty] gives Top at index 1 and Bottom at index 2, while a
 * lone Schedule gets TopAndBottom.
 */
internal fun getRounded(itemIndex: Int, items: List<PlanAdjustItem>): Rounded {
    val itemType = items.getOrNull(itemIndex)?.javaClass
    val prevType = items.getOrNull(itemIndex - 1)?.javaClass
    val nextType = items.getOrNull(itemIndex + 1)?.javaClass
    return when {
        itemType == prevType && itemType == nextType -> Rounded.None
        itemType != prevType && itemType != nextType -> Rounded.TopAndBottom
        itemType != prevType -> Rounded.Top
        itemType != nextType -> Rounded.Bottom
        else -> Rounded.None
    }
}

/**
 * The quit button leaves the screen, and dismissing the dialog hands control back to the view
 * model.
 */
@Composable
private fun ShowEmptyPlanDialog(
    onNegative: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    TwoButtonsDialog(
        title = stringResource(id = commonR.string.plan_adjust_empty_plan_title),
        message = stringResource(id = commonR.string.plan_adjust_empty_plan_message),
        positiveButtonTitle = stringResource(id = commonR.string.action_set),
        negativeButtonTitle = stringResource(id = commonR.string.action_quit),
        onPositive = { },
        onNegative = onNegative,
        onDismiss = onDismiss,
        modifier = modifier
    )
}

/**
 * In PlanAdjustScreenContent, yes applies the changes through the same callback as the top-bar
 * button, and no leaves without saving.
 */
@Composable
fun UnSaveDialog(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    TwoButtonsDialog(
        title = stringResource(id = commonR.string.plan_adjust_unsaved_settings_title),
        message = stringResource(id = commonR.string.plan_adjust_unsaved_settings_message),
        positiveButtonTitle = stringResource(id = commonR.string.action_yes),
        negativeButtonTitle = stringResource(id = commonR.string.action_no),
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
        modifier = modifier
    )
}

/**
 * A cell can be passed over only if it is a schedule or an empty slot, and either it is active
 * (required or enabled) or the dragged schedule is not required. Example: a required schedule
 * cannot cross a disabled optional one, but an optional one can. Only optional schedules can cross
 * empty slots, because an Empty cell never counts as active. With no drag in progress, only active
 * schedules qualify.
 */
internal fun canDragOver(
    currentItem: PlanAdjustItem,
    draggedItem: PlanAdjustItem.Schedule?,
): Boolean {
    val draggingIsOptional = draggedItem?.schedule?.isRequired == false
    val isOnSchedule = currentItem is PlanAdjustItem.Schedule
    val isOnActive = (currentItem as? PlanAdjustItem.Schedule)?.schedule
        ?.let { it.isRequired || it.isEnabled } == true
    return (isOnSchedule || currentItem is PlanAdjustItem.Empty)
            && (isOnActive || draggingIsOptional)
}

/**
 * The cell has rounded corners, a divider-coloured border and inner padding. item.message is a
 * resource read through annotatedStringResource, so it may carry styled spans.
 */
@Composable
internal fun EmptyCell(item: PlanAdjustItem.Empty, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colors.backgroundMain, shape)
            .border(1.dp, MaterialTheme.colors.divider, shape)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "\u26a0\ufe0f",
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(
            text = annotatedStringResource(item.message),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * item.title is a string resource id.
 */
@Composable
internal fun HeaderCell(item: PlanAdjustItem.Header, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = item.title),
        modifier = modifier.padding(top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.body2.medium()
    )
}

/**
 * Uses the secondary text colour, which sets it apart from the header text.
 */
@Composable
internal fun MessageCell(item: PlanAdjustItem.Message, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = item.message),
        modifier = modifier.padding(vertical = 16.dp),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colors.textSecondaryOld
    )
}

/**
 * The shape comes from rounded: RectangleShape for middle rows and rounded corners only at the
 * ends of a group. Clipping comes before clickable, so the press ripple follows the same corners
 * as the background.
 */
@Composable
internal fun ScheduleColumn(
    item: PlanAdjustItem.Schedule,
    rounded: Rounded,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape: Shape = when (rounded) {
        Rounded.None -> RectangleShape
        Rounded.Top -> RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
        Rounded.Bottom -> RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
        Rounded.TopAndBottom -> RoundedCornerShape(10.dp)
    }
    Column(
        modifier = modifier.then(
            Modifier
                .background(MaterialTheme.colors.backgroundMain, shape)
                .clip(shape)
                .clickable(onClick = onItemClick)
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = commonR.drawable.ic_drag_drop),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(24.dp),
                tint = MaterialTheme.colors.textSecondaryOld
            )
            // backgroundColor is read as a packed ARGB Int by the Color(Int) constructor.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(
                        Color(item.schedule.workoutType.backgroundColor),
                        RoundedCornerShape(2.dp)
                    )
            )
            // Locale.ROOT makes the uppercased name the same on every device locale.
            Text(
                text = item.schedule.workoutType.name.uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 4.dp),
                maxLines = 1,
                style = MaterialTheme.typography.body2.medium()
            )
            // Required schedules carry the same lightning icon that GoalInfoCell shows beside its
            // text.
            if (item.schedule.isRequired) {
                Icon(
                    painter = painterResource(id = commonR.drawable.ic_lightning),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(18.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
            // The weight gives the days text all width left over in the row, so a long list of
            // days is cut with an ellipsis and the chevron is not pushed away.
            Text(
                text = item.schedule.daysText(LocalContext.current),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            Chevron(
                Modifier.padding(start = 8.dp, end = 16.dp)
            )
        }
        // Only Top and None rows draw a divider, so rows are separated inside a group but the last
        // row of a group has no line under it.
        if (rounded == Rounded.Top || rounded == Rounded.None) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.divider
            )
        }
    }
}

/**
 * Checks are made on size plus membership. Example: {SATURDAY, SUNDAY} gives the weekend string
 * and {MONDAY, WEDNESDAY} gives their short names joined with ", " in the iteration order of days.
 * Any other set falls through to that joined list.
 */
private fun WorkoutSchedule.daysText(context: Context): String {
    return when {
        days.size == 7 -> context.getString(commonR.string.plan_adjust_every_day)
        days.size == 2 && days.containsAll(listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)) ->
            context.getString(commonR.string.plan_adjust_weekend)

        days.size == 5 && days.containsAll(
            listOf(
                DayOfWeek.MONDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.FRIDAY
            )
        ) -> context.getString(commonR.string.plan_adjust_weekdays)

        else -> days.joinToString { it.getShortName() }
    }
}

/**
 * Builds a message, an empty slot and ten schedules with ids 0 to 9, then shows the content with
 * the back-arrow icon and the apply button.
 */
@Preview
@Composable
private fun Preview() {
    val list = buildList<PlanAdjustItem> {
        add(PlanAdjustItem.Message())
        add(PlanAdjustItem.Empty())
        for (i in 0 until 10) {
            add(
                PlanAdjustItem.Schedule(
                    WorkoutSchedule.createDefault(
                        WorkoutType.STUB.copy(
                            id = i,
                            backgroundColor = -256,
                            name = "WorkoutType $i"
                        )
                    )
                )
            )
        }
    }
    val dialogs = Dialogs.NONE
    PlanAdjustScreenContent(
        fromSettings = true,
        progress = false,
        showSaveBtn = true,
        items = list,
        dialogState = dialogs,
        onApplyChanges = { },
        onScheduleClick = { },
        onItemReordered = { _, _ -> },
        navigateBack = { },
        onDismissDialog = { },
    )
}
