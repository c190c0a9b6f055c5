/*
 * Builds and remembers the state object behind the payment screen, along with default purchase and
 * restore callbacks that show toasts or resolve a user conflict. The state keeps Compose snapshot
 * values for products, selection and loading, which the UI reads through the interface getters.
 * After construction, setup must run in a coroutine scope: it connects billing, requests the
 * screen's products, and launches collectors. Those collectors copy the view model's progress,
 * product list, purchase results and restore results into the state and pass them on to analytics
 * and the callbacks. User actions such as purchase, restore and close go straight to the view
 * model, the tracker and the close listener.
 */
package tech.torravel.fitapps_billing_ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.model.AnalyticsUser
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.R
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
import tech.torravel.fitapps_core_android.extention.toast

/**
 * The state is rebuilt only when one of the six remember keys changes. The view model, tracker,
 * callbacks and preselected product id are captured when it is built, so changing only those
 * leaves the old state in place. The default purchase callback validates purchases after a
 * success.
 */
@Composable
public fun rememberPaymentScreenState(
    billingViewModel: BillingViewModel,
    billingAnalyticsTracker: BillingAnalyticTracker,
    screenData: PaymentScreenData,
    isInApp: Boolean = false,
    flowName: String? = null,
    purchaseCallback: PurchaseCallback = rememberPurchaseCallback(
        onPurchaseSuccess = { _, _ -> billingViewModel.validatePurchases() }
    ),
    restoreCallback: RestorePurchasesCallback = rememberRestoreCallback(billingViewModel),
    onClose: (() -> Unit)? = null,
    paymentVideoInfo: PaymentVideoInfo = PaymentVideoInfo.WithoutVideo,
    navBarInfo: NavBarInfo = NavBarInfo(
        canBack = false,
        canClose = screenData.isSkippable,
        tint = Color.White,
    ),
    disclaimer: String? = null,
    user: AnalyticsUser? = null,
    preselectedProductId: String? = null,
): PaymentScreenState {
    val context = LocalContext.current
    // Wrapping onClose in updated state lets the remembered state call the latest close lambda
    // without being rebuilt when the caller passes a new one.
    val onCloseState = rememberUpdatedState(newValue = onClose)
    val state = remember(
        screenData,
        isInApp,
        paymentVideoInfo,
        navBarInfo,
        disclaimer,
        user,
    ) {
        PaymentScreenStateImpl(
            billingViewModel = billingViewModel,
            billingAnalyticsTracker = billingAnalyticsTracker,
            paymentScreenData = screenData,
            isInApp = isInApp,
            purchaseCallback = purchaseCallback,
            restorePurchasesCallback = restoreCallback,
            context = context,
            onCloseClickListener = { onCloseState.value?.invoke() },
            paymentVideoInfo = when {
                // With version 0, the video url is dropped, so the default video plays, and the
                // rest of the video info is kept.
                paymentVideoInfo is PaymentVideoInfo.WithVideo &&
                    screenData.version == 0 -> paymentVideoInfo.copy(url = null)
                else -> paymentVideoInfo
            },
            navBarInfo = navBarInfo,
            preselectedProductId = preselectedProductId,
            disclaimer = disclaimer,
            analyticsUser = user,
        )
    }
    // Keyed on the state, so a rebuilt state gets its own setup run and the old state's collectors
    // are cancelled with the previous effect's scope.
    LaunchedEffect(state) {
        state.setup(scope = this)
    }
    // Screen-load tracking fires again whenever the tracker, flow name or in-app flag changes,
    // independent of state rebuilds.
    LaunchedEffect(billingAnalyticsTracker, flowName, isInApp) {
        billingAnalyticsTracker.trackScreenLoad(flowName, isInApp)
    }
    return state
}

/**
 * Returns one callback object for the composition's lifetime whose methods read the latest lambdas
 * through updated state, so new handlers take effect without replacing the object. A null handler
 * makes the matching method do nothing.
 */
@Composable
public fun rememberPurchaseCallback(
    onPurchaseSuccess: ((Context, Purchase) -> Unit)? = null,
    onPurchaseFailure: ((Context, Int) -> Unit)? = { context, responseCode ->
        // 7 is the billing response code for an item that is already owned
        if (responseCode == 7) {
            context.toast(R.string.monetization_payment_already_subscribed)
        } else {
            context.toast(R.string.monetization_payment_payment_failed)
        }
    },
): PurchaseCallback {
    val onPurchaseSuccessState = rememberUpdatedState(newValue = onPurchaseSuccess)
    val onPurchaseFailureState = rememberUpdatedState(newValue = onPurchaseFailure)
    // The context is captured once, when the object is created, and is not refreshed on
    // recomposition.
    val context = LocalContext.current
    return remember {
        object : PurchaseCallback {
            override fun onPurchaseSuccess(purchase: Purchase) {
                onPurchaseSuccessState.value?.invoke(context, purchase)
            }

            override fun onPurchaseFailure(
                responseCode: Int
            ) {
                onPurchaseFailureState.value?.invoke(context, responseCode)
            }
        }
    }
}

