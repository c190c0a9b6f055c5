/*
 * Draws a checkbox as one of two drawables picked by the checked flag, and accepts taps only when
 * a change callback is given.
 */
package com.zenlevan.components.product.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zenlevan.components.R

@Composable
fun FitCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    @DrawableRes checkedOn: Int = R.drawable.ic_component_checked_true,
    @DrawableRes checkedOff: Int = R.drawable.ic_component_checked_false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // With no callback, no clickable is added and taps are ignored. With one, a tap reports the
    // negated state (an unchecked box sends true), and the caller must pass that value back as
    // checked for the image to change.
    Box(
        modifier = if (onCheckedChange != null) {
            modifier.clickable { onCheckedChange.invoke(!checked) }
        } else {
            modifier
        },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = if (checked) checkedOn else checkedOff),
            contentDescription = null
        )
    }
}
