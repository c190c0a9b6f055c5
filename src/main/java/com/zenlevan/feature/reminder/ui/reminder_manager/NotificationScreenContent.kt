/*
 * Renders the reminder settings screen as a scaffold with a top bar, a scrollable column holding a
 * tooltip, the reminder blocks and, on the all-reminders variant, a bulk on/off button. The screen
 * keeps no reminder state of its own: every toggle and click goes back to the caller through
 * callbacks, and the caller must supply new items to show a change. The notificationsDisabled flag
 * does three things: it shows the tooltip, dims the block list and sends toggles to
 * onDisabledItemClick. The workout block's extra rows appear only while its workout switch is
 * enabled.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.Tooltip
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.button.ButtonSelector
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.feature.reminder.ui.models.NotificationStatus
import com.zenlevan.feature.reminder.ui.models.items.NotificationBlock
import com.zenlevan.feature.reminder.ui.models.items.NotificationReminderItem
import common.R

/**
 * isAllReminders picks the leading icon, back arrow when true and close when false, and decides
 * whether the bulk button is shown.
 */
@Composable
fun NotificationScreenContent(
    items: List<NotificationBlock>,
    isAnyEnabled: Boolean,
    onCheckedChange: (NotificationReminderItem, Boolean) -> Unit,
    onDisabledItemClick: (NotificationReminderItem, Boolean) -> Unit,
    notificationsDisabled: Boolean,
    onTooltipClick: () -> Unit,
    onTimeItemClick: () -> Unit,
    onBackClick: () -> Unit,
    turnButtonClick: (Boolean) -> Unit,
    isAllReminders: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both the screen background and the header colour come from the extra colours cast to
    // ExtraColorsImpl.
    FitScaffold(
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = {
            TopBar(
                homeButton = backButtonProvider(
                    onBackClick = onBackClick,
                    isAllReminders = isAllReminders
                ),
                header = stringResource(R.string.settings_reminders),
            )
        },
    ) {
        // Alpha only dims the list and does not block input, so taps still reach the switches; the
        // lambda below decides which callback receives them.
        val overburdenModifier = Modifier.alpha(if (notificationsDisabled) .5f else 1f)
        // While notifications are disabled, toggles are routed to onDisabledItemClick
        val checkedChangeLambda: (NotificationReminderItem, Boolean) -> Unit =
            if (notificationsDisabled) onDisabledItemClick else onCheckedChange
        Column(
            modifier = modifier
                .padding(top = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The tooltip sits outside the dimmed column, so it keeps full opacity while the list
            // below is at half.
            ReminderTooltip(
                visible = notificationsDisabled,
                onClick = onTooltipClick,
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .then(overburdenModifier),
            ) {
                // Each block gets an uppercase header from its titleIdRes, followed by its rows.
                items.forEach { block ->
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 5.dp),
                        text = stringResource(block.titleIdRes).uppercase(),
                        style = MaterialTheme.typography.body2,
                        color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    )
                    // Only WorkoutBlock gets a master switch and collapsible rows; in every other
                    // block each item, including any ReminderTime, is drawn as a plain switch.
                    when (block) {
                        is NotificationBlock.WorkoutBlock -> {
                            NotificationSwitchItem(
                                item = block.getWorkoutItem(),
                                onCheckedChange = checkedChangeLambda,
                            )
                            // The row group expands or collapses as the workout item's isEnabled
                            // flips, so changing the master switch animates the rows in or out.
                            AnimatedVisibility(
                                visible = block.getWorkoutItem().isEnabled,
                            ) {
                                Column {
                                    // ReminderTime rows open the time setting through
                                    // onTimeItemClick, which takes no argument; any other row is a
                                    // switch wired like the master one.
                                    block.reminderItems.forEach { item ->
                                        when (item) {
                                            is NotificationReminderItem.ReminderTime -> NotificationTimeItem(
                                                item = item,
                                                onTimeItemClick = onTimeItemClick,
                                            )
                                            else -> NotificationSwitchItem(
                                                item = item,
                                                onCheckedChange = checkedChangeLambda,
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            block.reminderItems.forEach { item ->
                                NotificationSwitchItem(
                                    item = item,
                                    onCheckedChange = checkedChangeLambda,
                                )
                            }
                        }
                    }
                }
            }
            // With no reminder on, isAnyEnabled is false and the button shows as pressed. While
            // notifications are disabled, the button is disabled too.
            if (isAllReminders) {
                ReminderButtonSelector(
                    isPressed = !isAnyEnabled,
                    enabled = !notificationsDisabled,
                    onClick = turnButtonClick,
                )
            }
        }
    }
}

@Composable
private fun ReminderTooltip(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onClick: () -> Unit,
) {
    // Fades and expands on show, and shrinks and fades on hide, so the content below slides rather
    // than jumps.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Tooltip(
            message = annotatedStringResource(R.string.settings_reminders_disabled_message),
            header = annotatedStringResource(R.string.settings_reminders_disabled),
            onClick = onClick,
        )
    }
}

/**
 * Shows the turn-all-on and turn-all-off labels and passes the negated selector value to onClick.
 */
@Composable
private fun ReminderButtonSelector(
    isPressed: Boolean,
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The selector's reported value is inverted before it reaches onClick: a reported true calls
    // turnButtonClick(false). remember(onClick) keeps the same wrapper instance across
    // recompositions until onClick changes.
    ButtonSelector(
        textActive = stringResource(R.string.settings_turn_all_on),
        textDisabled = stringResource(R.string.settings_turn_all_off),
        isPressed = isPressed,
        onClick = remember(onClick) {
            { value: Boolean -> onClick(!value) }
        },
        enabled = enabled,
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
    )
}

/**
 * Returns a composable lambda rather than drawing directly, so TopBar decides where the icon goes;
 * the lambda captures both arguments. The icon has no content description. Clip comes before
 * clickable so the ripple is circular, and padding comes after it so the padded area is also
 * tappable.
 */
fun backButtonProvider(
    onBackClick: () -> Unit,
    isAllReminders: Boolean,
): @Composable () -> Unit {
    return {
        Icon(
            painter = painterResource(
                if (isAllReminders) com.zenlevan.components.R.drawable.ic_back_arrow else R.drawable.ic_close
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .clip(CircleShape)
                .clickable(onClick = onBackClick)
                .padding(horizontal = 16.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
        )
    }
}

/**
 * Previews two blocks built from NotificationStatus.initial with both flags true, using remembered
 * no-op callbacks and the all-reminders layout.
 */
@Preview
@Composable
private fun NotificationScreenContentPreview() {
    val items = listOf(
        NotificationBlock.WorkoutBlock(NotificationStatus.initial, true, true),
        NotificationBlock.LifestyleBlock(NotificationStatus.initial, true, true)
    )

    NotificationScreenContent(
        items = items,
        isAnyEnabled = true,
        onCheckedChange = remember { { _, _ -> } },
        onDisabledItemClick = remember { { _, _ -> } },
        notificationsDisabled = false,
        onTooltipClick = remember { {} },
        onTimeItemClick = remember { {} },
        onBackClick = remember { {} },
        turnButtonClick = remember { { _ -> } },
        isAllReminders = true,
    )
}
