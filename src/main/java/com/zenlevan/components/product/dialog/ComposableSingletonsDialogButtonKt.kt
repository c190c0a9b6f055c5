/*
 * Holds one cached composable lambda that draws a sample DialogButton in the theme's primary
 * color, for the preview in DialogButtonKt.
 */
package com.zenlevan.components.product.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DialogButtonKt` {
    internal val `lambda$1641160349`: @Composable () -> Unit = {
        DialogButton(
            title = "Button",
            buttonColor = MaterialTheme.colors.primary,
            onClick = {},
        )
    }
}
