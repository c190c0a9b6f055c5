/*
 * Supplies composable lambdas for the goal setup screen. One draws an info icon from a drawable
 * resource. The other previews WhatYourGoalScreen by feeding it one hard-coded goal and a selected
 * id as collected flow state, with four no-op callbacks.
 */
package com.zenlevan.ui.plan.plan_setup.goal

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import com.zenlevan.workout.domain.WorkoutType
import common.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * With contentDescription set to null, accessibility services treat the icon as decorative.
 */
val `planInfoIcon$1`: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.ic_plan_info),
            contentDescription = null,
        )
    }

/**
 * selectedId holds 0, the same value as the sample goal's goalItemId; neither flow is ever
 * updated.
 */
val `whatYourGoalScreenContent$1`: @Composable () -> Unit =
    {
        val goals =
            MutableStateFlow(
                listOf(
                    GoalItemModel(
                        goalItemId = 0,
                        name = "Lose weight",
                        description = "Fat-burning workouts for weight loss and a leaner body",
                        previewImageLink = "",
                        activitiesList = listOf(WorkoutType.STUB),
                    ),
                ),
            ).collectAsState()
        val selectedId = MutableStateFlow(0).collectAsState()
        WhatYourGoalScreen(
            goals,
            selectedId,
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
