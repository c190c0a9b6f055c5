/*
 * Supplies the Compose content of a Hilt-injected payment fragment. It gets a BillingViewModel,
 * reads the payment screen data and its UnlockC31Config from onBoardingViewModel, and passes them
 * with a screen state to UnlockC31Screen inside OnBoardingTheme.
 */
package com.zenlevan.ui.payment.v31_c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.domain.model.testania.screen_config.UnlockC31Config
import com.zenlevan.ui.payment.base.compose.rememberUnlockVideoPaymentScreenState

import dagger.hilt.android.AndroidEntryPoint

import tech.torravel.fitapps_billing.ui.BillingViewModel

@AndroidEntryPoint
class UnlockC31Fragment : Hilt_UnlockC31Fragment() {

    @Composable
    override fun ScreenContent() {
        // viewModel returns the instance scoped to the current ViewModelStoreOwner, so
        // recompositions reuse the same BillingViewModel.
        val billingViewModel = viewModel<BillingViewModel>(
            factory = rememberBillingViewModelFactory(),
        )

        // Both lookups are remembered, so they run once when this content enters composition.
        // Later changes in onBoardingViewModel are not picked up.
        val screenData = remember { onBoardingViewModel.findPaymentScreen() }
        val screenConfig =
            remember { screenData.getActualScreenConfig<UnlockC31Config>() }

        OnBoardingTheme {
            UnlockC31Screen(
                state = rememberUnlockVideoPaymentScreenState(
                    paymentType = type,
                    billingViewModel = billingViewModel,
                    userDataViewModel = userDataViewModel,
                    onBoardingViewModel = onBoardingViewModel,
                ),
                config = screenConfig,
                screenProducts = screenData.products,
            )
        }
    }
}
