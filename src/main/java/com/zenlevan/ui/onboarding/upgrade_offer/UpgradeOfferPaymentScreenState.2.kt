package com.zenlevan.ui.onboarding.upgrade_offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.zenlevan.di.entry_points.rememberBillingAnalyticTracker
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.ui.payment.base.compose.rememberUnlockScreenState

import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState

@Composable
fun rememberUpgradeOfferPaymentScreenState(
    billingViewModel: BillingViewModel,
    onBoardingViewModel: OnBoardingViewModel,
    userDataViewModel: UserDataViewModel,
    paymentType: BaseObBuilderFragment.Type
): PaymentScreenState {
    // Looked up once and kept across recompositions, so the tracker name and product stay fixed.
    val screenData = remember { onBoardingViewModel.findPaymentScreen() }
    val billingTracker = rememberBillingAnalyticTracker(screenData.fullScreenName)
    // The last listed product is offered; null when products is null or empty.
    val product = screenData.products?.lastOrNull()
    val unlockScreenState = rememberUnlockScreenState(
        billingViewModel,
        onBoardingViewModel,
        userDataViewModel,
        paymentType,
    )
    val coroutineScope = rememberCoroutineScope()

    // Rebuilt only when the delegate or scope changes; billingViewModel, tracker and product are
    // captured from the composition that created it.
    return remember(unlockScreenState, coroutineScope) {
        UpgradeOfferPaymentScreenState(
            delegate = unlockScreenState,
            billingViewModel = billingViewModel,
            billingAnalyticTracker = billingTracker,
            product = product,
            coroutineScope = coroutineScope,
        )
    }
}
