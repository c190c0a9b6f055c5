/*
 * Renders reminder notification settings in Compose as two kinds of rows: a toggle row and a time
 * row. Each row sits in a settings block, with the item's description shown as tooltip text below
 * it. Neither row keeps its own state. Toggle changes are passed back to the caller together with
 * the item, and the time row only reports clicks. Colors come from LocalExtraColors cast to
 * ExtraColorsImpl, so the composition must provide that implementation.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.TooltipText
import com.zenlevan.components.product.widgets.settings.SettingsCellWithToggle
import com.zenlevan.components.product.widgets.settings.SingleSettingBlock
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.feature.reminder.ui.models.items.NotificationReminderItem
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The switch reflects item.isEnabled directly, so it only flips once the caller supplies an
 * updated item.
 */
@Composable
fun NotificationSwitchItem(
    item: NotificationReminderItem,
    onCheckedChange: (item: NotificationReminderItem, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SingleSettingBlock {
            // The wrapping lambda adds the item to the callback, so the caller knows which
            // reminder changed. For example, switching one off calls onCheckedChange(item, false).
            SettingsCellWithToggle(
                title = stringResource(item.titleIdRes),
                checkedState = item.isEnabled,
                onCheckedChange = {
                    onCheckedChange.invoke(item, it)
                },
                subTitleColor = subtitleColor(item.isEnabled),
            )
        }
        // The description sits outside SingleSettingBlock, so it appears beneath the block rather
        // than inside the cell.
        TooltipText(stringResource(item.descriptionIdRes))
    }
}

/**
 * There is no enabled-state callback here. A tap only reports a click, and any change to the time
 * is left to the caller.
 */
@Composable
fun NotificationTimeItem(
    item: NotificationReminderItem.ReminderTime,
    onTimeItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SingleSettingBlock {
            NotificationTimeComponent(
                item = item,
                onTimeItemClick = onTimeItemClick
            )
        }
        TooltipText(stringResource(item.descriptionIdRes))
    }

}

@Composable
private fun NotificationTimeComponent(
    item: NotificationReminderItem.ReminderTime,
    onTimeItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The cast throws if the provided extra colors are another implementation. The with scope
    // exposes backgroundMain, surfaceSecondary and the text colors used below.
    with(LocalExtraColors.current as ExtraColorsImpl) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .then(
                    if (item.isEnabled) {
                        // Click handling is attached only while enabled. The else branch's empty
                        // Modifier adds nothing, so a disabled row ignores taps.
                        Modifier.clickable(onClick = onTimeItemClick)
                    } else {
                        Modifier
                    }
                )
                .background(backgroundMain)
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width left over after the time chip, so the chip
            // keeps its natural size at the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = item.titleIdRes),
                maxLines = 1,
                style = MaterialTheme.typography.body1.medium()
            )
            Box(
                modifier = Modifier.background(
                    color = surfaceSecondary,
                    shape = RoundedCornerShape(10.dp)
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The time string is shown unchanged. Only its color signals state: textAccent
                // when enabled, textTetriary when disabled.
                Text(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 8.dp,
                    ),
                    color = if (item.isEnabled) {
                        textAccent
                    } else {
                        textTetriary
                    },
                    text = item.time,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1.medium()
                )
            }
        }
    }
}

/**
 * Supplies the toggle cell's subtitle color: primary when enabled, textSecondaryOld otherwise. It
 * relies on the same ExtraColorsImpl cast as the time row.
 */
@Composable
private fun subtitleColor(isEnabled: Boolean): Color {
    return with(LocalExtraColors.current as ExtraColorsImpl) {
        if (isEnabled) {
            primary
        } else {
            textSecondaryOld
        }
    }
}

@Composable
private fun NotificationItemPreview() {

    FitTheme {

    }

}
