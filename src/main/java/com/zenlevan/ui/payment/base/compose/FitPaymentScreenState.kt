/*
 * Assembles the billing library's PaymentScreenState for the unlock paywall, driven by the
 * onboarding screen config and a per-flow FlowState. The video variant picks a gender-specific
 * video and then delegates to the general builder. The general builder takes the nav bar, the back
 * and close rules, the analytics tracker and the callbacks from the screen's UnlockScreenConfig
 * and the FlowState, then hands them to rememberPaymentScreenState. The FlowState is chosen from
 * the payment type and shares one composition-bound coroutine scope, and the purchase callback
 * forwards to it.
 */
package com.zenlevan.ui.payment.base.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.colorResource
import com.zenlevan.di.entry_points.rememberBillingAnalyticTracker
import com.zenlevan.domain.model.testania.ScreenData
import com.zenlevan.domain.model.testania.screen_config.BackButtonState
import com.zenlevan.domain.model.testania.screen_config.PaymentNavBarStyle
import com.zenlevan.domain.model.testania.screen_config.UnlockScreenConfig
import com.zenlevan.onboarding.models.toAnalyticsUser
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment.Type
import com.zenlevan.ui.payment.base.compose.flow_state.FlowState
import com.zenlevan.ui.payment.base.compose.flow_state.InternalFlowState
import com.zenlevan.ui.payment.base.compose.flow_state.OnBoardingFlowState
import com.zenlevan.ui.payment.base.compose.flow_state.RetenoFlowState
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.compose.NavBarInfo
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_billing_ui.compose.PaymentVideoInfo
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentScreenState
import tech.torravel.fitapps_billing_ui.compose.rememberPurchaseCallback
import tech.torravel.fitapps_billing_ui.compose.rememberRestoreCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the screen state with a video and leaves every other parameter of
 * rememberUnlockScreenState at its default.
 */
@Composable
internal fun rememberUnlockVideoPaymentScreenState(
    paymentType: BaseObBuilderFragment.Type,
    billingViewModel: BillingViewModel,
    userDataViewModel: UserDataViewModel,
    onBoardingViewModel: OnBoardingViewModel,
): PaymentScreenState {
    // isMale is read on each recomposition, but the remember block below runs again only when its
    // value changes.
    val isMale = userDataViewModel.isMale()
    // The payment screen lookup and the config parsing sit inside remember, so they are not
    // repeated on every recomposition.
    val video = remember(isMale) {
        val screenData = onBoardingViewModel
            .findPaymentScreen()
            .getActualScreenConfig<UnlockScreenConfig>()

        // A male user gets videoLinkMale with the male default raw video, and any other user gets
        // videoLink with the female default, so each URL has its own fallback.
        if (isMale) {
            PaymentVideoInfo.WithVideo(
                url = screenData.videoLinkMale,
                defaultVideoRes = common.R.raw.payment_video_default_male,
            )
        } else {
            PaymentVideoInfo.WithVideo(
                url = screenData.videoLink,
                defaultVideoRes = common.R.raw.payment_video_default_female,
            )
        }
    }

    // Because only the video is passed, the preselected index stays 1, and purchase success goes
    // to the FlowState made by rememberFlowState.
    return rememberUnlockScreenState(
        billingViewModel = billingViewModel,
        onBoardingViewModel = onBoardingViewModel,
        userDataViewModel = userDataViewModel,
        paymentType = paymentType,
        videoInfo = video,
    )
}

/**
 * preselectedProductIndex defaults to the second product. Because getOrNull is used below, fewer
 * than two products give no preselected product instead of throwing.
 */
