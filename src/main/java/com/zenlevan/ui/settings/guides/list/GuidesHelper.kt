/*
 * Connects a guides list screen to the billing layer. It loads guides, passes the product IDs the
 * list needs to billing, starts a purchase when a guide is chosen, and reports purchase outcomes
 * back to the list and to analytics. setUp must run once with a scope before any purchase
 * callback, because it fills the lateinit scope and passes this object as the callback to the base
 * setUp. Billing results arrive through the PaymentController.Callback overrides, which read the
 * last chosen guide from buyGuide to tag analytics events. A no-network error from either view
 * model shows a dialog whose action retries that view model's load.
 */
package com.zenlevan.ui.settings.guides.list

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.filterNotNullValues
import com.zenlevan.components.product.dialog.AlertDialogsUtils
import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.ui.settings.guides.list.components.GuideItem
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity
import com.zenlevan.user.toAnalyticsUser
import com.zenlevan.user.interactors.GetUserInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing.ui.PaymentController
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker
import tech.torravel.fitapps_billing_ui.utils.getFullProgress
import tech.torravel.fitapps_billing_ui.utils.toAnalyticBilling
import tech.torravel.fitapps_billing_ui.utils.toAnalyticsPurchasedProduct
import tech.torravel.fitapps_core.data.NoNetworkError

class GuidesHelper @AssistedInject constructor(
    private val fcAnalytics: FCAnalytics,
    private val getUserInteractor: GetUserInteractor,
    @Assisted override val lifecycle: Lifecycle,
    @Assisted val activity: Activity,
    @Assisted private val screenName: String,
    @Assisted val guidesViewModel: GuidesListViewModel,
    @Assisted override val billingViewModel: BillingViewModel
) : PaymentController(), PaymentController.Callback {

    /**
     * Built lazily on first use, so screenName is read only when a tracking call first needs the
     * tracker.
     */
    private val billingAnalyticsTracker: BillingAnalyticTracker by lazy {
        fcAnalytics.createBillingAnalyticTracker(screenName)
    }

    /**
     * Assigned only in setUp, and trackPurchasedProduct launches on it. A purchase success
     * arriving before setUp would throw UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * True while either source reports progress. For example, billing false and guides true
     * combine to true, and both false give false.
     */
    val progress = combine(
        billingViewModel.getFullProgress(), guidesViewModel.progress
    ) { progresses ->
        progresses.any { it }
    }

    fun setUp(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
        // The two-argument overload resolves to PaymentController's setUp, with this helper passed
        // as its Callback.
        this.setUp(coroutineScope, this)

        coroutineScope.launch {
            billingViewModel.getError()
                .collect {
                    // Throws CancellationException once the scope is cancelled, so no dialog is
                    // built for an error collected after cancellation.
                    currentCoroutineContext().ensureActive()
                    if (it is NoNetworkError) {
                        AlertDialogsUtils.createNoInternetDialog(activity) {
                            // The retry reloads whatever productsToLoad holds when the dialog
                            // action runs, not the list that failed.
                            billingViewModel.loadProducts(guidesViewModel.productsToLoad.value)
                        }.show()
                    }
                }
        }
        coroutineScope.launch {
            guidesViewModel.getError()
                .collect {
                    currentCoroutineContext().ensureActive()
                    if (it is NoNetworkError) {
                        AlertDialogsUtils.createNoInternetDialog(activity) {
                            guidesViewModel.loadGuides()
                        }.show()
                    }
                }
        }
        coroutineScope.launch {
            billingViewModel.onPurchaseComplete.collect { result ->
                currentCoroutineContext().ensureActive()
                // Any failure result, whatever its cause, is reported to the guide list as a
                // canceled purchase.
                if (result is PurchaseResult.Failure) {
                    guidesViewModel.purchaseCanceled()
                }
            }
        }

        // Starts the initial guide load. Its no-network errors are handled by the collector
        // launched above.
        guidesViewModel.loadGuides()

        coroutineScope.launch {
            guidesViewModel.productsToLoad.collect { productIds ->
                currentCoroutineContext().ensureActive()
                // An empty ID list is skipped, so billing is never asked to load zero products.
                if (productIds.isNotEmpty()) {
                    billingViewModel.loadProducts(productIds)
                }
            }
        }
        coroutineScope.launch {
            // A null selection is dropped. Each non-null guide emitted starts a purchase of its
            // productId.
            guidesViewModel.buyGuide.filterNotNull().collect { guide ->
                currentCoroutineContext().ensureActive()
                billingViewModel.purchase(guide.productId)
            }
        }
    }

    fun launchPdfActivity(internalName: String) {
        activity.startActivity(PdfGuideActivity.createIntent(activity, internalName))
    }

    override fun doOnRestoreSuccess(purchases: List<Purchase>) {
    }

    override fun doOnRestoreFailure(restoreError: RestoreError) {
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Only in-app purchases are handled. Any other Purchase type falls through and does
        // nothing.
        when (purchase) {
            is InAppProductPurchase -> {
                // The guide is read before consume and guidPurchased run, so the tracked guide_id
                // is the one cached when the success arrived.
                val guide = guidesViewModel.buyGuide.getLastCachedValue()
                billingViewModel.consume(purchase.token)
                guidesViewModel.guidPurchased()
                trackPurchasedProduct(purchase, guide)
            }
        }
    }

    override fun showProducts(
        subscriptions: List<Product.Subscription>,
        inAppProducts: List<Product.InAppProduct>
    ) {
        // Subscriptions are dropped. Only in-app products reach the guide list.
        guidesViewModel.setGuidProducts(inAppProducts)
    }

    override fun onPurchaseValidationResult(result: PurchaseValidationResult) {
    }

    override fun onPurchaseFailure(responseCode: Int) {
        val guide = guidesViewModel.buyGuide.getLastCachedValue()
        // Yields null when no products are loaded, no guide is cached, or no productId matches.
        // The failure is then tracked without a product.
        val product =
            billingViewModel.products.value?.inAppProducts?.firstOrNull { it.productId == guide?.productId }
        trackPurchaseFailedEvent(responseCode, guide, product)
    }

    private fun trackPurchasedProduct(purchaseBilling: Purchase, guide: GuideItem?) {
        // Tracking runs in a coroutine on the stored scope, and the user lookup through
        // getUserInteractor happens inside it.
        coroutineScope.launch {
            billingAnalyticsTracker.trackPurchasedProducts(
                purchaseBilling = purchaseBilling.toAnalyticsPurchasedProduct(),
                isInApp = true,
                additionalParams = mapOf("guide_id" to guide?.internalName).filterNotNullValues(),
                user = getUserInteractor()?.toAnalyticsUser()
            )
        }
    }

    private fun trackPurchaseFailedEvent(
        responseCode: Int,
        guide: GuideItem?,
        billingProduct: Product?
    ) {
        billingAnalyticsTracker.trackPurchaseFailed(
            errorCode = responseCode,
            billingProduct = billingProduct?.toAnalyticBilling(),
            isInApp = true,
            additionalParams = mapOf("guide_id" to guide?.internalName).filterNotNullValues()
        )
    }

    /**
     * Assisted-injection factory: the caller supplies lifecycle, activity, screen name and both
     * view models, and the injector supplies the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            lifecycle: Lifecycle,
            activity: Activity,
            screenName: String,
            guidesViewModel: GuidesListViewModel,
            billingViewModel: BillingViewModel,
        ): GuidesHelper
    }

    /**
     * Exposes the assisted factory through a getter for code that obtains it from the dependency
     * graph.
     */
    interface FactoryEntryPoint {
        fun getFactory(): GuidesHelper.Factory
    }

}
