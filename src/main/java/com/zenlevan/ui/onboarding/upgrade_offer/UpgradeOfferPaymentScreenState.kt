/*
 * Wraps the default unlock payment state to turn the purchase button into a subscription
 * replacement. Delegation forwards every PaymentScreenState member except loading and
 * onPurchaseClick. On creation it asks the BillingViewModel to load existing purchases, and it
 * collects purchasedSubscriptions in the composition's scope to track whether they have loaded.
 * The factory creates the wrapper once per unlock state and scope, with the last product id of the
 * payment screen data as the replacement target.
 */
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.zenlevan.di.entry_points.rememberBillingAnalyticTracker
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.ui.payment.base.compose.rememberUnlockScreenState

/**
 * The constructor starts side effects, so it relies on the factory's remember to run them only
 * once per remembered state.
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
                    // The flag turns true once a non-null purchase list arrives; a later null
                    // emission turns it back to false, and the screen reads as loading again.
                    purchasedProductsLoaded = it != null
                }
            }
        }
    }

    /**
     * The screen counts as loading until both the default state has finished and the existing
     * purchases are known.
     */
    override val loading get() = defaultPaymentScreenState.loading || !purchasedProductsLoaded

    override fun onPurchaseClick() {
        val subscriptionIdToReplace = updateToSubscribeId
        // Only the first existing purchase is replaced.
        val subscription = billingViewModel.purchasedSubscriptions.value?.firstOrNull()
        // If either the target id or an existing purchase is missing, the click does nothing: no
        // tracking and no replacement.
        if ((subscriptionIdToReplace != null) && (subscription != null)) {
            billingAnalyticTracker.trackContinueClick(subscriptionIdToReplace)
            billingViewModel.replaceSubscription(
                currentSubscriptionPurchase = subscription,
                subscriptionId = subscriptionIdToReplace,
            )
        }
    }

}

@Composable
fun rememberUpgradeOfferPaymentScreenState(
    billingViewModel: BillingViewModel,
    onBoardingViewModel: OnBoardingViewModel,
    userDataViewModel: UserDataViewModel,
    paymentType: BaseObBuilderFragment.Type
): PaymentScreenState {
    // Screen data is looked up once per composition; the tracker name and the target product both
    // come from it.
    val screenData = remember { onBoardingViewModel.findPaymentScreen() }
    val billingTracker = rememberBillingAnalyticTracker(screenData.fullScreenName)
    // A null or empty product list leaves the target id null, which turns purchase clicks into
    // no-ops.
    val product = screenData.products?.lastOrNull()
    val unlockScreenState = rememberUnlockScreenState(
        billingViewModel,
        onBoardingViewModel,
        userDataViewModel,
        paymentType,
    )
    val coroutineScope = rememberCoroutineScope()

    // Keyed only on the unlock state and the scope, so the tracker and product id from the first
    // creation stay in use until one of those keys changes.
    return remember(unlockScreenState, coroutineScope) {
        UpgradeOfferPaymentScreenState(
            defaultPaymentScreenState = unlockScreenState,
            billingViewModel = billingViewModel,
            billingAnalyticTracker = billingTracker,
            updateToSubscribeId = product,
            scope = coroutineScope,
        )
    }
}
