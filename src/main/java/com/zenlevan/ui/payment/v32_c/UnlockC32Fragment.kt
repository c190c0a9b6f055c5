/*
 * Shows an unlock payment screen in Compose: it gets a billing view model, looks up the payment
 * screen data and its typed config once, and passes them to the themed screen with a state built
 * from the view models.
 */
package com.zenlevan.ui.payment.v32_c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.domain.model.testania.screen_config.UnlockC32Config
import com.zenlevan.ui.payment.base.compose.rememberUnlockVideoPaymentScreenState
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.ui.BillingViewModel

@AndroidEntryPoint
class UnlockC32Fragment : Hilt_UnlockC32Fragment() {

    @Composable
    override fun ScreenContent() {
        val billingViewModel = viewModel<BillingViewModel>(factory = rememberBillingViewModelFactory())
        // A keyless remember runs the lookup only on first composition, so later recompositions
        // reuse the same screen data.
        val screenData = remember { onBoardingViewModel.findPaymentScreen() }
        // The config is read from that cached screen data, so it matches the products passed
        // below.
        val screenConfig = remember { screenData.getActualScreenConfig<UnlockC32Config>() }

        OnBoardingTheme {
            UnlockC32Screen(
                state = rememberUnlockVideoPaymentScreenState(type, billingViewModel, userDataViewModel, onBoardingViewModel),
                config = screenConfig,
                screenProducts = screenData.products,
            )
        }
    }
}
