/*
 * Holds a composable value that draws one PulseButton labelled "Continue" with a click handler
 * that does nothing.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.runtime.Composable

internal val PulseButtonLambda = @Composable {
    PulseButton(
        onClick = {},
        buttonText = "Continue",
    )
}
