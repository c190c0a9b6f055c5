/*
 * Holds two composable lambdas with empty bodies, so invoking either emits no UI.
 */
package com.zenlevan.feature.feedback.nps.widgets

import androidx.compose.runtime.Composable

internal val emptySurveyContent: @Composable() () -> Unit = {}

internal val emptySurveyButton: @Composable() () -> Unit = {}
