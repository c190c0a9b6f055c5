/*
 * Holds a composable value that draws one ButtonWarning sample with two-word text, a click handler
 * that does nothing, and 16 dp outer padding.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ButtonWarningLambda = @Composable {
    ButtonWarning(
        text = "LOREM IPSUM",
        onClick = {},
        modifier = Modifier.padding(16.dp),
    )
}
