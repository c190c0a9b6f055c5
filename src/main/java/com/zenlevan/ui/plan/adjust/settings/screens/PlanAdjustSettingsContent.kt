/*
 * Builds the plan-adjust settings screen as three entries added to a caller's lazy list: a pinned
 * title header, one item holding all the editable settings, and a description item. Every value
 * comes in as a parameter and every user action leaves through a callback; the only state kept
 * here is the difficulty slider's position and the cached alert text. The days, difficulty,
 * target-area, equipment and description sections all go through SettingsBlock, which draws a
 * subtitle over its content or nothing at all when hidden. The goal-activity flag runs through
 * several parts at once: it disables the header switch, shows the tip, and dims and locks the day
 * chips.
 */
package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType
import com.zenlevan.workout.domain.BodyPartGroup
import java.time.DayOfWeek
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import com.zenlevan.components.product.widgets.FitSwitch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import common.R
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.extensions.getShortName
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import com.zenlevan.components.product.widgets.plan_setup.SelectionType
import com.zenlevan.components.product.widgets.plan_setup.TrainingGoalItem
import com.zenlevan.components.product.widgets.plan_setup.EquipmentGroups
import com.zenlevan.components.utils.extentions.medium
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.toAnnotatedString

// Lays out the sticky header, the animated settings block and the description item
// inside a lazy list.
fun LazyListScope.planAdjustSettingsContent(
    workoutName: String,
    workoutTypeColor: Color,
    switchState: Boolean,
    settingsVisible: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    goalActivity: Boolean,

    daysOfWeek: List<DayOfWeek>,
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    workoutAlert: WorkoutAlertType?,
    workoutAlertVisible: Boolean,

    difficultyVisible: Boolean,
    workoutLevels: Int,
    selectedLevel: Int,
    updateDifficultyLevel: (Int) -> Unit,

    targetAreas: TargetAreas?,
    targetAreasVisible: Boolean,
    totalBodySelected: Boolean,
    selectedBodyPartGroupIds: List<Int>,
    onSelectTotalBody: (Boolean) -> Unit,
    onSelectBodyPart: (BodyPartGroup) -> Unit,

    equipmentVisible: Boolean,
    equipmentGroups: List<EquipmentGroupComponent>,
    selectedGroupId: Int?,
    onEquipmentGroupClick: (Int) -> Unit,
    onEquipmentGroupInfoClick: (Int) -> Unit,

    workoutDescription: String,

    shouldShowSwitch: Boolean = true,
    colorStickVisible: Boolean = false
) {
    // The header is added with stickyHeader, so it stays pinned at the top while the items below
    // scroll. It gets its own backgroundMain fill and an end padding of 16 dp, because Header adds
    // no end padding of its own.
    stickyHeader {
        Header(
            modifier = Modifier
                .fillMaxWidth()
                .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain)
                .padding(end = 16.dp),
            goalActivity = goalActivity,
            workoutName = workoutName,
            workoutTypeColor = workoutTypeColor,
            switchState = switchState,
            onSwitchChange = onSwitchChange,
            colorStickVisible = colorStickVisible,
            shouldShowSwitch = shouldShowSwitch
        )
    }
    // Only this item is wrapped in AnimatedVisibility, so settingsVisible hides the settings
    // blocks but leaves the sticky header and the description item in place. Both directions fade
    // and also expand or shrink vertically over 600 ms.
    item {
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            visible = settingsVisible,
            enter = fadeIn() + expandVertically(tween(600)),
            exit = fadeOut() + shrinkVertically(tween(600)),
        ) {
            // Each block below gets a 16 dp side padding plus its own top gap (12, 20, 18, 24 and
            // 12 dp). Blocks that hide themselves remove their gap as well, because the padding
            // sits on their own modifier.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When goalActivity is false this call emits nothing, so the days block moves up
                // to sit directly under the header.
                TipGoalActivity(
                    goalActivity = goalActivity,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 12.dp, 0.dp, 0.dp)
                )

                // The days block has no visibility switch and is always drawn while the settings
                // are visible. goalActivity only dims it and stops taps.
                TrainingDaysBlock(
                    goalActivity = goalActivity,
                    selectedDays = selectedDays,
                    daysOfWeek = daysOfWeek,
                    onDayClick = onDayClick,
                    workoutAlertVisible = workoutAlertVisible,
                    workoutAlert = workoutAlert,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 20.dp, 0.dp, 0.dp)
                )

                // Visibility is handed down to SettingsBlock, so a hidden difficulty block emits
                // neither its title nor the slider.
                DifficultyLevelBlock(
                    workoutLevels = workoutLevels,
                    visible = difficultyVisible,
                    selectedLevel = selectedLevel,
                    updateDifficultyLevel = updateDifficultyLevel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 18.dp, 0.dp, 0.dp)
                )

                // A null targetAreas still shows the title when targetAreasVisible is true. The
                // total-body row is then skipped and the body part list is empty.
                TargetAreasBlock(
                    targetAreas = targetAreas,
                    visible = targetAreasVisible,
                    totalBodySelected = totalBodySelected,
                    selectedBodyPartGroupIds = selectedBodyPartGroupIds,
                    onSelectTotalBody = onSelectTotalBody,
                    onSelectBodyPart = onSelectBodyPart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 24.dp, 0.dp, 0.dp)
                )

                // The selected equipment is kept as a single nullable id. Taps on a group and taps
                // on its info icon are reported through separate callbacks, each with the group's
                // id.
                EquipmentBlock(
                    visible = equipmentVisible,
                    equipmentGroups = equipmentGroups,
                    selectedGroupId = selectedGroupId,
                    onEquipmentGroupClick = onEquipmentGroupClick,
                    onEquipmentGroupInfoClick = onEquipmentGroupInfoClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 12.dp, 0.dp, 0.dp)
                )
            }
        }
    }
    // The description sits in its own item, outside the animated settings block, so it stays on
    // screen when settingsVisible is false. It hides itself only when the text is empty.
    item {
        DescriptionBlock(
            descriptionText = workoutDescription,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(0.dp, 12.dp, 0.dp, 0.dp)
        )
    }
}

