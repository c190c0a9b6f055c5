/*
 * Builds the goal-selection step of plan setup as a scrollable list of goal cards with a Continue
 * button pinned to the bottom. The screen reads the goal list and the selected id from Compose
 * State, and all changes go out through callbacks, so the caller owns the selection. When a card
 * is selected and its goal has activities, it expands to show them, and each activity row reports
 * its type through the info callback. Continue stays disabled while the selected id is -1.
 */
package com.zenlevan.ui.plan.plan_setup.goal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.accentWhite
import com.zenlevan.components.product.backgroundMain
import com.zenlevan.components.product.divider
import com.zenlevan.components.product.textMain
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.plan_setup.TitleDescriptionScreenItem
import com.zenlevan.components.product.widgets.plan_setup.TrainingGoalItem
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.workout.domain.WorkoutType

@Composable
fun WhatYourGoalScreen(
    goalItemsFlow: State<List<GoalItemModel>>,
    selectedGoalItemIdFlow: State<Int>,
    onSelectGoalItem: (goalItem: GoalItemModel) -> Unit,
    onItemInfoClicked: (type: WorkoutType) -> Unit,
    onContinueClick: () -> Unit,
    trackScreenLoad: (screenName: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Unit key runs this effect once each time the screen enters composition, not on every
    // recomposition, so the screen load is tracked once per visit.
    LaunchedEffect(Unit) {
        trackScreenLoad("easy_setup_goals")
    }
    // The Box stacks its children, so the button is drawn over the bottom of the content column
    // rather than below it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleDescriptionScreenItem(
                title = stringResource(common.R.string.what_your_goal),
                description = stringResource(common.R.string.zenlevan_create_personalized_plan)
            )
            // Reading the State values here makes this screen recompose whenever the caller
            // updates the list or the selection.
            GoalsItemsGroup(
                goalItems = goalItemsFlow.value,
                selectedGoalItemId = selectedGoalItemIdFlow.value,
                onSelectGoalItem = onSelectGoalItem,
                onItemInfoClicked = onItemInfoClicked
            )
        }
        // -1 is treated as "nothing selected". Any other id, even one that matches no item in the
        // list, enables the button.
        ButtonPrimary(
            text = stringResource(common.R.string.action_continue),
            enabled = selectedGoalItemIdFlow.value != -1,
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun GoalsItemsGroup(
    goalItems: List<GoalItemModel>,
    selectedGoalItemId: Int,
    onSelectGoalItem: (goalItem: GoalItemModel) -> Unit,
    onItemInfoClicked: (type: WorkoutType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 85dp bottom padding leaves room under the last card so the overlaid Continue button and
    // its 24dp bottom padding do not cover it when scrolled to the end.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(bottom = 85.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        for (goalItem in goalItems) {
            // Keying by the model object keeps each card's composition state, such as the expand
            // animation, attached to its item when the list changes order or size.
            key(goalItem) {
                // Selection is decided by id equality alone. If two items share an id, both show
                // as selected, as the preview shows with two items whose id is 0.
                GoalItem(
                    goalItem = goalItem,
                    isSelected = selectedGoalItemId == goalItem.goalItemId,
                    onSelect = { onSelectGoalItem(goalItem) },
                    onItemInfoClicked = onItemInfoClicked,
                )
            }
        }
    }
}