@Composable
internal fun rememberUnlockScreenState(
    billingViewModel: BillingViewModel,
    onBoardingViewModel: OnBoardingViewModel,
    userDataViewModel: UserDataViewModel,
    paymentType: BaseObBuilderFragment.Type,
    flowState: FlowState = rememberFlowState(
        paymentType = paymentType,
        billingViewModel = billingViewModel,
        onBoardingViewModel = onBoardingViewModel,
        userDataViewModel = userDataViewModel,
    ),
    preselectedProductIndex: Int = 1,
    videoInfo: PaymentVideoInfo = PaymentVideoInfo.WithoutVideo,
    screenData: ScreenData = remember { onBoardingViewModel.findPaymentScreen() },
    onPurchaseSuccess: Context.(Purchase) -> Unit = remember(flowState) {
        {
            // Keyed on flowState, so a new lambda is made only when the flow state itself is
            // replaced, and purchase completion is always handled by the current flow.
            flowState.onPurchaseCompleted(it)
        }
    },
    onRestoreSuccess: ((Context, Boolean, List<Purchase>) -> Unit)? = null,
): PaymentScreenState {
    // Callbacks

    val currentScreen = screenData.screen

    // Remembered per screen. Each call advances onboarding from this screen, whatever flow type is
    // active.
    val goToNextPaymentFlowStep = remember(currentScreen) {
        {
            onBoardingViewModel.updateStep(currentScreen)
        }
    }

    // Reporting
    val analyticTracker = rememberBillingAnalyticTracker(
        screen = screenData.fullScreenName,
        defaultParams = flowState.defaultAnalyticParams,
    )

    // Collecting as state makes changes to the user data recompose this function, which refreshes
    // the analytics user passed to the library below.
    val onBoardingUserData = userDataViewModel.userDataFlow.collectAsState()

    // The config is cached under currentScreen, not screenData, so it is parsed again only when
    // the screen value changes.
    val unlockConfig = remember(currentScreen) {
        screenData.getActualScreenConfig<UnlockScreenConfig>()
    }

    // UI State
    val navBarStyle = unlockConfig.paymentModification?.navBarStyle ?: PaymentNavBarStyle.DEFAULT

    // DEFAULT is turned into null, meaning no override. ENABLED then gives canGoBack = true, any
    // other non-null value gives false, and null falls back to flowState.canGoBack.
    var backButtonState: BackButtonState? = unlockConfig.backButton
    if (backButtonState == BackButtonState.DEFAULT) {
        backButtonState = null
    }

    // An explicit back button setting wins over the flow's own rule
    val canGoBack = backButtonState?.let { it == BackButtonState.ENABLED } ?: flowState.canGoBack

    // A Unit key runs this once each time the function enters composition, not on recomposition.
    // Only the onboarding flow updates the Reteno contact.
    LaunchedEffect(Unit) {
        if (flowState is OnBoardingFlowState) {
            userDataViewModel.updateRetenoContact()
        }
    }

    // canClose follows screenData.isSkippable. With products [a, b, c] and the default index 1, b
    // is preselected.
    return rememberPaymentScreenState(
        billingViewModel = billingViewModel,
        billingAnalyticsTracker = analyticTracker,
        screenData = screenData,
        isInApp = flowState.isInApp,
        flowName = flowState.name,
        navBarInfo = NavBarInfo(
            canBack = canGoBack,
            canClose = screenData.isSkippable,
            tint = colorResource(navBarStyle.colorRes),
        ),
        purchaseCallback = rememberPurchaseCallback(onPurchaseSuccess = { context, purchase -> context.onPurchaseSuccess(purchase) }),
        // A restore that hits another account keeps the old user's purchases; no purchases or a
        // failure show a toast (the library's restore callback does both).
        restoreCallback = rememberRestoreCallback(billingViewModel, onRestoreSuccess),
        // Closing (skipping) the paywall goes on to the next step of the flow.
        onClose = goToNextPaymentFlowStep,
        paymentVideoInfo = videoInfo,
        user = onBoardingUserData.value.toAnalyticsUser(),
        preselectedProductId = screenData.products.getOrNull(preselectedProductIndex),
    )
}

/**
 * Picks the FlowState implementation that matches the payment type.
 */
@Composable
private fun rememberFlowState(
    paymentType: Type,
    billingViewModel: BillingViewModel,
    onBoardingViewModel: OnBoardingViewModel,
    userDataViewModel: UserDataViewModel,
): FlowState {
    // The scope is cancelled when this call leaves composition, so coroutines a FlowState starts
    // on it stop with the screen.
    val scope: CoroutineScope = rememberCoroutineScope()

    // Keyed on scope and paymentType. A new type or scope builds a new FlowState, which also
    // re-keys the default purchase callback.
    val flowState: FlowState = remember(scope, paymentType) {
        // The when is used as an expression, so it must cover every Type value, and a new Type
        // needs a branch here to compile.
        when (paymentType) {
            Type.IN_APP -> {
                InternalFlowState(
                    scope = scope,
                    userDataViewModel = userDataViewModel,
                    billingViewModel = billingViewModel,
                    onBoardingViewModel = onBoardingViewModel,
                )
            }

            Type.ON_BOARDING -> {
                OnBoardingFlowState(
                    scope = scope,
                    billingViewModel = billingViewModel,
                    onBoardingViewModel = onBoardingViewModel,
                    userDataViewModel = userDataViewModel,
                )
            }

            Type.RETENO -> {
                RetenoFlowState(
                    scope = scope,
                    billingViewModel = billingViewModel,
                    onBoardingViewModel = onBoardingViewModel,
                    userDataViewModel = userDataViewModel,
                )
            }
        }
    }
    return flowState
}