/**
 * Sticky title row: an optional stick in the workout type colour, the workout name, a lightning
 * mark for a goal activity and the on/off switch. A goal activity cannot be switched off.
 */
@Composable
private fun Header(
    goalActivity: Boolean,
    workoutName: String,
    workoutTypeColor: Color,
    switchState: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    colorStickVisible: Boolean,
    shouldShowSwitch: Boolean,
    modifier: Modifier = Modifier,
) {
    // The minimum height of 56 dp holds the row's height steady whether or not the stick, the mark
    // and the switch are shown.
    Row(
        modifier = modifier.heightIn(min = 56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the stick is hidden, the name's own 16 dp start padding keeps the text at the same
        // offset from the edge.
        if (colorStickVisible) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(width = 4.dp, height = 24.dp)
                    .background(workoutTypeColor, RoundedCornerShape(2.dp))
            )
        }
        // The weight(1f) gives the name all the width the other children leave. This pushes the
        // lightning mark and the switch to the row's end. Long names wrap to at most two lines.
        Text(
            text = workoutName,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            style = MaterialTheme.typography.h3.bold(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            maxLines = 2,
        )
        if (goalActivity) {
            Text(
                text = stringResource(R.string.emoji_lightning),
                modifier = Modifier.padding(start = 4.dp),
            )
        }
        // When shouldShowSwitch is false, switchState and onSwitchChange are not used at all.
        if (shouldShowSwitch) {
            FitSwitch(
                checked = switchState,
                onCheckedChange = onSwitchChange,
                enabled = !goalActivity,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }
}

/**
 * Shown only for a goal activity: its days come from the goal, so they cannot be edited here.
 */
@Composable
private fun TipGoalActivity(
    goalActivity: Boolean,
    modifier: Modifier = Modifier,
) {
    // The early return makes this emit no layout, so the caller's modifier and padding take up no
    // space for an ordinary activity.
    if (!goalActivity) return
    // The tip is laid out as an icon beside a title and body column. Alignment.Top keeps the emoji
    // level with the first line of the title when the body wraps.
    Row(
        modifier = modifier
            .background(
                color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(text = stringResource(R.string.emoji_lightning))
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(
                text = stringResource(R.string.plan_adjust_settings_goal_activity_tip_title),
                style = MaterialTheme.typography.body2.medium(),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            )
            Text(
                text = stringResource(R.string.plan_adjust_settings_goal_activity_tip_text),
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.body2,
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            )
        }
    }
}

/**
 * Stacks the day chips above the workout alert. The alert animates in and out on its own, so it
 * can appear without disturbing the chips.
 */
@Composable
private fun TrainingDaysWithAlert(
    daysOfWeek: List<DayOfWeek>,
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    workoutAlertVisible: Boolean,
    enabled: Boolean,
    workoutAlert: WorkoutAlertType?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The bottom padding of 12 dp keeps a gap above the alert. That space stays even while the
        // alert is hidden.
        TrainingDaysRow(
            daysOfWeek = daysOfWeek,
            selectedDays = selectedDays,
            onDayClick = onDayClick,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 12.dp),
        )

        TipWorkoutAlert(
            modifier = Modifier.fillMaxWidth(),
            visible = workoutAlertVisible,
            type = workoutAlert,
        )
    }
}

