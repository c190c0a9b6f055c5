/*
 * Renders the C29 unlock payment screen inside OnBoardingTheme. It builds the billing view model,
 * combines it with the inherited onboarding and user-data view models and type into one screen
 * state, and passes that state with the live subscription list to UnlockC29Screen.
 */
package com.zenlevan.ui.payment.v29_c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.ui.payment.base.compose.rememberUnlockScreenState
import com.zenlevan.ui.payment.base.utils.subscriptions
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.ui.BillingViewModel

@AndroidEntryPoint
class UnlockC29Fragment : Hilt_UnlockC29Fragment() {

    @Composable
    override fun ScreenContent() {
        val billingFactory = rememberBillingViewModelFactory()
        // Created through the remembered factory and scoped to the fragment's view model store, so
        // recomposition reuses the same instance.
        val billingViewModel = viewModel<BillingViewModel>(factory = billingFactory)

        OnBoardingTheme {
            val screenState = rememberUnlockScreenState(
                billingViewModel,
                onBoardingViewModel,
                userDataViewModel,
                type,
                preselectedProductIndex = 0,
            )

            UnlockC29Screen(
                state = screenState,
                subscriptions = billingViewModel.subscriptions.collectAsState(emptyList()).value,
            )
        }
    }
}
