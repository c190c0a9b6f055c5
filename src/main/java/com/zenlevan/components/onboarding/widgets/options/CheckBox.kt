/*
 * Shows a 20 dp checkbox image that switches between the on and off drawables by checked. It holds
 * no state, so the caller must flip checked itself.
 */
package com.zenlevan.components.onboarding.widgets.options

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.R

@Composable
fun CheckBox(checked: Boolean, modifier: Modifier = Modifier) {
    val resId =
        if (checked) R.drawable.ic_ob_checkbox_on
        else R.drawable.ic_ob_checkbox_off
    // contentDescription is null, so screen readers get no label from this image.
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier.size(20.dp)
    )
}