/**
 * Lays out one fixed-height row of chips with 8 dp between them, in the order daysOfWeek gives.
 * The row does not scroll, so the chips have to fit the width.
 */
@Composable
private fun TrainingDaysRow(
    daysOfWeek: List<DayOfWeek>,
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.height(40.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A chip counts as selected when its day is in selectedDays. Days that are in selectedDays
        // but not in daysOfWeek are never drawn.
        daysOfWeek.forEach { week ->
            // Each day item is keyed by its day so it keeps its identity when the list changes
            key(week) {
                // Each chip is at least 40 dp wide and fills the row's 40 dp height. This gives at
                // least a square tap target.
                TextDayOfWeek(
                    day = week,
                    selected = selectedDays.contains(week),
                    enabled = enabled,
                    onDayClick = onDayClick,
                    modifier = Modifier
                        .widthIn(min = 40.dp)
                        .fillMaxHeight()
                )
            }
        }
    }
}

/**
 * Wraps the day chips in a titled block. For a goal activity it dims them to half opacity and
 * turns off their taps, so the days are shown but cannot be edited.
 */
@Composable
private fun TrainingDaysBlock(
    goalActivity: Boolean,
    selectedDays: List<DayOfWeek>,
    daysOfWeek: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    workoutAlertVisible: Boolean,
    workoutAlert: WorkoutAlertType?,
    modifier: Modifier = Modifier,
) {
    // The alpha is applied to the whole block, so the title and the alert are dimmed along with
    // the chips.
    SettingsBlock(
        modifier = modifier.alpha(if(goalActivity) 0.5f else 1f),
        titleText = stringResource(R.string.plan_adjust_settings_select_day_title),
        content = {
            TrainingDaysWithAlert(
                daysOfWeek = daysOfWeek,
                selectedDays = selectedDays,
                enabled = goalActivity.not(),
                workoutAlert = workoutAlert,
                onDayClick = onDayClick,
                modifier = Modifier.fillMaxWidth(),
                workoutAlertVisible = workoutAlertVisible,
            )
        }
    )
}

// Draws one day chip with animated text and background colours and reports taps.
@Composable
private fun TextDayOfWeek(
    day: DayOfWeek,
    selected: Boolean,
    enabled: Boolean,
    onDayClick: (DayOfWeek) -> Unit,
    modifier: Modifier = Modifier
) {
    // The text and background colours animate separately toward their targets. Selecting a day
    // fades it from textMain on strokeColor to accentWhite on primary, and deselecting it runs the
    // other way.
    val colorText by animateColorAsState(
        targetValue = if (selected) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else (LocalExtraColors.current as ExtraColorsImpl).textMain,
    )

    val colorBck by animateColorAsState(
        targetValue = if (selected) (LocalExtraColors.current as ExtraColorsImpl).primary else (LocalExtraColors.current as ExtraColorsImpl).strokeColor
    )

    val shape: Shape = RoundedCornerShape(8.dp)

    // The background is drawn with the rounded shape first, and the clip then bounds everything
    // after it. The tap handler passes the chip's own day back, and does nothing while enabled is
    // false.
    Box(
        modifier = modifier
            .background(colorBck, shape)
            .clip(shape)
            .clickableNoRipple(enabled = enabled) { onDayClick(day) },
        contentAlignment = BiasAlignment(
            horizontalBias = 0f,
            verticalBias = -0.1f
        )
    ) {
        Text(
            modifier = Modifier.padding(5.dp),
            text = day.getShortName(),
            style = MaterialTheme.typography.body1.bold(),
            color = colorText,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * Shows the alert text in a tinted card beside an alert emoji, animated like the settings block.
 * The text comes from type, and visible alone decides whether the card shows.
 */
@Composable
private fun TipWorkoutAlert(
    visible: Boolean,
    type: WorkoutAlertType?,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn() + expandVertically(animationSpec = tween(600)),
        exit = fadeOut() + shrinkVertically(animationSpec = tween(600)),
    ) {
        // The alert text is built inside the AnimatedVisibility content, so it is only worked out
        // while the card is shown or animating.
        val alert = rememberWorkoutAlert(type)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = stringResource(id = R.string.emoji_alert))
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = alert,
                style = MaterialTheme.typography.body2,
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain
            )
        }
    }
}

