/*
 * Draws a small colored bar, 8 dp wide and 16 dp tall, with only its end-side corners rounded by 3
 * dp.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun WorkoutTypeStick(
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The fixed size comes before the caller's modifier, so a size passed in cannot change it,
    // while padding passed in shrinks the painted area because the background is applied last.
    Box(
        modifier = Modifier
            .size(width = 8.dp, height = 16.dp)
            .then(modifier)
            .background(
                color = color,
                shape = RoundedCornerShape(
                    topEnd = 3.dp,
                    bottomEnd = 3.dp,
                ),
            ),
    )
}
