package tech.torravel.fitapps_billing_ui.compose

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.model.AnalyticsUser
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker
import tech.torravel.fitapps_billing_ui.domain.PaymentScreenData
import tech.torravel.fitapps_billing_ui.domain.PurchaseCallback
import tech.torravel.fitapps_billing_ui.domain.RestorePurchasesCallback
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_billing_ui.utils.getFullProgress
import tech.torravel.fitapps_billing_ui.utils.getSubscriptionDisclaimer
import tech.torravel.fitapps_billing_ui.utils.inAppProductsToUiBilling
import tech.torravel.fitapps_billing_ui.utils.subscriptionsToUiBilling
import tech.torravel.fitapps_billing_ui.utils.toAnalyticBilling
import tech.torravel.fitapps_billing_ui.utils.toAnalyticsPurchasedProduct

/**
 * Holds the payment screen's Compose state. Nothing loads until setup is called, and every
 * collector lives in the scope passed to it.
 */
internal class PaymentScreenStateImpl(
    private val billingViewModel: BillingViewModel,
    private val billingAnalyticsTracker: BillingAnalyticTracker,
    private val paymentScreenData: PaymentScreenData,
    private val isInApp: Boolean,
    private val purchaseCallback: PurchaseCallback,
    private val restorePurchasesCallback: RestorePurchasesCallback,
    private val context: Context,
    private val onCloseClickListener: () -> Unit,
    override val paymentVideoInfo: PaymentVideoInfo,
    override val navBarInfo: NavBarInfo,
    private val preselectedProductId: String? = null,
    private val analyticsUser: AnalyticsUser? = null,
) : PaymentScreenState {

    private val billingLoading = mutableStateOf(false)
    private val videoLoading = mutableStateOf(false)

    /**
     * Stays true until the billing progress has finished and the video has reported it is loaded.
     */
    override val loading: Boolean
        get() = billingLoading.value || videoLoading.value

    private val _subscriptions = mutableStateOf<List<UiProduct.Subscription>>(emptyList())
    override val subscriptions get() = _subscriptions.value

    private val _inAppProducts = mutableStateOf<List<UiProduct.InAppProduct>>(emptyList())
    override val inAppProducts get() = _inAppProducts.value

    private val _selectedProduct = mutableStateOf<UiProduct?>(null)
    override val selectedProduct get() = _selectedProduct.value

    /**
     * Recomputed only when the selection changes. It is null when nothing is selected or the
     * selection is an in-app product.
     */
    private val disclaimerState = derivedStateOf {
        (_selectedProduct.value as? UiProduct.Subscription)?.let { product ->
            getSubscriptionDisclaimer(product.product, context)
        }
    }

    override val disclaimer: String?
        get() = disclaimerState.value

    /**
     * The progress collector is launched before billing is connected and products are requested.
     * An absent product list is requested as an empty one.
     */
    fun setup(scope: CoroutineScope) {
        val loadingFlow = billingViewModel.fullProgress
        scope.launch {
            loadingFlow.collect { loading ->
                ensureActive()
                billingLoading.value = loading
            }
        }

        billingViewModel.connectBilling()
        billingViewModel.loadProducts(paymentScreenData.products.orEmpty())

        val productsFlow = billingViewModel.products.filterNotNull()
        scope.launch {
            productsFlow.collect { products ->
                ensureActive()
                _subscriptions.value = subscriptionsToUiBilling(products.subscriptions)
                _inAppProducts.value = inAppProductsToUiBilling(products.inAppProducts)
                // Preselect the requested product, looking in subscriptions first, then in in-app products
                if (preselectedProductId != null) {
                    // This runs on every products emission, so a later emission replaces the
                    // user's selection. An id found in neither list sets the selection to null.
                    _selectedProduct.value = _subscriptions.value
                        .find { product -> product.product.productId == preselectedProductId }
                        ?: _inAppProducts.value
                            .find { product -> product.product.productId == preselectedProductId }
                }
            }
        }

        scope.launch {
            billingViewModel.onPurchaseComplete.collect { purchase ->
                ensureActive()
                when (purchase) {
                    is PurchaseResult.Failure -> {
                        val errorCode = purchase.value
                        // 1 is the "user canceled" response code
                        if (errorCode != null && errorCode != 1) {
                            // Failure is tracked only while a product is selected, but the failure
                            // callback still fires without one.
                            _selectedProduct.value?.let {
                                billingAnalyticsTracker.trackPurchaseFailed(
                                    errorCode,
                                    it.product.toAnalyticBilling(),
                                    isInApp,
                                )
                            }
                            purchaseCallback.onPurchaseFailure(errorCode)
                        }
                    }

                    is PurchaseResult.Success -> {
                        val purchases = purchase.purchase
                        billingAnalyticsTracker.trackPurchasedProducts(
                            purchaseModel = purchases.toAnalyticsPurchasedProduct(),
                            isInApp = isInApp,
                            analyticsUser = analyticsUser,
                        )
                        purchaseCallback.onPurchaseSuccess(purchases)
                    }
                }
            }
        }

        scope.launch {
            billingViewModel.onRestorePurchasesComplete.collect { (restorePurchasesResult, purchases) ->
                ensureActive()
                when (restorePurchasesResult) {
                    is RestoreResult.Success -> {
                        val isNoUser = restorePurchasesResult.isNoUser()
                        // first() throws on an empty list, so a no-user restore needs at least one
                        // purchase. The purchase callback fires before the restore callback.
                        if (isNoUser) purchaseCallback.onPurchaseSuccess(purchases.first())
                        purchases.forEach {
                            billingAnalyticsTracker.trackRestoreProducts(
                                purchaseModel = it.toAnalyticsPurchasedProduct(),
                                isInApp = isInApp,
                            )
                        }
                        restorePurchasesCallback.doOnRestoreSuccess(isNoUser, purchases)
                    }

                    is RestoreResult.Failure -> {
                        restorePurchasesCallback.doOnRestoreFailure(
                            restorePurchaseResponse = restorePurchasesResult.error,
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no product is selected, so no click is tracked either.
     */
    override fun onPurchaseClick() {
        val product = _selectedProduct.value
        if (product != null) {
            billingAnalyticsTracker.trackContinueClick(product.product.productId)
            billingViewModel.purchase(product.product.productId)
        }
    }

    override fun onRestoreClick() {
        billingAnalyticsTracker.trackRestoreClick()
        billingViewModel.restorePurchases()
    }

    override fun onCloseClick() {
        billingAnalyticsTracker.trackSkipClick()
        onCloseClickListener.invoke()
    }

    override fun onVideoLoaded(loaded: Boolean, wasError: Boolean) {
        // Screen config is tracked on every loaded report, error or not. A report of not loaded
        // adds to loading instead.
        if (loaded) trackScreenConfig(wasError, paymentScreenData)
        videoLoading.value = !loaded
    }

    override fun selectProduct(product: UiProduct) {
        _selectedProduct.value = product
    }

    /**
     * A missing access token or a missing refresh token is enough to count as no user.
     */
    private fun RestoreResult.Success.isNoUser(): Boolean {
        return accessToken == null || refreshToken == null
    }

    private fun trackScreenConfig(
        wasError: Boolean,
        screenData: PaymentScreenData?,
    ) {
        // Keys gain a prefix, for example "variant" becomes "screen_config.variant". With null
        // screen data, both the params and the product list are empty.
        val params = screenData?.screenConfigAnalyticParams
            ?.mapKeys { (key, _) -> "screen_config.$key" }
            .orEmpty()

        billingAnalyticsTracker.trackScreenConfig(
            isError = wasError,
            products = screenData?.products.orEmpty(),
            additionalParams = params,
        )
    }
}
