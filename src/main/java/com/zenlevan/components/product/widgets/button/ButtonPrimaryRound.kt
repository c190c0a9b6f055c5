/*
 * Draws a circular, flat icon button whose outer diameter and icon size come from a
 * ButtonRoundSize and whose colours come from ButtonRoundColors, plus a themed preview.
 * ButtonRound passes the click handler and enabled flag to a Material Button and derives disabled
 * colours from the enabled ones.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.ui.res.painterResource
import com.zenlevan.components.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitTheme

@Composable
fun ButtonRound(
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonRoundSize = ButtonRoundSize.default,
    colors: ButtonRoundColors = ButtonRoundColors.primary,
    enabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier.requiredSize(size.wholeSize),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp, 0.dp),
        colors = ButtonDefaults.buttonColors(
            colors.backgroundColor,
            colors.iconTint,
            colors.backgroundColor.copy(alpha = 0.5f),
            colors.iconTint.copy(alpha = 0.5f)
        ),
    ) {
        // With a null content description, accessibility services get no label for the icon.
        Icon(icon, null, modifier = Modifier.size(size.iconSize))
    }
}

@Composable
@Preview
private fun Preview() {
    // Uses default size and primary colours.
    FitTheme {
        ButtonRound(
            icon = painterResource(R.drawable.ic_back_arrow),
            onClick = {}
        )
    }
}
