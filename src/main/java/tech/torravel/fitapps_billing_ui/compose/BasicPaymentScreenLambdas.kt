/*
 * Holds composable lambdas, each created once as a stored value, that forward to the description,
 * progress and restore-button content objects.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object BasicPaymentScreenLambdas {
    val paymentDescription: @Composable (String) -> Unit = { PaymentDescriptionContent(it) }
    val progressContent: @Composable () -> Unit = { CircularProgressContent() }
    val restoreButtonContent: @Composable RowScope.() -> Unit = { RestoreButtonContent(this) }
}
