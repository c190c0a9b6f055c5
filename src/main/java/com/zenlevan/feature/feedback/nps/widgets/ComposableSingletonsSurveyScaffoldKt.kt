package com.zenlevan.feature.feedback.nps.widgets

import androidx.compose.runtime.Composable

/**
 * Both values are empty composables that emit nothing when invoked.
 */
internal val surveyScaffoldLambda1: @Composable() () -> Unit = {}

internal val surveyScaffoldLambda2: @Composable() () -> Unit = {}
