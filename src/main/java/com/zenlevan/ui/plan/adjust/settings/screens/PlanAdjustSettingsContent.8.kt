package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.toAnnotatedString
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType

import common.R

@Composable
private fun rememberWorkoutAlert(type: WorkoutAlertType): AnnotatedString {
    val context = LocalContext.current
    // Keyed on type, so the string lookup and HTML parse rerun only when the alert type changes.
    val spanned = remember(type) {
        val text = when (type) {
            is WorkoutAlertType.MinMaxAlert -> context.getString(R.string.plan_adjust_settings_txt_alert_min_max, type.min, type.max)
            is WorkoutAlertType.LessThenAlert -> context.getString(R.string.plan_adjust_settings_txt_alert_less_then, type.max)
            is WorkoutAlertType.AtLeastAlert -> context.getString(R.string.plan_adjust_settings_txt_alert_at_least, type.min)
            else -> ""
        }
        // Parsed as HTML so markup in the formatted resource becomes styled spans, not literal
        // tags.
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    // Outside remember, so this conversion runs on every recomposition.
    val annotatedText = spanned.toAnnotatedString()
    return annotatedText
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
    }
}