/**
 * Default restore handling: a user conflict asks the view model to restore the old user,
 * no-purchases and other errors show different toasts, and any remaining error values are ignored.
 */
@Composable
public fun rememberRestoreCallback(
    billingViewModel: BillingViewModel,
    onRestoreSuccess: ((Context, Boolean, List<Purchase>) -> Unit)? = null,
): RestorePurchasesCallback {
    return rememberRestoreCallback(
        onRestoreSuccess = onRestoreSuccess,
        onRestoreFailure = { context, restoreError ->
            when (restoreError) {
                RestoreError.USER_CONFLICT -> {
                    billingViewModel.resolveConflict(ResolveConflictStrategy.RESTORE_OLD_USER)
                }

                RestoreError.NO_PURCHASES -> {
                    context.toast(R.string.monetization_payment_restore_no_subscriptions)
                }

                RestoreError.OTHER -> {
                    context.toast(R.string.monetization_payment_restore_failed)
                }

                else -> {
                }
            }
        },
    )
}

/**
 * Uses the same updated-state pattern as the purchase callback: the remembered object forwards to
 * the success and failure lambdas passed most recently.
 */
@Composable
public fun rememberRestoreCallback(
    onRestoreSuccess: ((Context, Boolean, List<Purchase>) -> Unit)?,
    onRestoreFailure: ((Context, RestoreError) -> Unit)?,
): RestorePurchasesCallback {
    val onRestoreSuccessState = rememberUpdatedState(newValue = onRestoreSuccess)
    val onRestoreFailureState = rememberUpdatedState(newValue = onRestoreFailure)
    val context = LocalContext.current
    return remember {
        object : RestorePurchasesCallback {
            override fun doOnRestoreSuccess(isNoUser: Boolean, purchases: List<Purchase>) {
                onRestoreSuccessState.value?.invoke(context, isNoUser, purchases)
            }

            override fun doOnRestoreFailure(restoreError: RestoreError) {
                onRestoreFailureState.value?.invoke(context, restoreError)
            }
        }
    }
}

