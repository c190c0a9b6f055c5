/*
 * Renders FitnessLevelScreen with all three fitness levels, a selection held at 1, and three empty
 * callbacks.
 */
package com.zenlevan.ui.plan.plan_setup.fitness_level

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The selection is a plain Int in a flow that is never updated, so the screen always sees 1.
 */
val `fitnessLevelScreenContent$1`: @Composable () -> Unit =
    {
        val levels =
            listOf(
                PlanSetupFitnessLevelModel.BEGINNER,
                PlanSetupFitnessLevelModel.INTERMEDIATE,
                PlanSetupFitnessLevelModel.ADVANCED,
            )
        val selected = MutableStateFlow(1).collectAsState()
        FitnessLevelScreen(
            levels,
            selected,
            {
            },
            {
            },
            {
            },
        )
    }
