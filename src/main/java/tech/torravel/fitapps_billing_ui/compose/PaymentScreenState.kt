/*
 * Defines the contract a payment screen reads its state from and reports user actions to, plus a
 * composable that builds a preview instance from sample domain products. The preview helper
 * converts domain subscriptions, in-app products and an optional preselected product to their UI
 * forms before handing them over. It remembers the result with no keys, so later changes to its
 * arguments do not rebuild it.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_billing_ui.utils.inAppProductsToUiBilling
import tech.torravel.fitapps_billing_ui.utils.subscriptionsToUiBilling
import tech.torravel.fitapps_billing_ui.utils.toUiProduct

public interface PaymentScreenState {
    public val loading: Boolean
    public val disclaimer: String?
    public val subscriptions: List<UiProduct.Subscription>
    public val inAppProducts: List<UiProduct.InAppProduct>
    public val selectedProduct: UiProduct?
    public val paymentVideoInfo: PaymentVideoInfo
    public val navBarInfo: NavBarInfo

    public fun selectProduct(product: UiProduct)
    public fun onPurchaseClick()
    public fun onCloseClick()
    public fun onRestoreClick()
    /**
     * The wasError flag defaults to false, so callers pass it only when loading failed.
     */
    public fun onVideoLoaded(loaded: Boolean, wasError: Boolean = false)
}

@Composable
fun rememberPaymentScreenStatePreview(
    subscriptions: List<Product.Subscription> = listOf(Product.Subscription.createSample()),
    inAppProducts: List<Product.InAppProduct> = emptyList(),
    navBarInfo: NavBarInfo = NavBarInfo(true, false, Color.White),
    paymentVideoInfo: PaymentVideoInfo = PaymentVideoInfo.WithoutVideo,
    product: Product? = null,
    loading: Boolean = false,
): PaymentScreenState {
    val context = LocalContext.current
    return remember {
        PaymentScreenStatePreview(
            context = context,
            navBarInfo = navBarInfo,
            paymentVideoInfo = paymentVideoInfo,
            inAppProducts = inAppProducts.inAppProductsToUiBilling(),
            subscriptions = subscriptions.subscriptionsToUiBilling(),
            preselectedProduct = product?.toUiProduct(),
            loading = loading
        )
    }
}
