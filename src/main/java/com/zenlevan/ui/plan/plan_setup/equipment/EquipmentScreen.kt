/*
 * Renders the equipment-group step of plan setup: a title and description, the selectable group
 * list, and a primary button pinned to the bottom. Group data and the selected id arrive as
 * Compose State objects, and their values are read during composition, so the screen redraws
 * whenever the caller updates them. Group clicks, info clicks and the button press are passed
 * straight to the caller's callbacks. The screen keeps no state of its own.
 */
package com.zenlevan.ui.plan.plan_setup.equipment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.R
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.plan_setup.EquipmentGroups
import com.zenlevan.components.product.widgets.plan_setup.TitleDescriptionScreenItem

@Composable
fun EquipmentScreen(
    equipmentGroupsFlow: State<List<EquipmentGroupComponent>>,
    selectedGroupIdFlow: State<Int>,
    onEquipmentGroupClick: (equipmentId: Int) -> Unit,
    onEquipmentGroupInfoClick: (equipmentId: Int) -> Unit,
    onEquipmentContinueClick: () -> Unit,
    trackScreenLoad: (screenName: String) -> Unit,
    shouldShowAdditionalActivities: Boolean,
    modifier: Modifier = Modifier
) {

    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition. The load is therefore tracked once per entry, not once per redraw.
    LaunchedEffect(key1 = Unit) {
        trackScreenLoad("easy_setup_equipment")
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column holds the header and the list. The button is a sibling inside the outer Box,
        // aligned to the bottom, so it sits over the bottom edge instead of following the list's
        // height.
        Column {
            TitleDescriptionScreenItem(
                title = stringResource(common.R.string.what_type_equipment),
                description = stringResource(common.R.string.activities_customized_by_equipment)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                EquipmentGroups(
                    equipmentGroupsFlow.value,
                    selectedGroupIdFlow.value,
                    onEquipmentGroupClick,
                    onEquipmentGroupInfoClick,
                )
            }
        }

        // The label is "continue" when additional activities come next, otherwise "create plan".
        // Either way the press goes to the same callback.
        ButtonPrimary(
            text = stringResource(
                if (shouldShowAdditionalActivities) common.R.string.action_continue else common.R.string.create_plan
            ),
            onClick = onEquipmentContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter),
            // -1 means no equipment group is selected yet
            enabled = selectedGroupIdFlow.value != -1
        )
    }
}

/**
 * The preview maps a one-element array into a single placeholder group and selects id 0. Because 0
 * is not -1, the button renders enabled.
 */
@Preview
@Composable
private fun EquipmentScreenPreview() {
    FitTheme {
        EquipmentScreen(
            equipmentGroupsFlow = remember { mutableStateOf(booleanArrayOf((true)).map {
                EquipmentGroupComponent(id = R.id.idEquipFreeweight, "", "", "", "")
            }) },
            selectedGroupIdFlow = remember { mutableStateOf(0) },
            onEquipmentGroupClick = {},
            onEquipmentGroupInfoClick = {},
            onEquipmentContinueClick = {},
            shouldShowAdditionalActivities = true,
            trackScreenLoad = {}
        )
    }
}