/**
 * Wraps the slider in a titled block that hides completely when visible is false.
 */
@Composable
private fun DifficultyLevelBlock(
    workoutLevels: Int,
    visible: Boolean,
    selectedLevel: Int,
    updateDifficultyLevel: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    SettingsBlock(
        modifier = modifier,
        visible = visible,
        titleText = stringResource(R.string.plan_adjust_settings_set_level_title),
        content = {
            DifficultySlider(
                workoutLevels = workoutLevels,
                selectedLevel = selectedLevel,
                updateDifficultyLevel = updateDifficultyLevel
            )
        }
    )
}

@Composable
private fun DifficultySlider(
    workoutLevels: Int,
    selectedLevel: Int,
    updateDifficultyLevel: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The slider keeps its own position, seeded from selectedLevel only on first composition
    // because remember has no key. After that it follows the user's drags, and the chosen level is
    // reported only when a drag ends.
    var sliderValue by remember { mutableStateOf(selectedLevel.toFloat()) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(common.R.string.emoji_smiling_face),
            fontSize = 24.sp,
        )
        // For workoutLevels = 5 the range is 1..5 and steps = 3, which gives stops at 1, 2, 3, 4
        // and 5. For workoutLevels = 2, steps = 0 and the slider moves freely between 1 and 2.
        Slider(
            value = sliderValue,
            onValueChange = { sliderValue = it },
            modifier = Modifier
                .weight(1f)
                .padding(top = 2.dp)
                .padding(horizontal = 8.dp),
            valueRange = 1f..workoutLevels.toFloat(),
            steps = workoutLevels - 2,
            onValueChangeFinished = {
                // With only two levels the thumb snaps to the nearest end
                sliderValue = if (workoutLevels > 2) {
                    // With three or more levels the steps have already placed the value on a whole
                    // stop, so it is kept as it is.
                    sliderValue
                } else {
                    if (sliderValue > 1.5f) 2f else 1f
                }
                updateDifficultyLevel(sliderValue.roundToInt())
            },
            colors = SliderDefaults.colors(
                thumbColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
                activeTrackColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
                inactiveTrackColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                activeTickColor = Color.Transparent,
                inactiveTickColor = Color.Transparent,
            )
        )

        Text(
            text = stringResource(common.R.string.emoji_cool_face),
            fontSize = 24.sp,
        )
    }
}

/**
 * Both children read from the nullable targetAreas. The total-body row needs a totalBody, while
 * the body part list falls back to empty.
 */
