package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
private fun TipWorkoutAlert(
    visible: Boolean,
    type: WorkoutAlertType,
    modifier: Modifier = Modifier,
) {
    // Only the size change uses the 600 ms tween; the fades keep their default spec, so the fade
    // and the expand or shrink end at different times.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn() + expandVertically(animationSpec = tween(600)),
        exit = fadeOut() + shrinkVertically(animationSpec = tween(600)),
    ) {
        // Called inside the animated content, so this is composed only while the alert is visible
        // or animating out, not while hidden.
        val alert = rememberWorkoutAlert(type)
        // Both colors are read by casting LocalExtraColors to ExtraColorsImpl, so this composable
        // throws ClassCastException under any theme that provides a different extra-colors
        // implementation.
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
            // The emoji is a separate Text so that, with top alignment, it stays beside the first
            // line while the message wraps.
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
        title = stringResource(R.string.plan_adjust_settings_set_level_title),
        content = {
            DifficultySlider(
                workoutLevels = workoutLevels,
                selectedLevel = selectedLevel,
                updateDifficultyLevel = updateDifficultyLevel
            )
        }
    )
}
