package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.workout.domain.BodyPartGroup
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import kotlin.math.roundToInt

/**
 * Levels run from 1 to workoutLevels, which must be at least 2: below that, steps goes negative
 * and Slider rejects it.
 */
@Composable
private fun DifficultySlider(
    workoutLevels: Int,
    selectedLevel: Int,
    updateDifficultyLevel: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dragging changes only this local value. The caller hears the level only when the drag ends.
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
        // steps counts only the stops between the ends, so 5 levels give 3 steps and stops at 1,
        // 2, 3, 4 and 5. The colors need LocalExtraColors to provide an ExtraColorsImpl, or the
        // cast throws.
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
                    // With more than two levels, the steps already keep the thumb on whole levels.
                    sliderValue
                } else {
                    // A value of exactly 1.5 goes to level 1, where roundToInt alone would give 2.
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
    // When targetAreas is null, the total-body option is hidden and the group list is empty.
    SettingsBlock(
        modifier = modifier,
        visible = visible,
        title = stringResource(R.string.plan_adjust_settings_target_areas_title),
        content = {
            TotalBody(
                visible = targetAreas?.totalBody != null,
                name = targetAreas?.totalBody?.name,
                preview = targetAreas?.totalBody?.preview,
                selected = totalBodySelected,
                onSelect = onSelectTotalBody,
                modifier = Modifier.padding(
                    top = 12.dp
                )
            )

            BodyPartGroup(
                groups = targetAreas?.available ?: emptyList(),
                selectedIds = selectedBodyPartGroupIds,
                onSelect = onSelectBodyPart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        },
    )
}
