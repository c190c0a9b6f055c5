/*
 * Builds a fixed preview of ExtraScreen. An empty activity list and a one-element selection list
 * are each wrapped in a MutableStateFlow and collected as Compose State, then passed to the screen
 * along with four no-op callbacks.
 */
package com.zenlevan.ui.plan.plan_setup.extra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.workout.domain.WorkoutType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Nothing ever emits to these flows, so each collected State keeps its initial value for the life
 * of the preview.
 */
val `extraScreenContent$1`: @Composable () -> Unit =
    {
        // STUB is read three times, but nothing is added, so the list stays empty
        val activities =
            MutableStateFlow(
                buildList<WorkoutType> { repeat(3) { WorkoutType.STUB } },
            ).collectAsState()
        val selectedActivities =
            MutableStateFlow(
                listOf(1),
            ).collectAsState()
        ExtraScreen(
            activities,
            selectedActivities,
            {
            },
            {
            },
            {
            },
            {
            },
        )
    }
