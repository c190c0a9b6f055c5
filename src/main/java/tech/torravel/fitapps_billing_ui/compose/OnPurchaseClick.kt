/*
 * Adapts the screen state's purchase handler into a plain no-argument function.
 */
package tech.torravel.fitapps_billing_ui.compose

internal class OnPurchaseClick(private val state: PaymentScreenState) : () -> Unit {
    override fun invoke() {
        state.onPurchaseClick()
    }
}
