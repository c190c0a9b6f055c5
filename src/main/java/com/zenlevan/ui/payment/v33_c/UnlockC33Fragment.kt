/*
 * Hosts the C33 unlock payment screen in Compose. It creates a billing view model from an injected
 * factory, then looks up the current payment screen and its C33 config once. It combines the
 * billing, onboarding and user-data view models into a shared unlock screen state. That state and
 * the config drive the screen composable, and the first listed subscription is preselected.
 */
package com.zenlevan.ui.payment.v33_c

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Config
import com.zenlevan.ui.payment.base.compose.rememberUnlockScreenState

import dagger.hilt.android.AndroidEntryPoint

import tech.torravel.fitapps_billing.ui.BillingViewModel

@AndroidEntryPoint
class UnlockC33Fragment : Hilt_UnlockC33Fragment() {

    @Composable
    override fun ScreenContent() {
        val factory = rememberBillingViewModelFactory()
        val billingViewModel = viewModel<BillingViewModel>(factory = factory)
        // Remembered so the lookup runs once for this composition instead of on every
        // recomposition; the config below is read from this result.
        val currentScreenData = remember {
            onBoardingViewModel.findPaymentScreen()
        }
        val unlockC33Config = remember {
            currentScreenData.getActualScreenConfig<UnlockC33Config>()
        }

        OnBoardingTheme {
            val unlockScreenState = rememberUnlockScreenState(
                billingViewModel = billingViewModel,
                onBoardingViewModel = onBoardingViewModel,
                userDataViewModel = userDataViewModel,
                paymentType = type,
            )

            // Preselect the first subscription whenever the list changes
            LaunchedEffect(unlockScreenState.subscriptions) {
                // With an empty list nothing is selected until a later non-empty list arrives.
                unlockScreenState.subscriptions.firstOrNull()?.let { premium ->
                    unlockScreenState.selectProduct(premium)
                }
            }

            // requireContext throws if the fragment is detached, so this call assumes composition
            // happens only while the fragment is attached.
            UnlockC33Screen(
                state = unlockScreenState,
                activityContext = requireContext(),
                isMale = userDataViewModel.isMale(),
                config = unlockC33Config,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
