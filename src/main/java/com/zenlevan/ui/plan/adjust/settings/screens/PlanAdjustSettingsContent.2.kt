package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType

import common.R

import java.time.DayOfWeek

@Composable
private fun TrainingDaysWithAlert(
    daysOfWeek: List<DayOfWeek>,
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    workoutAlertVisible: Boolean,
    enabled: Boolean,
    workoutAlert: WorkoutAlertType,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The 12 dp bottom padding keeps the alert apart from the day row.
        TrainingDaysRow(
            daysOfWeek = daysOfWeek,
            selectedDays = selectedDays,
            onDayClick = onDayClick,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 12.dp),
        )

        // The alert is always composed here, and its visibility is passed down as a flag.
        TipWorkoutAlert(
            modifier = Modifier.fillMaxWidth(),
            workoutAlertVisible = workoutAlertVisible,
            workoutAlert = workoutAlert,
        )
    }
}

@Composable
private fun TrainingDaysRow(
    daysOfWeek: List<DayOfWeek>,
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The fixed 40 dp height and the 40 dp minimum item width make each day at least square.
    Row(
        modifier = modifier.height(40.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With seven days the row needs at least 7 × 40 + 6 × 8 = 328 dp of width.
        daysOfWeek.forEach { week ->
            // Each day item is keyed by its day so it keeps its identity when the list changes
            key(week) {
                // Selection is a membership test, so the order of selectedDays does not matter and
                // a day missing from daysOfWeek is never shown.
                TextDayOfWeek(
                    week = week,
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

@Composable
private fun TrainingDaysBlock(
    goalActivity: Boolean,
    selectedDays: List<DayOfWeek>,
    daysOfWeek: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    workoutAlertVisible: Boolean,
    workoutAlert: WorkoutAlertType,
    modifier: Modifier = Modifier,
) {
    // One flag drives both the 0.5 alpha and the disabled days, so the block is dimmed exactly
    // when the days cannot be clicked.
    SettingsBlock(
        modifier = modifier.alpha(if(goalActivity) 0.5f else 1f),
        title = stringResource(R.string.plan_adjust_settings_select_day_title),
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