@Composable
private fun GoalItem(
    goalItem: GoalItemModel,
    isSelected: Boolean,
    onSelect: (Boolean) -> Unit,
    onItemInfoClicked: (type: WorkoutType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)

    // The background is painted with the rounded shape and then the content is clipped to it, so
    // the expanding activity rows with their own background keep the rounded corners. The selected
    // semantics let accessibility services announce the card's state.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(MaterialTheme.colors.accentWhite, shape = shape)
            .clip(shape)
            .semantics { selected = isSelected }
            .fillMaxWidth(),
    ) {
        TrainingGoalItem(
            title = goalItem.name,
            selected = isSelected,
            onSelect = onSelect,
            imagePath = goalItem.previewImageLink,
            subtitle = goalItem.description
        )
        val activitiesList = goalItem.activitiesList
        // Goals with a null or empty activity list never build the animated section, so their
        // cards only ever show the header item.
        if (activitiesList.isNullOrEmpty().not()) {
            // Expands the activity list when the card becomes selected and collapses it with an
            // animation when another card is selected.
            AnimatedVisibility(visible = isSelected) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    ActivitiesHeader()
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A divider is placed between rows but not after the last one. With two
                        // activities, lastIndex is 1, so index 0 draws a divider and index 1 does
                        // not.
                        activitiesList?.forEachIndexed { index, type ->
                            key(type) {
                                ActivityItem(
                                    type,
                                    shouldShowDivider = index != activitiesList.lastIndex,
                                    onItemInfoClicked,
                                    modifier = Modifier
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ActivitiesHeader(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 5.dp)
    ) {
        Text(
            text = stringResource(common.R.string.activities_achieving_goal),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.textMain,
            modifier = Modifier.padding(end = 5.dp)
        )
        // The lightning icon has a null content description, so accessibility services treat it as
        // decoration next to the header text.
        Image(
            painterResource(id = common.R.drawable.ic_lightning), null,
            modifier = Modifier.size(18.dp)
        )
    }
}


@Composable
private fun ActivityItem(
    type: WorkoutType,
    shouldShowDivider: Boolean,
    onItemInfoClick: (type: WorkoutType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(MaterialTheme.colors.backgroundMain)
    ) {
        // clickable comes before padding and height, so the touch target and ripple cover the full
        // 52dp row, including its horizontal padding.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Tapping anywhere on the row has the same effect as the info button. Both
                    // pass this activity's type to the same callback.
                    onItemInfoClick(type)
                }
                .padding(horizontal = 16.dp)
                .height(52.dp)
        ) {
            // The small square uses the type's backgroundColor as a packed ARGB Int, which
            // Color(Int) unpacks, to mark the activity.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(12.dp)
                    .background(
                        color = Color(type.backgroundColor),
                        shape = RoundedCornerShape(2.dp)
                    )
            )
            // weight(1f) lets the name take all space left between the color marker and the info
            // icon, and maxLines = 1 keeps the row at its fixed 52dp height.
            Text(
                text = type.name.uppercase(),
                style = MaterialTheme.typography.body2.medium(),
                maxLines = 1,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f)
            )

            // The 20dp size shrinks the icon button below the default touch size. The row's
            // clickable still gives a larger target for the same action.
            IconButton(
                onClick = {
                    onItemInfoClick(type)
                },
                modifier = Modifier.size(20.dp)
            ) {
                Icon(
                    painter = painterResource(id = common.R.drawable.ic_info),
                    null,
                    tint = MaterialTheme.colors.textMain
                )
            }
        }
        // Rows draw their own divider so the parent list can leave it off the last row.
        if (shouldShowDivider) {
            Divider(
                color = MaterialTheme.colors.divider,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
private fun WhatYourGoalScreenPreview() {
    FitTheme {
        // Both sample goals use id 0 and the selection is 0, so both cards render as selected.
        // Only the first expands an activity list, because the second has none.
        WhatYourGoalScreen(
            goalItemsFlow = remember {
                mutableStateOf(
                    listOf(
                        GoalItemModel(
                            goalItemId = 0,
                            name = "Burn fat",
                            previewImageLink = "",
                            description = "description %sx%s",
                            activitiesList = listOf(
                                WorkoutType.STUB.copy(
                                    backgroundColor = 0,
                                    name = "Some activity type value"
                                ),
                                WorkoutType.STUB.copy(
                                    backgroundColor = 0,
                                    name = "Some activity type value 2"
                                ),
                            )

                        ),
                        GoalItemModel(
                            goalItemId = 0,
                            name = "Build muscle",
                            previewImageLink = "",
                            description = "description %sx%s",
                            activitiesList = null
                        ),
                    )
                )
            },
            selectedGoalItemIdFlow = remember { mutableStateOf(0) },
            onSelectGoalItem = {},
            onItemInfoClicked = {},
            onContinueClick = {},
            trackScreenLoad = {}
        )
    }
}
