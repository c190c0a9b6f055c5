/*
 * Provides an invokable object that draws the Material circular progress indicator with its
 * default settings.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal object CircularProgressContent {
    @Composable
    operator fun invoke() {
        CircularProgressIndicator()
    }
}
