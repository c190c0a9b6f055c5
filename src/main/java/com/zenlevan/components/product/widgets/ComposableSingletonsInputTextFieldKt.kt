/*
 * Holds one reusable composable lambda that takes an optional error message and shows it as a
 * caption in the accent error color. The caption has 16dp of horizontal inset and 8dp below it. A
 * null message draws nothing.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$InputTextFieldKt` {
    /**
     * The AnimatedContentScope receiver fits the content signature of AnimatedContent, with the
     * error string as the target state.
     */
    internal val `lambda$633426267`: @Composable AnimatedContentScope.(String?) -> Unit = { error: String? ->
        if (error != null) {
            // The color cast throws ClassCastException if LocalExtraColors provides anything other
            // than ExtraColorsImpl.
            Text(
                text = error,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 0.dp, bottom = 8.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).accentError,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
