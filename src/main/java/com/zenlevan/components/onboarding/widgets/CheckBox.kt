/*
 * Draws a 28dp circular toggle image that switches between on and off drawables according to
 * checked. It keeps no state: taps only call onCheckboxClick, so the caller must flip checked.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.R
import com.zenlevan.components.product.FitTheme

@Composable
fun CheckBox(
    checked: Boolean,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before clickable, so the click ripple stays inside the circle;
    // contentDescription is null, leaving the control unlabeled.
    Image(
        painter = painterResource(id = if (checked) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off),
        contentDescription = null,
        modifier = modifier
            .size(28.dp)
            .clip(CircleShape)
            .clickable(onClick = onCheckboxClick)
    )
}

@Preview
@Composable
private fun Preview() {
    // The preview uses FitTheme and shows only the unchecked state.
    FitTheme {
        CheckBox(false, {})
    }
}
