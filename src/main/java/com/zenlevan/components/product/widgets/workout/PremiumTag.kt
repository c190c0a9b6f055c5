/*
 * Renders a pill-shaped premium label: an icon followed by localized text in a row, over a
 * quarter-opacity orange background, plus a preview that wraps it in FitTheme. The orange is read
 * from the LocalExtraColors composition local and cast to ExtraColorsImpl. The tag must therefore
 * be composed where that local holds an ExtraColorsImpl instance, or the cast throws
 * ClassCastException.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.semiBold

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PremiumTag(modifier: Modifier = Modifier) {
    // Background is applied before the 4dp padding, so the inset lies inside the orange shape
    // rather than around it.
    Row(
        modifier
            .background(
                (LocalExtraColors.current as ExtraColorsImpl).orange.copy(alpha = 0.25f),
                RoundedCornerShape(18.dp)
            )
            .padding(4.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, leaving the text next to it to
        // carry the meaning for accessibility.
        Image(
            modifier = Modifier.padding(vertical = 1.dp),
            painter = painterResource(R.drawable.ic_premium_workout),
            contentDescription = null
        )
        // The explicit 18sp replaces the size taken from body2, while the rest of the style passed
        // through semiBold() still applies.
        Text(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = stringResource(R.string.workout_premium),
            style = MaterialTheme.typography.body2.semiBold(),
            fontSize = 18.sp
        )
    }
}

@Preview
@Composable
private fun PremiumTagPreview() {
    FitTheme {
        PremiumTag()
    }
}
