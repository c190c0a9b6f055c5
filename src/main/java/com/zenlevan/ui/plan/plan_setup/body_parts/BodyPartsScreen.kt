/*
 * Renders a body-part selection step with a title, an optional total-body card, a scrollable
 * checklist of body-part groups and a continue button pinned to the bottom. Target areas and
 * selected ids arrive as Compose State holders that are read during composition, so a change to
 * either one recomposes the screen. The screen keeps no selection state of its own: every tap goes
 * out through a callback, and the caller is expected to update the selected-id list that flows
 * back in. Each item's checked state is derived from whether its group id appears in that list.
 */
package com.zenlevan.ui.plan.plan_setup.body_parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.plan_setup.SelectionType
import com.zenlevan.components.product.widgets.plan_setup.TitleDescriptionScreenItem
import com.zenlevan.components.product.widgets.plan_setup.TrainingGoalItem
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.workout.domain.BodyPartGroup

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun BodyPartsScreen(
    targetAreasFlow: State<TargetAreas?>,
    selectedBodyPartGroupIdsFlow: State<List<Int>>,
    onSelectTotalBody: (Boolean) -> Unit,
    onSelectBodyPart: (BodyPartGroup) -> Unit,
    onBodyPartContinueClick: () -> Unit,
    trackScreenLoad: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so the event fires once when the screen enters composition and not on
    // recompositions; it fires again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        trackScreenLoad("easy_setup_body_parts")
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleDescriptionScreenItem(
                title = stringResource(common.R.string.which_body_parts_focus),
                description = stringResource(common.R.string.training_adjusted_selected_parts)
            )

            // The card appears only when totalBody is non-null. The safe calls below still fall
            // back to an empty string through orEmpty, so a missing name or preview shows as blank
            // rather than failing.
            if (targetAreasFlow.value?.totalBody != null) {
                TotalBody(
                    title = targetAreasFlow.value?.totalBody?.name.orEmpty(),
                    imageModel = targetAreasFlow.value?.totalBody?.preview.orEmpty(),
                    // 5 is the id of the total body group
                    selectedTotalBody = 5 in selectedBodyPartGroupIdsFlow.value,
                    onSelectTotalBody = onSelectTotalBody,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }

            // When targetAreas is null, orEmpty passes an empty list, so no rows are drawn but the
            // title and button still appear.
            BodyPartGroup(
                bodyPartGroups = targetAreasFlow.value?.available.orEmpty(),
                selectedBodyPartGroupIds = selectedBodyPartGroupIdsFlow.value,
                onSelectBodyPart = onSelectBodyPart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }

        // Declared after the Column inside the Box, so it is drawn on top of the content at the
        // bottom edge. It stays disabled while the selected-id list is empty, for example before
        // the first tap.
        ButtonPrimary(
            text = stringResource(common.R.string.action_continue),
            enabled = selectedBodyPartGroupIdsFlow.value.isNotEmpty(),
            onClick = onBodyPartContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun TotalBody(
    title: String,
    imageModel: String,
    selectedTotalBody: Boolean,
    onSelectTotalBody: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics {
            // Exposes the checked state to accessibility services, separately from the visual
            // state of the item.
            this.selected = selectedTotalBody
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TrainingGoalItem(
            title = title,
            selected = selectedTotalBody,
            onSelect = onSelectTotalBody,
            imagePath = imageModel,
            subtitle = stringResource(common.R.string.plan_adjust_settings_target_area_default_hint)
        )

        Text(
            text = stringResource(common.R.string.plan_adjust_settings_target_areas_hint),
            style = MaterialTheme.typography.body2,
            color = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun BodyPartGroup(
    bodyPartGroups: List<BodyPartGroup>,
    selectedBodyPartGroupIds: List<Int>,
    onSelectBodyPart: (BodyPartGroup) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 85dp bottom padding keeps the end of the scrolling list clear of the area where the
    // overlaid continue button sits.
    Column(
        modifier = modifier
            .padding(bottom = 85.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        bodyPartGroups.forEach { bodyPartGroup ->
            key(bodyPartGroup) {
                // Recomputed only when the group or the id list changes. For example, with ids [2,
                // 5] a group with id 2 is shown as checked and one with id 3 as unchecked.
                val selected = remember(bodyPartGroup, selectedBodyPartGroupIds) {
                    selectedBodyPartGroupIds.contains(bodyPartGroup.id)
                }

                TrainingGoalItem(
                    title = bodyPartGroup.name,
                    selected = selected,
                    onSelect = { onSelectBodyPart(bodyPartGroup) },
                    imagePath = bodyPartGroup.preview,
                    selectionType = SelectionType.WITH_CHECKBOX
                )
            }
        }
    }
}

@Composable
private fun BodyPartsScreenPreview() {
    FitTheme {
    }
}