@Composable
private fun TargetAreasBlock(
    targetAreas: TargetAreas?,
    visible: Boolean,
    totalBodySelected: Boolean,
    selectedBodyPartGroupIds: List<Int>,
    onSelectTotalBody: (Boolean) -> Unit,
    onSelectBodyPart: (BodyPartGroup) -> Unit,
    modifier: Modifier = Modifier,
) {
    SettingsBlock(
        modifier = modifier,
        visible = visible,
        titleText = stringResource(R.string.plan_adjust_settings_target_areas_title),
        content = {
            TotalBody(
                visible = targetAreas?.totalBody != null,
                title = targetAreas?.totalBody?.name,
                imageModel = targetAreas?.totalBody?.preview,
                totalBodySelected = totalBodySelected,
                onSelectTotalBody = onSelectTotalBody,
                modifier = Modifier.padding(
                    top = 12.dp
                )
            )

            BodyPartGroup(
                bodyPartGroups = targetAreas?.available ?: emptyList(),
                selectedBodyPartGroupIds = selectedBodyPartGroupIds,
                onSelectBodyPart = onSelectBodyPart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        },
    )
}

// region 'Total body' section

@Composable
private fun TotalBody(
    visible: Boolean,
    title: String?,
    imageModel: String?,
    totalBodySelected: Boolean,
    onSelectTotalBody: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When visible is false, nothing is emitted, including the hint under the row.
    if (visible) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The total-body row reports its own Boolean straight to onSelectTotalBody. A missing
            // name is shown as an empty title.
            TrainingGoalItem(
                title = title ?: "",
                selected = totalBodySelected,
                onSelect = onSelectTotalBody,
                imagePath = imageModel,
                subtitle = stringResource(R.string.plan_adjust_settings_target_area_default_hint),
                backgroundSelectedColor = MaterialTheme.colors.primary,
                placeholder = R.drawable.img_trailing_item_placeholder,
            )
            // The hint under the total-body row is tied to that row and is hidden whenever the row
            // is.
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
    // Items are spaced 16 dp apart. Every group in the list is drawn, selected or not.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item is keyed by the group object, so a group's composition stays with it when the
        // list is reordered.
        bodyPartGroups.forEach { group ->
            key(group) {
                // A group is selected when its id is in selectedBodyPartGroupIds. The item's own
                // Boolean is ignored, and the whole group is passed to onSelectBodyPart, which
                // decides how the selection changes.
                TrainingGoalItem(
                    title = group.name,
                    selected = selectedBodyPartGroupIds.contains(group.id),
                    onSelect = { onSelectBodyPart(group) },
                    imagePath = group.preview,
                    backgroundSelectedColor = MaterialTheme.colors.primary,
                    placeholder = R.drawable.img_trailing_item_placeholder,
                    iconCheckedId = R.drawable.ic_check_mark_enabled,
                    selectionType = SelectionType.WITH_CHECKBOX,
                )
            }
        }
    }
}

// endregion

@Composable
private fun EquipmentBlock(
    visible: Boolean,
    equipmentGroups: List<EquipmentGroupComponent>,
    selectedGroupId: Int?,
    onEquipmentGroupClick: (Int) -> Unit,
    onEquipmentGroupInfoClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Hands drawing and selection entirely to EquipmentGroups. Only the title and the visibility
    // are added here.
    SettingsBlock(
        visible = visible,
        titleText = stringResource(R.string.plan_adjust_settings_equipment_title),
        modifier = modifier,
        content = {
            EquipmentGroups(
                equipmentGroups = equipmentGroups,
                selectedId = selectedGroupId,
                onGroupClick = onEquipmentGroupClick,
                onInfoClick = onEquipmentGroupInfoClick,
            )
        }
    )
}

@Composable
private fun DescriptionBlock(
    descriptionText: String,
    modifier: Modifier = Modifier,
) {
    // The block is shown only for a non-empty description, so an empty string removes both the
    // title and the text.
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

/**
 * Draws the description body in the secondary text colour. The caller sets its width and padding.
 */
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

/**
 * Shared wrapper for every titled section. It puts a subtitle with 6 dp vertical padding above the
 * given content, or emits nothing when visible is false. The caller's modifier goes on the column,
 * so hiding also removes that padding.
 */
@Composable
private fun SettingsBlock(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    titleText: String = "",
    content: @Composable () -> Unit = {},
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // Visibility is a plain if rather than an animation, so these blocks appear and disappear at
    // once inside the animated parent.
    if (visible) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment
        ) {
            TextSubtitle(
                text = titleText,
                modifier = Modifier.padding(vertical = 6.dp),
            )
            content()
        }
    }
}

/**
 * Draws a section title in medium-weight body2 with the secondary text colour.
 */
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

/**
 * Builds the alert text from type and renders it as HTML, so the string resources can carry inline
 * markup. The min and max values are put into the resource's format arguments.
 */
@Composable
private fun rememberWorkoutAlert(type: WorkoutAlertType?): AnnotatedString {
    val context = LocalContext.current
    // The HTML parse is cached against type and is done again only when type changes. Any type
    // other than the three handled cases, or a null, gives no text.
    val spanned = remember(type) {
        val text = when (type) {
            is WorkoutAlertType.MinMaxAlert -> context.getString(R.string.plan_adjust_settings_txt_alert_min_max, type.min, type.max)
            is WorkoutAlertType.LessThenAlert -> context.getString(R.string.plan_adjust_settings_txt_alert_less_then, type.max)
            is WorkoutAlertType.AtLeastAlert -> context.getString(R.string.plan_adjust_settings_txt_alert_at_least, type.min)
            else -> ""
        }
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    // The conversion to AnnotatedString is not cached, so it runs on every recomposition, working
    // from the cached parsed text.
    val annotatedText = spanned.toAnnotatedString()
    return annotatedText
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
    }
}