/**
 * Does nothing until setup is called, after which its collectors keep the private snapshot state
 * in step with the view model.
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
    disclaimer: String? = null,
) : PaymentScreenState {

    /**
     * A disclaimer given by the caller replaces the one built from the selected subscription.
     */
    private val fixedDisclaimer: String? = disclaimer

    private val billingLoading = mutableStateOf(false)
    /**
     * Starts as loading only when a video is expected and stays so until onVideoLoaded reports it
     * loaded. Without a video, loading depends on billing alone.
     */
    private val videoLoading = mutableStateOf(paymentVideoInfo is PaymentVideoInfo.WithVideo)

    override val loading: Boolean
        get() = billingLoading.value || videoLoading.value

    private val _subscriptions = mutableStateOf<List<UiProduct.Subscription>>(emptyList())
    override val subscriptions get() = _subscriptions.value

    private val _inAppProducts = mutableStateOf<List<UiProduct.InAppProduct>>(emptyList())
    override val inAppProducts get() = _inAppProducts.value

    private val _selectedProduct = mutableStateOf<UiProduct?>(null)
    override val selectedProduct get() = _selectedProduct.value

    /**
     * Recomputed only when the selection changes. An in-app product or no selection yields null,
     * so the disclaimer disappears unless a fixed one was given.
     */
    private val disclaimerState = derivedStateOf {
        (_selectedProduct.value as? UiProduct.Subscription)?.let { product ->
            product.product.getSubscriptionDisclaimer(context)
        }
    }

    override val disclaimer: String?
        get() = fixedDisclaimer ?: disclaimerState.value

    /**
     * Each launched collector checks for cancellation before writing state. Calling setup again on
     * the same state would connect again and launch a second set of collectors.
     */
    fun setup(scope: CoroutineScope) {
        val loadingFlow = billingViewModel.getFullProgress()
        scope.launch {
            loadingFlow.collect { loading ->
                ensureActive()
                billingLoading.value = loading
            }
        }

        billingViewModel.connectBilling()
        // A screen without a product list still requests products, with an empty list.
        billingViewModel.loadProducts(paymentScreenData.products.orEmpty())

        // Null emissions are dropped, so the lists stay empty until the view model publishes
        // products.
        val productsFlow = billingViewModel.products.filterNotNull()
        scope.launch {
            productsFlow.collect { products ->
                ensureActive()
                _subscriptions.value = products.subscriptions.subscriptionsToUiBilling()
                _inAppProducts.value = products.inAppProducts.inAppProductsToUiBilling()
                // Preselect the requested product, looking in subscriptions first, then in in-app products
                if (preselectedProductId != null) {
                    // The preselection is reapplied on every product emission and overwrites any
                    // choice the user made. If the id matches no product, the selection becomes
                    // null.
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
                // A failure without a code is ignored, just like a cancellation. A failure with
                // code 7, for example, is tracked if a product is selected and then reaches the
                // failure callback, which by default shows the already-subscribed toast.
                when (purchase) {
                    is PurchaseResult.Failure -> {
                        val errorCode = purchase.code
                        // 1 is the "user canceled" response code
                        if (errorCode != null && errorCode != 1) {
                            // Analytics is skipped when nothing is selected, but the failure
                            // callback still runs.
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
                        // Analytics records the purchase before the callback runs; the default
                        // callback then validates purchases through the view model.
                        val purchases = purchase.purchase
                        billingAnalyticsTracker.trackPurchasedProducts(
                            purchaseBilling = purchases.toAnalyticsPurchasedProduct(),
                            isInApp = isInApp,
                            user = analyticsUser,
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
                        // A success missing either the access or the refresh token counts as
                        // having no user. In that case the first restored purchase is also passed
                        // to the purchase callback before restore tracking.
                        val isNoUser = restorePurchasesResult.isNoUser()
                        if (isNoUser) purchaseCallback.onPurchaseSuccess(purchases.first())
                        // Each restored purchase is tracked on its own, and then the restore
                        // callback receives the whole list.
                        purchases.forEach {
                            billingAnalyticsTracker.trackRestoreProducts(
                                purchaseData = it.toAnalyticsPurchasedProduct(),
                                isInApp = isInApp,
                            )
                        }
                        restorePurchasesCallback.doOnRestoreSuccess(isNoUser, purchases)
                    }

                    is RestoreResult.Failure -> {
                        restorePurchasesCallback.doOnRestoreFailure(
                            restoreError = restorePurchasesResult.error,
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a selection. Otherwise it tracks the click and starts a purchase whose
     * result arrives later through the purchase collector launched in setup.
     */
    override fun onPurchaseClick() {
        val product = _selectedProduct.value
        if (product != null) {
            billingAnalyticsTracker.trackContinueClick(product.product.productId)
            billingViewModel.purchase(product.product.productId)
        }
    }

    /**
     * The outcome arrives later through the restore collector launched in setup.
     */
    override fun onRestoreClick() {
        billingAnalyticsTracker.trackRestoreClick()
        billingViewModel.restorePurchases()
    }

    override fun onCloseClick() {
        billingAnalyticsTracker.trackSkipClick()
        onCloseClickListener.invoke()
    }

    /**
     * Screen config is tracked each time the video reports loaded, and loading clears. A report of
     * not loaded turns video loading back on.
     */
    override fun onVideoLoaded(loaded: Boolean, wasError: Boolean) {
        if (loaded) trackScreenConfig(wasError, paymentScreenData)
        videoLoading.value = !loaded
    }

    override fun selectProduct(product: UiProduct) {
        _selectedProduct.value = product
    }

    private fun RestoreResult.Success.isNoUser(): Boolean {
        return accessToken == null || refreshToken == null
    }

    /**
     * Prefixes each config key with screen_config and drops null values. For example, keys theme
     * mapped to dark and badge mapped to null send only screen_config.theme with dark. Without
     * screen data, an empty product list and no params are sent.
     */
    private fun trackScreenConfig(
        wasError: Boolean,
        screenData: PaymentScreenData?,
    ) {
        val params = screenData?.screenConfigAnalyticParams
            ?.mapKeys { (key, _) -> "screen_config.$key" }
            .orEmpty()

        billingAnalyticsTracker.trackScreenConfig(
            wasError = wasError,
            screenProducts = screenData?.products.orEmpty(),
            // Params without a value are not sent.
            additionalParams = params.filterValues { it != null }.mapValues { (_, value) -> value!! },
        )
    }
}
