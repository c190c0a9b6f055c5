package tech.torravel.fitapps_billing_ui.compose

import tech.torravel.fitapps_billing_ui.domain.UiProduct

/**
 * Implemented by PaymentScreenStateImpl, built through rememberPaymentScreenState.
 */
public interface PaymentScreenState {
    public val loading: Boolean
    public val disclaimer: String
    public val subscriptions: List<UiProduct.Subscription>
    public val inAppProducts: List<UiProduct.InAppProduct>
    public val selectedProduct: UiProduct
    public val paymentVideoInfo: PaymentVideoInfo
    public val navBarInfo: NavBarInfo

    public fun selectProduct(product: UiProduct)
    public fun onPurchaseClick()
    public fun onCloseClick()
    public fun onRestoreClick()
    /**
     * wasError defaults to false, so callers report only successful loads.
     */
    public fun onVideoLoaded(loaded: Boolean, wasError: Boolean = false)
}
