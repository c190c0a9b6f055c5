package com.zenlevan.ui.onboarding.upgrade_offer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState

/**
 * Reuses the default state for everything except loading and the purchase click.
 */
private class UpgradeOfferPaymentScreenState(
    private val defaultPaymentScreenState: PaymentScreenState,
    private val billingViewModel: BillingViewModel,
    private val billingAnalyticTracker: BillingAnalyticTracker,
    private val updateToSubscribeId: String?,
    scope: CoroutineScope,
) : PaymentScreenState by defaultPaymentScreenState {

    private var purchasedProductsLoaded by mutableStateOf(false)

    init {
        billingViewModel.loadSubscriptionPurchases()

        with(billingViewModel.purchasedSubscriptions) {
            scope.launch {
                collect {
                    currentCoroutineContext().ensureActive()
                    // A null value means purchases are not known yet; any list, even empty, counts
                    // as loaded.
                    purchasedProductsLoaded = it != null
                }
            }
        }
    }

    /**
     * Stays loading until current purchases are known, since a purchase click needs them.
     */
    override val loading get() = defaultPaymentScreenState.loading || !purchasedProductsLoaded

    override fun onPurchaseClick() {
        val subscriptionIdToReplace = updateToSubscribeId
        val subscription = billingViewModel.purchasedSubscriptions.value?.firstOrNull()
        // Does nothing unless a target id and an existing purchase are both present; only the
        // first purchased subscription is replaced.
        if ((subscriptionIdToReplace != null) && (subscription != null)) {
            billingAnalyticTracker.trackContinueClick(subscriptionIdToReplace)
            billingViewModel.replaceSubscription(
                currentSubscription = subscription,
                newSubscriptionId = subscriptionIdToReplace,
            )
        }
    }

}
