/*
 * Renders the C30 unlock payment screen with user comments. It reads the payment screen's
 * UnlockC30Config to choose a comment source, loads the comments for that source, and passes them
 * with the billing-backed screen state and subscriptions to UnlockC30Screen. The screen data,
 * source and comments are computed once, in that order, because each step reads the one before it.
 */
package com.zenlevan.ui.payment.v30_c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.domain.model.testania.screen_config.UnlockC30Config
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.ui.payment.base.comments.CommentProvider
import com.zenlevan.ui.payment.base.compose.rememberUnlockScreenState
import com.zenlevan.ui.payment.base.utils.subscriptions
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.ui.BillingViewModel

@AndroidEntryPoint
class UnlockC30Fragment : Hilt_UnlockC30Fragment() {

    @Composable
    override fun ScreenContent() {
        val billingFactory = rememberBillingViewModelFactory()
        val billingViewModel = viewModel<BillingViewModel>(factory = billingFactory)

        val screenData = remember {
            onBoardingViewModel.findPaymentScreen()
        }
        // A null modification falls back to APP_REVIEWS. Because remember has no keys, the first
        // result is kept even if the config changes later.
        val source = remember {
            (screenData.getActualScreenConfig<UnlockC30Config>()).modification ?: CommentProvider.Source.APP_REVIEWS
        }
        val context = LocalContext.current
        // The context is captured on the first composition, and recompositions reuse the loaded
        // comments without loading them again.
        val comments = remember {
            CommentProvider.provide(context, source)
        }

        OnBoardingTheme {
            val screenState = rememberUnlockScreenState(
                billingViewModel,
                onBoardingViewModel,
                userDataViewModel,
                type,
                preselectedProductIndex = 0,
            )

            // isTrustPilot is true only for TRUSTPILOT. For example, a null modification gives
            // APP_REVIEWS and therefore false.
            UnlockC30Screen(
                state = screenState,
                subscriptions = billingViewModel.subscriptions.collectAsState(emptyList()).value,
                comments = comments,
                isTrustPilot = source == CommentProvider.Source.TRUSTPILOT
            )
        }
    }
}
