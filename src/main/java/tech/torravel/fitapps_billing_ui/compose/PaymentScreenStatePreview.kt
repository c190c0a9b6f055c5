/*
 * Backs PaymentScreenState with a product selection held in Compose snapshot state, so selecting a
 * product recomposes its readers and recomputes the disclaimer. The click and video callbacks do
 * nothing.
 */
package tech.torravel.fitapps_billing_ui.compose

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_billing_ui.utils.getSubscriptionDisclaimer

class PaymentScreenStatePreview(
    private val context: Context,
    override val navBarInfo: NavBarInfo,
    override val paymentVideoInfo: PaymentVideoInfo,
    override val inAppProducts: List<UiProduct.InAppProduct>,
    override val subscriptions: List<UiProduct.Subscription>,
    preselectedProduct: UiProduct?,
    override val loading: Boolean,
) : PaymentScreenState {

    /**
     * Starts at preselectedProduct and changes only through selectProduct, because the setter is
     * private.
     */
    override var selectedProduct: UiProduct? by mutableStateOf(preselectedProduct)
        private set

    /**
     * Recomputed only when selectedProduct changes. It is null when nothing is selected or when
     * the selection is not a Subscription, so selecting an InAppProduct clears it.
     */
    override val disclaimer: String? by derivedStateOf {
        selectedProduct?.let { product ->
            if (product is UiProduct.Subscription) {
                product.product.getSubscriptionDisclaimer(context)
            } else null
        }
    }

    override fun selectProduct(product: UiProduct) {
        selectedProduct = product
    }

    /**
     * These are no-ops, so the only thing that reacts to input is the selection.
     */
    override fun onCloseClick() = Unit
    override fun onPurchaseClick() = Unit
    override fun onRestoreClick() = Unit
    override fun onVideoLoaded(loaded: Boolean, wasError: Boolean) = Unit
}
