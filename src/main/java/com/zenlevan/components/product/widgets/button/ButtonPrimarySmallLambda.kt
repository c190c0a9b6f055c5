/*
 * Holds a composable value that draws one ButtonPrimarySmall sample with fixed text, a click
 * handler that does nothing, and 10 dp outer padding.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ButtonPrimarySmallLambda = @Composable {
    ButtonPrimarySmall(
        text = "LOREM",
        onClick = {},
        modifier = Modifier.padding(10.dp)
    )
}
