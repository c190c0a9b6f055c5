/*
 * Renders the reminder settings screen as one scrolling column: an animated warning tooltip, one
 * settings block per reminder item chosen by its subtype, and a bottom button that switches all
 * reminders at once. ReminderManagerScreen passes its callbacks down to RemindersList. On the way,
 * it wraps each editing click so that the item callback runs first and openModalDialog runs after
 * it. RemindersList sends clicks on items flagged disableInSystem to onDisabledClick instead, so
 * those clicks never open the dialog. Times are formatted using the device's 12/24-hour setting,
 * and all state comes from the caller's parameters.
 */
package com.zenlevan.feature.reminder.ui

import android.text.format.DateFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.Tooltip
import com.zenlevan.components.product.widgets.TooltipText
import com.zenlevan.components.product.widgets.button.ButtonSelector
import com.zenlevan.components.product.widgets.settings.SettingsCell
import com.zenlevan.components.product.widgets.settings.SettingsCellWithToggle
import com.zenlevan.components.product.widgets.settings.SingleSettingBlock
import com.zenlevan.components.product.widgets.settings.bigCellHeight
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.formatByTimeType
import com.zenlevan.core.extensions.getLongName
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.feature.reminder.domain.ReminderItem
import com.zenlevan.feature.reminder.extension.formatToHourString
import common.R
import java.time.Duration
import java.time.LocalTime
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

/**
 * Used both as the prefix and as the separator when the weekday names are appended to a DaysTime
 * subtitle.
 */
const val commaSeparator = ", "
/**
 * Prefix used when the day list is empty, so the subtitle is just the time, with no trailing
 * comma.
 */
const val emptyString = ""

/**
 * Stateless entry point. The caller owns the items and flags, and each user action is reported
 * through a callback.
 */
