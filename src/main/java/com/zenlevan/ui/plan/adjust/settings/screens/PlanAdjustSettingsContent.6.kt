package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.plan_setup.SelectionType
import com.zenlevan.components.product.widgets.plan_setup.TrainingGoalItem
import com.zenlevan.workout.domain.BodyPartGroup
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// region 'Total body' section

@Composable
private fun TotalBody(
    visible: Boolean,
    title: String?,
    imageModel: String,
    totalBodySelected: Boolean,
    onSelectTotalBody: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When not visible, neither the item nor the hint below it is composed.
    if (visible) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title shows as an empty string, and the selection flag is forwarded
            // unchanged.
            TrainingGoalItem(
                title = title ?: "",
                isSelected = totalBodySelected,
                onGoalSelected = onSelectTotalBody,
                previewModel = imageModel,
                description = stringResource(R.string.plan_adjust_settings_target_area_default_hint),
                selectedColor = MaterialTheme.colors.primary,
                isEnabled = true,
                trailingImagePlaceholder = R.drawable.img_trailing_item_placeholder,
            )
            // The cast requires LocalExtraColors to provide an ExtraColorsImpl here, otherwise
            // composing this text throws ClassCastException.
            Text(
                text = stringResource(R.string.plan_adjust_settings_target_areas_hint),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                style = MaterialTheme.typography.body2,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

// endregion

// region 'Target body parts' section

@Composable
private fun BodyPartGroup(
    bodyPartGroups: List<BodyPartGroup>,
    selectedBodyPartGroupIds: List<Int>,
    onSelectBodyPart: (BodyPartGroup) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // key(group) ties each item's composition state to its group value rather than its
        // position, so reordering or inserting groups keeps a row's state with its own group.
        bodyPartGroups.forEach { group ->
            key(group) {
                // The Boolean from the item is dropped and only the group is passed on, so the
                // caller decides whether a tap selects or clears it. Selection is by id
                // membership.
                TrainingGoalItem(
                    title = group.name,
                    isSelected = selectedBodyPartGroupIds.contains(group.id),
                    onGoalSelected = { onSelectBodyPart(group) },
                    previewModel = group.preview,
                    selectedColor = MaterialTheme.colors.primary,
                    isEnabled = true,
                    trailingImagePlaceholder = R.drawable.img_trailing_item_placeholder,
                    checkedIconRes = R.drawable.ic_check_mark_enabled,
                    selectionType = SelectionType.WITH_CHECKBOX,
                )
            }
        }
    }
}

// endregion
