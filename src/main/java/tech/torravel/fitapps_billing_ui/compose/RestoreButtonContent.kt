/*
 * Draws the restore-purchase label as one centered line whose style comes from the payment UI
 * config.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import tech.torravel.fitapps_billing_ui.R

internal object RestoreButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            Text(
                text = stringResource(id = R.string.monetization_payment_btn_restore_purchase),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = LocalPaymentUiConfig.current.restoreButtonStyle
            )
        }
    }
}
