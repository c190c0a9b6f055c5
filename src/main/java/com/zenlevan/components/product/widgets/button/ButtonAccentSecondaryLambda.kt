/*
 * Holds a composable value that draws one ButtonAccentSecondary sample with fixed text, a click
 * handler that does nothing, and 10 dp padding.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Being internal, this lambda is visible only inside this module.
 */
internal val ButtonAccentSecondaryLambda = @Composable {
    ButtonAccentSecondary(text = "Loren", onClick = {}, modifier = Modifier.padding(10.dp))
}
