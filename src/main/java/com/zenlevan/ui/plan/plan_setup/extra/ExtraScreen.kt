/*
 * Renders the plan-setup step where the user picks extra workout types and then creates the plan.
 * ExtraScreen reads the list of available types and the list of selected ids from two State
 * holders and passes them to ExtraActivitiesGroup. That function builds one ActivityItem row per
 * type, and each row works out whether it is selected by checking its id against the selected
 * list. The screen keeps no selection state of its own: row taps only report the WorkoutType
 * upward, so a row changes look only after the caller updates the selected-ids state. A
 * create-plan button sits over the bottom of the list, and a screen-load event is tracked when the
 * screen enters composition.
 */
package com.zenlevan.ui.plan.plan_setup.extra

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimaryWithGradient
import com.zenlevan.components.product.widgets.plan_setup.PlanCheckBox
import com.zenlevan.components.product.widgets.plan_setup.TitleDescriptionScreenItem
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.workout.domain.WorkoutType
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import common.R as SharedCoreR

@Composable
fun ExtraScreen(
    extraActivitiesFlow: State<List<WorkoutType>>,
    selectedExtraActivitiesIdsFlow: State<List<Int>>,
    onSelectExtraActivity: (WorkoutType) -> Unit,
    onCreatePlanClicked: () -> Unit,
    onInfoClicked: (WorkoutType) -> Unit,
    trackScreenLoad: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // LaunchedEffect keyed on Unit runs once each time the screen enters composition, not on every
    // recomposition, so the event is sent once per visit.
    LaunchedEffect(Unit) {
        trackScreenLoad.invoke("easy_setup_extra")
    }

    // A Box is used so the button can be aligned to the bottom and drawn on top of the scrolling
    // list.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Column {
            TitleDescriptionScreenItem(
                title = stringResource(id = SharedCoreR.string.try_extra_activities),
                description = stringResource(id = SharedCoreR.string.extra_diversify_plan)
            )
            // Reading .value here subscribes ExtraScreen to both states, so any change to the
            // available or selected lists recomposes the whole group.
            ExtraActivitiesGroup(
                extraActivities = extraActivitiesFlow.value,
                selectedExtraActivitiesIds = selectedExtraActivitiesIdsFlow.value,
                onSelectExtraActivity = onSelectExtraActivity,
                onInfoClicked = onInfoClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }

        ButtonPrimaryWithGradient(
            text = stringResource(id = SharedCoreR.string.create_plan),
            onClick = onCreatePlanClicked,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun ExtraActivitiesGroup(
    extraActivities: List<WorkoutType>,
    selectedExtraActivitiesIds: List<Int>,
    onSelectExtraActivity: (WorkoutType) -> Unit,
    onInfoClicked: (WorkoutType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 85dp bottom padding lets the last row scroll above the create-plan button that overlaps
    // the list's bottom edge.
    LazyColumn(
        contentPadding = PaddingValues(bottom = 85.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier
    ) {
        items(extraActivities) { item ->
            val isSelected = remember(item, selectedExtraActivitiesIds) {
                selectedExtraActivitiesIds.contains(item.id)
            }
            // ActivityItem passes the requested new state to onSelect, but this lambda ignores
            // that Boolean and sends only the item, so the caller must decide whether to add or
            // remove it.
            ActivityItem(
                type = item,
                selected = isSelected,
                onSelect = { onSelectExtraActivity(item) },
                onInfoClicked = onInfoClicked
            )
        }
    }
}

@Composable
private fun ActivityItem(
    type: WorkoutType,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    onInfoClicked: (WorkoutType) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(12.dp)
    // Each colour animates to its new target when selected flips. The casts require
    // LocalExtraColors to provide an ExtraColorsImpl, and they throw otherwise.
    val itemBackground by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.colors.secondary
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        }
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textMain
        }
    )
    val iconColor by animateColorAsState(
        targetValue = if (selected) {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
        }
    )

    Box(
        modifier = modifier.fillMaxWidth().semantics {
            // Exposes the selection state to accessibility services, since the visual checkbox has
            // no semantics of its own here.
            this.selected = selected
        }
    ) {
        // The animated colour is read inside drawBehind, so a change to it only redraws the row
        // and does not re-lay it out. A tap sends the opposite of the current selection, for
        // example false when the row is selected.
        Row(
            modifier = Modifier
                .drawBehind {
                    drawRoundRect(
                        color = itemBackground,
                        cornerRadius = CornerRadius(12.dp.toPx())
                    )
                }
                .clip(shape)
                .clickableNoRipple { onSelect.invoke(!selected) }
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the compact preview when it is present and falls back to the full preview when
            // it is null.
            val imgPreview = type.previewCompact ?: type.preview
            AsyncImage(
                model = imgPreview,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(70.dp)
                    .clip(shape),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the name and the icon all the width left after the 70dp image and
            // its padding.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AutoSizeText(
                    text = type.name,
                    color = textColor,
                    maxLines = 2,
                    style = MaterialTheme.typography.body1.medium(),
                    modifier = Modifier.padding(end = 4.dp, bottom = 4.dp),
                )
                // The icon has its own clickable, which consumes the tap, so opening info does not
                // also toggle the row.
                Icon(
                    painter = painterResource(SharedCoreR.drawable.ic_plan_info),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .clickable { onInfoClicked.invoke(type) },
                    tint = iconColor
                )
            }
        }

        // The checkbox is a sibling drawn over the row's right end. It only mirrors selected and
        // does not add a click handler of its own here.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd)
        ) {
            PlanCheckBox(selected)
        }
    }
}


@Composable
@Preview(showBackground = true)
private fun ExtraScreenPreview() {
    // The preview shows only the theme with empty content, so none of the screen is rendered.
    FitTheme {}
}
