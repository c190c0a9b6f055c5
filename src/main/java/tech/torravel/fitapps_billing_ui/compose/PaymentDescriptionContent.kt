/*
 * Wraps PaymentDescription in an invokable object that takes the text to show.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.runtime.Composable

internal object PaymentDescriptionContent {
    @Composable
    operator fun invoke(text: String) {
        PaymentDescription(text)
    }
}
