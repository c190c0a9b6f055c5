/*
 * Hosts the guide paywall in a Hilt fragment and switches between its three screens.
 * GuidePaymentScreen collects the destination and both offer flows from GuidePaymentViewModel, and
 * a Crossfade animates to whichever route the view model currently holds. Closing the main screen
 * moves to the discount route. The discount screen's close is handed to the screen state. Closing
 * the purchased screen completes the host activity's internal flow.
 */
package com.zenlevan.ui.payment.guides

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.rememberActivity
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity
import com.zenlevan.ui.payment.guides.screens.discount.GuidesDiscountPaymentScreen
import com.zenlevan.ui.payment.guides.screens.main.GuidesMainPaymentScreen
import com.zenlevan.ui.payment.guides.screens.purchased.PurchasedGuidesScreen

@AndroidEntryPoint
class GuidesPaymentFragment : Hilt_GuidesPaymentFragment() {
    @Composable
    override fun ScreenContent() {
        GuidePaymentScreen()
    }
}

@Composable
internal fun GuidePaymentScreen(modifier: Modifier = Modifier) = OnBoardingTheme {
    val guidePaymentViewModel: GuidePaymentViewModel = viewModel()
    val state = rememberGuidePaymentScreenState(guidePaymentViewModel)
    val destination by guidePaymentViewModel.destination.collectAsState()
    val mainOffers by guidePaymentViewModel.mainOffer.collectAsState()
    val discountOffer by guidePaymentViewModel.discountOffer.collectAsState()

    // An always-enabled handler with an empty body swallows the system back press, so back cannot
    // leave any of the three screens.
    BackHandler(true) { /* do nothing */ }

    val activity = rememberActivity()
    Crossfade(
        targetState = destination,
        modifier = modifier,
        label = "GuidePaymentScreen"
    ) { screen ->
        when (screen) {
            GuidePaymentRoutes.Main -> GuidesMainPaymentScreen(
                state = state,
                mainOffer = mainOffers,
                discountOffer = discountOffer,
                onCloseClick = { guidePaymentViewModel.navigateTo(GuidePaymentRoutes.Discount) }
            )

            GuidePaymentRoutes.Discount -> GuidesDiscountPaymentScreen(
                state = state,
                discount = discountOffer,
                onCloseClick = remember(state) { state::onCloseClick }
            )

            GuidePaymentRoutes.Purchased -> PurchasedGuidesScreen(
                onCloseClick = { (activity as? InternalFlowActivity)?.completeInternalFlow() }
            )
        }
    }
}
