package com.zenlevan.ui.onboarding.upgrade_offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderFragment
import com.zenlevan.ui.payment.base.utils.getSubscriptions
import tech.torravel.fitapps_billing.ui.BillingViewModel

internal class UpgradeOfferFragment : BaseUnlockBuilderFragment() {

    @Composable
    override fun ScreenContent() {
        // The billing view model is built through the injected factory rather than the default
        // one.
        val billingViewModel = viewModel<BillingViewModel>(
            factory = rememberBillingViewModelFactory()
        )

        OnBoardingTheme {
            // Store products begin as an empty list until getSubscriptions emits, so the first
            // frames have no store prices.
            UpgradeOfferScreen(
                paymentScreenState = rememberUpgradeOfferPaymentScreenState(
                    billingViewModel = billingViewModel,
                    onboardingViewModel = onBoardingViewModel,
                    userDataViewModel = userDataViewModel,
                    upgradeType = type
                ),
                productsLocaleFromStore = billingViewModel.getSubscriptions().collectAsState(initial = emptyList()).value
            )
        }
    }

}