@Composable
fun ReminderManagerScreen(
    items: List<ReminderItem>,
    isAnyEnabled: Boolean,
    notificationsDisabled: Boolean,
    onTooltipClick: () -> Unit,
    onDisabledClick: (ReminderItem) -> Unit,
    onButtonClick: (Boolean) -> Unit,
    onTimeClick: (ReminderItem.Time) -> Unit,
    onDaysTimeClick: (ReminderItem.DaysTime) -> Unit,
    onIntervalStartClick: (ReminderItem.Interval) -> Unit,
    onIntervalEndClick: (ReminderItem.Interval) -> Unit,
    onIntervalClick: (ReminderItem.Interval) -> Unit,
    onCheckedChange: (ReminderItem, Boolean) -> Unit,
    openModalDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitScaffold(
        backgroundColorProvider = { MaterialTheme.colors.background },
        topBar = defaultTopBarProvider(stringResource(R.string.settings_reminders))
    ) {
        // When system notifications are off, the whole reminder list is dimmed to half opacity but
        // stays on screen and can still be clicked.
        val alpha = if (notificationsDisabled) 0.5f else 1f
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The tooltip appears only while notifications are disabled, and tapping it calls
            // onTooltipClick.
            ReminderTooltip(visible = notificationsDisabled, onClick = onTooltipClick)
            // Each editing lambda calls the item callback before openModalDialog. Any state the
            // caller sets for the chosen item is therefore in place before the dialog is
            // requested. Toggles go straight to onCheckedChange and do not open the dialog.
            RemindersList(
                alpha = alpha,
                items = items,
                onDisabledClick = onDisabledClick,
                onCheckedChange = onCheckedChange,
                onTimeClick = {
                    onTimeClick(it)
                    openModalDialog()
                },
                onDaysTimeClick = {
                    onDaysTimeClick(it)
                    openModalDialog()
                },
                onIntervalStartClick = {
                    onIntervalStartClick(it)
                    openModalDialog()
                },
                onIntervalEndClick = {
                    onIntervalEndClick(it)
                    openModalDialog()
                },
                onIntervalClick = {
                    onIntervalClick(it)
                    openModalDialog()
                },
            )
            // The button counts as pressed when no reminder is enabled. It can only be used while
            // system notifications are allowed.
            ReminderButtonSelector(
                isPressed = isAnyEnabled.not(),
                enabled = notificationsDisabled.not(),
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Picks a composable for each item by its subtype and decides which callback each clickable cell
 * gets.
 */
@Composable
private fun RemindersList(
    alpha: Float,
    items: List<ReminderItem>,
    onDisabledClick: (ReminderItem) -> Unit,
    onCheckedChange: (ReminderItem, Boolean) -> Unit,
    onTimeClick: (ReminderItem.Time) -> Unit,
    onDaysTimeClick: (ReminderItem.DaysTime) -> Unit,
    onIntervalStartClick: (ReminderItem.Interval) -> Unit,
    onIntervalEndClick: (ReminderItem.Interval) -> Unit,
    onIntervalClick: (ReminderItem.Interval) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .alpha(alpha)
    ) {
        items.forEach { item ->
            // Items disabled in the system settings route every click to onDisabledClick
            val onItemDisabledClick = if (item.disableInSystem) onDisabledClick else null
            // Basic items have no clickable cell, so onDisabledClick never applies to them. Their
            // toggle still reaches onCheckedChange even when the item is disabled in the system.
            // Any other subtype matches the else branch and draws nothing.
            when (item) {
                is ReminderItem.Basic -> BasicReminder(
                    basic = item,
                    onCheckedChange = onCheckedChange
                )

                is ReminderItem.Time -> TimeReminder(
                    time = item,
                    onClick = onItemDisabledClick ?: onTimeClick,
                    onCheckedChange = onCheckedChange
                )

                is ReminderItem.DaysTime -> DaysTimeReminder(
                    time = item,
                    onClick = onItemDisabledClick ?: onDaysTimeClick,
                    onCheckedChange = onCheckedChange
                )

                is ReminderItem.Interval -> IntervalReminder(
                    interval = item,
                    onCheckedChange = onCheckedChange,
                    onIntervalStartClick = onItemDisabledClick ?: onIntervalStartClick,
                    onIntervalEndClick = onItemDisabledClick ?: onIntervalEndClick,
                    onIntervalClick = onItemDisabledClick ?: onIntervalClick,
                )

                else -> Unit
            }
        }
    }
}

/**
 * Section title shown above an item whose showHeader is true. Its colour comes from casting
 * LocalExtraColors to ExtraColorsImpl, and that cast throws if a different implementation is
 * provided.
 */
@Composable
private fun Header(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.padding(start = 16.dp, top = 16.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        style = MaterialTheme.typography.body2.medium(),
    )
}

/**
 * Wrapped in AnimatedVisibility: on show it fades in while expanding vertically, and on hide it
 * shrinks and fades out. The layout below moves smoothly instead of jumping.
 */
@Composable
private fun ReminderTooltip(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onClick: () -> Unit
) {

    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn().plus(expandVertically()),
        exit = shrinkVertically().plus(fadeOut())
    ) {
        Tooltip(
            header = annotatedStringResource(R.string.settings_reminders_disabled),
            message = annotatedStringResource(R.string.settings_reminders_disabled_message),
            onClick = onClick
        )
    }
}

/**
 * Draws one daily-time reminder: an optional header, a toggle cell whose subtitle is the formatted
 * time, and a description underneath. Tapping the cell reports the whole item through onClick.
 */
@Composable
private fun TimeReminder(
    time: ReminderItem.Time,
    onClick: (ReminderItem.Time) -> Unit,
    onCheckedChange: (ReminderItem, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    if (time.showHeader) {
        Header(stringResource(time.titleRes))
    }
    SingleSettingBlock(
        modifier = modifier.padding(top = 8.dp)
    ) {
        // The 12/24-hour choice is read from the device settings on each composition and passed to
        // formatByTimeType.
        val timeFormat = DateFormat.is24HourFormat(LocalContext.current)
        SettingsCellWithToggle(
            title = stringResource(time.settingsTitleRes),
            checkedState = time.info.isEnabled,
            subTitle = time.info.time.formatByTimeType(is24hourFormat = timeFormat),
            clickable = true,
            height = bigCellHeight,
            subTitleColor = subtitleColor(isEnabled = time.info.isEnabled),
            onCheckedChange = { onCheckedChange(time, it) },
            onClick = { onClick(time) }
        )
    }
    // The description sits outside the settings block, so it appears below the rounded cell.
    TooltipText(text = stringResource(time.settingsDescriptionRes))
}

/**
 * Works like TimeReminder, except that the subtitle also lists the selected days.
 */
@Composable
private fun DaysTimeReminder(
    time: ReminderItem.DaysTime,
    onClick: (ReminderItem.DaysTime) -> Unit,
    onCheckedChange: (ReminderItem, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    if (time.showHeader) {
        Header(stringResource(time.titleRes))
    }
    SingleSettingBlock(
        modifier = modifier.padding(top = 8.dp)
    ) {
        val timeFormat = DateFormat.is24HourFormat(LocalContext.current)
        SettingsCellWithToggle(
            title = stringResource(time.settingsTitleRes),
            checkedState = time.info.isEnabled,
            clickable = true,
            height = bigCellHeight,
            onCheckedChange = { onCheckedChange(time, it) },
            subTitle = remember(time) {
                // The subtitle is the formatted time followed by the days' long names. For
                // example, at 08:00 with two days selected, it becomes the time, then ", ", then
                // the first day's long name, then ", ", then the second day's long name. With no
                // days it is only the time. The string is remembered and recomputed only when the
                // item changes.
                time.info.time.formatByTimeType(is24hourFormat = timeFormat) +
                    time.info.days.joinToString(
                        prefix = if (time.info.days.isEmpty()) emptyString else commaSeparator,
                        separator = commaSeparator,
                        transform = { it.getLongName() }
                    )
            },
            onClick = { onClick(time) },
            subTitleColor = subtitleColor(isEnabled = time.info.isEnabled)
        )
    }
    TooltipText(stringResource(time.settingsDescriptionRes))
}

/**
 * Toggle-only reminder. Its cell is not clickable, has no subtitle text and no height override, so
 * only the switch reacts.
 */
@Composable
private fun BasicReminder(
    basic: ReminderItem.Basic,
    onCheckedChange: (ReminderItem, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        if (basic.showHeader) {
            Header(stringResource(basic.titleRes))
        }
        SingleSettingBlock(Modifier.padding(top = 8.dp)) {
            SettingsCellWithToggle(
                title = stringResource(basic.settingsTitleRes),
                checkedState = basic.info.isEnabled,
                onCheckedChange = { onCheckedChange(basic, it) },
                subTitleColor = subtitleColor(isEnabled = basic.info.isEnabled),
                clickable = false,
            )
        }
        // The description gets extra bottom padding only when the item shows a header, which
        // separates a headed group from what follows.
        TooltipText(
            text = stringResource(basic.settingsDescriptionRes),
            modifier = if (basic.showHeader) {
                Modifier.padding(bottom = 8.dp)
            } else {
                Modifier
            }
        )
    }
}

/**
 * Draws an interval reminder as one rounded card. The card holds a toggle row and three tappable
 * rows: start time, end time and interval length. Each tappable row reports the whole item through
 * its own callback.
 */
@Composable
private fun IntervalReminder(
    interval: ReminderItem.Interval,
    onIntervalStartClick: (ReminderItem.Interval) -> Unit,
    onIntervalEndClick: (ReminderItem.Interval) -> Unit,
    onIntervalClick: (ReminderItem.Interval) -> Unit,
    onCheckedChange: (ReminderItem, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // One colour, computed once, is shared by the three value rows. The toggle row gets no
        // subtitle colour.
        val subTitleColor = subtitleColor(interval.info.isEnabled)
        if (interval.showHeader) {
            Header(stringResource(interval.titleRes))
        }
        // A Surface is built here instead of SingleSettingBlock so that four rows can share one
        // rounded background. It uses 16dp side padding and the backgroundMain colour.
        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            shape = RoundedCornerShape(10.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        ) {
            Column {
                val timeFormat = DateFormat.is24HourFormat(LocalContext.current)
                SettingsCellWithToggle(
                    title = stringResource(interval.settingsTitleRes),
                    checkedState = interval.info.isEnabled,
                    onCheckedChange = { onCheckedChange(interval, it) },
                    clickable = false
                )
                // Each divider is indented 16dp from the start, matching the rows' text inset.
                Divider(startIndent = 16.dp)
                IntervalCell(
                    title = stringResource(R.string.settings_interval_start_time),
                    subTitle = interval.info.startTime.formatByTimeType(is24hourFormat = timeFormat),
                    subTitleColor = subTitleColor,
                    onClick = { onIntervalStartClick(interval) }
                )
                Divider(startIndent = 16.dp)
                IntervalCell(
                    title = stringResource(R.string.settings_interval_end_time),
                    subTitle = interval.info.endTime.formatByTimeType(is24hourFormat = timeFormat),
                    subTitleColor = subTitleColor,
                    onClick = { onIntervalEndClick(interval) }
                )
                Divider(startIndent = 16.dp)
                // intervalSeconds is turned into a java.time Duration and formatted by
                // formatToHourString. The result is then inserted into the interval_format string.
                // For example, a value of 5400 becomes a Duration of 1 hour 30 minutes before it
                // is formatted.
                IntervalCell(
                    title = stringResource(R.string.settings_interval),
                    subTitle = stringResource(
                        R.string.interval_format,
                        Duration.ofSeconds(interval.info.intervalSeconds).formatToHourString(LocalContext.current)
                    ),
                    subTitleColor = subTitleColor,
                    onClick = { onIntervalClick(interval) }
                )
            }
        }
        TooltipText(stringResource(interval.settingsDescriptionRes))
    }
}

/**
 * Value text uses the primary colour while the reminder is on and the secondary text colour while
 * it is off. Both branches rely on the same ExtraColorsImpl cast as Header.
 */
@Composable
private fun subtitleColor(isEnabled: Boolean): Color {
    return if (isEnabled) {
        (LocalExtraColors.current as ExtraColorsImpl).primary
    } else {
        (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
    }
}

/**
 * Tappable row with a title and value at the large cell height. The empty contentEnd leaves the
 * row's end slot empty.
 */
@Composable
private fun IntervalCell(
    title: String,
    subTitle: String,
    subTitleColor: Color,
    onClick: () -> Unit
) {
    SettingsCell(
        title = title,
        subTitle = subTitle,
        height = bigCellHeight,
        subTitleStyle = MaterialTheme.typography.body2.medium(),
        subTitleColor = subTitleColor,
        onClick = onClick,
        contentEnd = {}
    )
}

/**
 * Button that switches every reminder on or off. Its labels come from the turn-all-on and
 * turn-all-off strings.
 */
@Composable
private fun ReminderButtonSelector(
    isPressed: Boolean,
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // onClick passes on the opposite of the value ButtonSelector reports. If ButtonSelector
    // reports true, onButtonClick receives false, and the reverse. isPressed itself is the
    // negation of isAnyEnabled.
    ButtonSelector(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        isPressed = isPressed,
        textActive = stringResource(R.string.settings_turn_all_on),
        textDisabled = stringResource(R.string.settings_turn_all_off),
        onClick = { onClick(it.not()) },
        enabled = enabled
    )
}

/**
 * Preview with three Time items and notificationsDisabled set to true. It shows the visible
 * tooltip, the list at half opacity and the button disabled. The third item has showHeader false,
 * so it appears under the fasting header drawn for the second item.
 */
@Preview
@Composable
private fun Preview() {
    ReminderManagerScreen(
        items = listOf(
            ReminderItem.Time(
                info = NotificationStrategyInfo.Time(
                    isEnabled = true,
                    time = LocalTime.of(8, 0)
                ),
                strategyId = NotificationType.TRAINING.strategyId,
                showHeader = true,
                disableInSystem = false,
                channelId = "0",
                titleRes = R.string.reminder_training_title,
                settingsDescriptionRes = R.string.settings_workout_description,
                settingsTitleRes = R.string.settings_workout_title
            ),
            ReminderItem.Time(
                info = NotificationStrategyInfo.Time(
                    isEnabled = true,
                    time = LocalTime.of(12, 0)
                ),
                strategyId = NotificationType.START_FASTING.strategyId,
                showHeader = true,
                disableInSystem = false,
                channelId = "1",
                titleRes = R.string.reminder_fasting_title,
                settingsDescriptionRes = R.string.settings_fasting_start_description,
                settingsTitleRes = R.string.settings_fasting_start_title
            ),
            ReminderItem.Time(
                info = NotificationStrategyInfo.Time(
                    isEnabled = true,
                    time = LocalTime.of(20, 0)
                ),
                strategyId = NotificationType.END_FASTING.strategyId,
                showHeader = false,
                disableInSystem = false,
                channelId = "1",
                titleRes = R.string.reminder_fasting_title,
                settingsDescriptionRes = R.string.settings_fasting_end_description,
                settingsTitleRes = R.string.settings_fasting_end_title
            )
        ),
        isAnyEnabled = false,
        notificationsDisabled = true,
        onTooltipClick = {},
        onDisabledClick = {},
        onButtonClick = {},
        onTimeClick = {},
        onDaysTimeClick = {},
        onIntervalStartClick = {},
        onIntervalEndClick = {},
        onIntervalClick = {},
        onCheckedChange = { _, _ -> },
        openModalDialog = {}
    )
}
