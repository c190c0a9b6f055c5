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
    // The header stays pinned while the items scroll beneath it, so it needs its own opaque
    // background or the content would show through. The cast throws ClassCastException if
    // LocalExtraColors provides any other ExtraColors implementation.
    stickyHeader {
        // The end padding comes after background, so the background still spans the full width and
        // only the content is inset by 16dp.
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
    // All settings blocks sit in one lazy item, so they appear and collapse together as one unit
    // under settingsVisible.
    item {
        // Only the size change uses the 600 ms tween. The fades keep their default spec, so
        // opacity and height can finish at different times.
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            visible = settingsVisible,
            enter = fadeIn() + expandVertically(tween(600)),
            exit = fadeOut() + shrinkVertically(tween(600)),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each block gets 16dp on both sides and then a top-only gap. Here the gap is
                // 12dp; the blocks below use 20, 18, 24 and 12dp.
                TipGoalActivity(
                    goalActivity = goalActivity,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 12.dp, 0.dp, 0.dp)
                )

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

                // difficultyVisible is passed down, so this block decides itself whether to show
                // anything.
                DifficultyLevelBlock(
                    workoutLevels = workoutLevels,
                    difficultyVisible = difficultyVisible,
                    selectedLevel = selectedLevel,
                    updateDifficultyLevel = updateDifficultyLevel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 18.dp, 0.dp, 0.dp)
                )

                // targetAreas may be null, and the null case is left to TargetAreasBlock.
                TargetAreasBlock(
                    targetAreas = targetAreas,
                    targetAreasVisible = targetAreasVisible,
                    totalBodySelected = totalBodySelected,
                    selectedBodyPartGroupIds = selectedBodyPartGroupIds,
                    onSelectTotalBody = onSelectTotalBody,
                    onSelectBodyPart = onSelectBodyPart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(0.dp, 24.dp, 0.dp, 0.dp)
                )

                EquipmentBlock(
                    equipmentVisible = equipmentVisible,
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
    // This item is outside AnimatedVisibility, so the description stays shown when settingsVisible
    // is false.
    item {
        DescriptionBlock(
            workoutDescription = workoutDescription,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(0.dp, 12.dp, 0.dp, 0.dp)
        )
    }
}
