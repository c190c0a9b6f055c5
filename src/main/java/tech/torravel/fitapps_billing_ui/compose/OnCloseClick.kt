/*
 * Adapts the screen state's close handler into a plain no-argument function.
 */
package tech.torravel.fitapps_billing_ui.compose

internal class OnCloseClick(private val state: PaymentScreenState) : () -> Unit {
    override fun invoke() {
        state.onCloseClick()
    }
}
