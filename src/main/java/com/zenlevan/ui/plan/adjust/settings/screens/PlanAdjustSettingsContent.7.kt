package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.components.product.widgets.plan_setup.EquipmentGroups
import com.zenlevan.components.utils.extentions.medium
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
private fun EquipmentBlock(
    visible: Boolean,
    equipmentGroups: List<EquipmentGroupComponent>,
    selectedGroupId: Int?,
    onEquipmentGroupClick: (Int) -> Unit,
    onEquipmentGroupInfoClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    SettingsBlock(
        visible = visible,
        titleText = stringResource(R.string.plan_adjust_settings_equipment_title),
        modifier = modifier,
        content = {
            EquipmentGroups(
                equipmentGroups = equipmentGroups,
                selectedGroupId = selectedGroupId,
                onEquipmentGroupClick = onEquipmentGroupClick,
                onEquipmentGroupInfoClick = onEquipmentGroupInfoClick,
            )
        }
    )
}

@Composable
private fun DescriptionBlock(
    descriptionText: String,
    modifier: Modifier = Modifier,
) {
    // An empty description removes the whole block, title included, rather than showing a bare
    // heading.
    SettingsBlock(
        visible = descriptionText.isNotEmpty(),
        titleText = stringResource(R.string.plan_adjust_settings_description_title),
        modifier = modifier,
        content = {
            TextGroupDescription(
                text = descriptionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 16.dp)
            )
        }
    )
}

@Composable
private fun TextGroupDescription(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        style = MaterialTheme.typography.body2,
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        modifier = modifier
    )
}

@Composable
private fun SettingsBlock(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    titleText: String = "",
    content: @Composable () -> Unit = {},
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // When not visible, nothing is emitted at all, so the block takes no space and its content is
    // never composed.
    if (visible) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment
        ) {
            // The title is always drawn above the content, even when titleText is left at its
            // default, and it keeps its 6 dp vertical padding.
            TextSubtitle(
                text = titleText,
                modifier = Modifier.padding(vertical = 6.dp),
            )
            content()
        }
    }
}

@Composable
private fun TextSubtitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        style = MaterialTheme.typography.body2.medium(),
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        modifier = modifier
    )
}
