/*
 * Holds a composable value that draws one ButtonOutlined sample with fixed text, 10 dp padding,
 * and a click handler that does nothing.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ButtonOutlinedLambda = @Composable {
    ButtonOutlined(text = "LOREM", modifier = Modifier.padding(10.dp), onClick = {})
}
