/*
 * Renders a screen heading: a bold title above a caption-coloured description, stacked top-left in
 * a full-width column with 20dp vertical padding. Both texts use AutoSizeText, and only the title
 * is capped at three lines. A private preview renders a sample heading inside FitTheme.
 */
package com.zenlevan.components.product.widgets.plan_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun TitleDescriptionScreenItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so any padding or size it carries sits outside the
    // 20dp vertical padding added here.
    Column(
        modifier = modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts cast LocalExtraColors.current to ExtraColorsImpl, which throws
        // ClassCastException if the current value is another implementation.
        AutoSizeText(
            text = title,
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            modifier = Modifier.padding(bottom = 4.dp),
            maxLines = 3,
            style = MaterialTheme.typography.h2.bold()
        )
        // The title's 4dp bottom padding plus this 6dp top padding leaves 10dp between the two
        // texts.
        AutoSizeText(
            text = description,
            color = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
            modifier = Modifier.padding(top = 6.dp),
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview
@Composable
private fun TitleDescriptionScreenItemPreview() {
    FitTheme {
        TitleDescriptionScreenItem(
            title = "What is your goal?",
            description = "ZenleVan will create a personalized plan tailored to your needs and goals",
        )
    }
}
