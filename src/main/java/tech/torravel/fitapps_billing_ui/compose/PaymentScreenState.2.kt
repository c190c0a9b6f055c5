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

/**
 * Builds fixed sample state for previews; every screen callback is a no-op.
 */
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
    // No keys are passed, so the state is built once per composition; later changes to these
    // arguments are ignored.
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
