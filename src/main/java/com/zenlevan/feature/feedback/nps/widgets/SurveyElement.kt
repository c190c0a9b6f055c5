/*
 * Renders one selectable survey answer: a rounded row with a title, an optional subtitle and a
 * checkbox, whose colors animate between a checked and an unchecked look. The row holds no
 * selection state of its own. The caller passes isChecked, gets the toggled value through onCheck,
 * and must pass that value back before the row changes. Every color comes from LocalExtraColors
 * cast to ExtraColorsImpl, so a theme that provides another type makes the cast throw.
 */
package com.zenlevan.feature.feedback.nps.widgets

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.FitCheckbox
import com.zenlevan.components.utils.extentions.medium

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun SurveyElement(
    title: String,
    subtitle: String?,
    isChecked: Boolean,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // remember keeps one shape instance across recompositions, and the clip, background and border
    // all use it so their corners match.
    val shape = remember { RoundedCornerShape(10.dp) }

    // When isChecked flips, animateColorAsState moves from the current color to the new target
    // instead of jumping, so a checked row fades into the orange fill.
    val backgroundColor by animateColorAsState(
        if (isChecked) (LocalExtraColors.current as ExtraColorsImpl).orange else (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        label = "backgroundColor"
    )

    // Title and subtitle both switch to accentWhite when checked, so the text stays readable on
    // the orange fill.
    val titleColor by animateColorAsState(
        if (isChecked) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else (LocalExtraColors.current as ExtraColorsImpl).textMain,
        label = "titleColor"
    )

    val subtitleColor by animateColorAsState(
        if (isChecked) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
        label = "subtitleColor"
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(backgroundColor, shape)
            .then(
                if (!isChecked) Modifier.border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).strokeColor, shape) else Modifier
            )
            .clickable { onCheck.invoke(!isChecked) }
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the width the checkbox leaves, so long titles wrap
        // instead of pushing the checkbox out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.body1.medium()
            )

            // A null subtitle drops both the caption and its 4dp top gap.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 4.dp),
                    color = subtitleColor,
                    style = MaterialTheme.typography.caption
                )
            }
        }

        // No change callback is passed here, so toggling goes through the row's onCheck.
        FitCheckbox(
            checked = isChecked,
            modifier = Modifier.padding(start = 18.dp),
            checkedOn = com.zenlevan.components.R.drawable.ic_checked_selection
        )
    }
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
    }

}
