/*
 * Holds one fixed composable lambda that calls SurveyElement with two literal strings, a true flag
 * and an empty callback.
 */
package com.zenlevan.feature.feedback.nps.widgets

import androidx.compose.runtime.Composable

internal val surveyElementLambda: @Composable() () -> Unit = {
    com.zenlevan.feature.feedback.nps.widgets.SurveyElement(
        "Category",
        "Quality of your workout experience (videos, audios, instructions, etc.)",
        true,
        {}
    )
}
