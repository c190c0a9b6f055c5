/*
 * Builds the guides paywall state by taking the onboarding and user data view models from the
 * hosting activity, plus a billing view model, and feeding them into the shared unlock payment
 * state set up for in-app purchases. It wraps that state in GuidesPaymentScreenStateImpl together
 * with the guides disclaimer. Two effects push the selected offer's books and the loaded in-app
 * products into GuidePaymentViewModel each time those values change. After a successful purchase,
 * the purchase token is consumed and the guide view model is then asked to send the purchased
 * guides. The preview builder wraps a sample state that holds five in-app products.
 */
package com.zenlevan.ui.payment.guides

import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.ui.payment.base.compose.rememberUnlockScreenState
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.compose.NavBarInfo
import tech.torravel.fitapps_billing_ui.compose.PaymentVideoInfo
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentScreenStatePreview
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * A payment state with one offer selection added on top. In the implementation, the selection
 * stays null until selectOffer is called.
 */
interface GuidesPaymentScreenState : PaymentScreenState {
    val selectedOffer: GuideScreenOffer?

    fun selectOffer(offer: GuideScreenOffer)
}

@Composable
fun rememberGuidePaymentScreenState(
    guidePaymentViewModel: GuidePaymentViewModel,
): GuidesPaymentScreenState {
    // Onboarding view models are scoped to the hosting activity
    val onboardingContext = LocalContext.current
    // Kept in remember so findActivity runs once for each composition. The `as` cast throws if the
    // host is not a ComponentActivity.
    val onboardingActivity = remember { onboardingContext.findActivity() as ComponentActivity }
    val onboardingViewModel = viewModel<OnBoardingViewModel>(
        viewModelStoreOwner = onboardingActivity,
        factory = onboardingActivity.defaultViewModelProviderFactory,
    )
    // This reads the same LocalContext as above, so it resolves to the same activity, and both
    // view models share that activity's store.
    val userDataContext = LocalContext.current
    val userDataActivity = remember { userDataContext.findActivity() as ComponentActivity }
    val userDataViewModel = viewModel<UserDataViewModel>(
        viewModelStoreOwner = userDataActivity,
        factory = userDataActivity.defaultViewModelProviderFactory,
    )

    // No owner is passed, so this view model is scoped to the nearest LocalViewModelStoreOwner
    // rather than to the activity.
    val billingViewModel = viewModel<BillingViewModel>(factory = rememberBillingViewModelFactory())

    val fragmentType = BaseObBuilderFragment.Type.IN_APP
    // This remember has no keys, so the screen data is read once and is not read again during
    // later recompositions.
    val paywallScreenData = remember { onboardingViewModel.getScreenData(OnBoardingScreen.GUIDES) }

    // Rebuilt whenever either view model instance changes. The Context argument is ignored, and
    // the token is consumed before the purchased guides are sent.
    val onPurchaseConsumed = remember(billingViewModel, guidePaymentViewModel) {
        { _: Context, purchase: Purchase ->
            billingViewModel.consume(purchase.token)
            guidePaymentViewModel.sendPurchasedGuides()
        }
    }

    // An index of 0 preselects the first product in the list.
    val paymentScreenState = rememberUnlockScreenState(
        billingViewModel = billingViewModel,
        onBoardingViewModel = onboardingViewModel,
        userDataViewModel = userDataViewModel,
        paymentType = fragmentType,
        preselectedProductIndex = 0,
        screenData = paywallScreenData,
        onPurchaseSuccess = onPurchaseConsumed
    )
    val disclaimer = stringResource(R.string.paywall_guides_disclimer)
    val coroutineScope = rememberCoroutineScope()
    // If any key changes, a new instance is created, and that resets selectedOffer to null.
    val guidesPaymentScreenState = remember(
        paymentScreenState,
        disclaimer,
        guidePaymentViewModel,
        coroutineScope,
    ) {
        GuidesPaymentScreenStateImpl(paymentScreenState, disclaimer, guidePaymentViewModel, coroutineScope)
    }

    // This also runs on the first composition, when selectedOffer is null, so selectGuides
    // receives an empty list. Clearing the offer later sends an empty list again.
    LaunchedEffect(guidesPaymentScreenState.selectedOffer) {
        guidePaymentViewModel.selectGuides(guidesPaymentScreenState.selectedOffer?.books ?: listOf())
    }

    // inAppProducts comes from the delegated default state, and the effect restarts each time that
    // value changes.
    LaunchedEffect(guidesPaymentScreenState.inAppProducts) {
        guidePaymentViewModel.setupProducts(guidesPaymentScreenState.inAppProducts)
    }

    return guidesPaymentScreenState
}


@Composable
fun rememberGuidePaymentScreenStatePreview(): GuidesPaymentScreenState {
    // The first sample product ("first" at 10.99) is also passed as the current product below.
    val inApps = listOf(
        Product.InAppProduct.createSample(productId = "first", price = 10.99),
        Product.InAppProduct.createSample(productId = "second", price = 6.99),
        Product.InAppProduct.createSample(productId = "third", price = 21.99),
        Product.InAppProduct.createSample(productId = "4", price = 9.99),
        Product.InAppProduct.createSample(productId = "5", price = 4.99),
    )
    val preview = rememberPaymentScreenStatePreview(
        subscriptions = listOf(),
        inAppProducts = inApps,
        navBarInfo = NavBarInfo(
            canBack = false,
            canClose = true,
            tint = OnBoardingTheme.colors.textLightGray,
        ),
        paymentVideoInfo = PaymentVideoInfo.WithoutVideo,
        product = inApps.first(),
    )

    // This is the preview counterpart to the state built by rememberGuidePaymentScreenState.
    return GuidesPaymentScreenStatePreview(preview)
}
