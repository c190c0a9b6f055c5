package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Singleton values, so every caller gets the same lambda instances.
 */
internal object BasicPaymentScreenLambdas {
    val lambda1: @Composable (String) -> Unit = { PaymentDescriptionContent(it) }
    val lambda2: @Composable () -> Unit = { CircularProgressContent() }
    val lambda3: @Composable RowScope.() -> Unit = { RestoreButtonContent(this) }
}
