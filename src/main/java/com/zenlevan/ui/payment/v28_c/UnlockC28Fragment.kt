/*
 * Shows a payment screen in the onboarding theme and links it to an optional email-capture flow.
 * The onboarding and user data view models are taken from the activity, while the billing and
 * EmailA view models come from the nearest owner in the composition. The screen config is read
 * once. When it sets maxRejects, failed purchases are counted, and each close of the email flow
 * sends the captured email and consent to the user data view model. UnlockC28Screen is always
 * drawn, and EmailAFlowContent is animated in and out whenever EmailAViewModel's flag says so.
 */
package com.zenlevan.ui.payment.v28_c

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config
import com.zenlevan.onboarding.models.AdditionalSales
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.payment.base.compose.rememberUnlockVideoPaymentScreenState
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAFlowContent
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_core_android.extention.findActivity

@AndroidEntryPoint
class UnlockC28Fragment : Hilt_UnlockC28Fragment() {
    @Composable
    override fun ScreenContent() {
        OnBoardingTheme {
            // Onboarding and user data view models are shared with the hosting activity
            val onBoardingContext = LocalContext.current
            val onBoardingActivity = remember { onBoardingContext.findActivity() as ComponentActivity }
            val onBoardingViewModel: OnBoardingViewModel = viewModel(
                viewModelStoreOwner = onBoardingActivity,
                factory = onBoardingActivity.defaultViewModelProviderFactory,
            )
            val userDataContext = LocalContext.current
            val userDataActivity = remember { userDataContext.findActivity() as ComponentActivity }
            val userDataViewModel: UserDataViewModel = viewModel(
                viewModelStoreOwner = userDataActivity,
                factory = userDataActivity.defaultViewModelProviderFactory,
            )
            // With no owner given, viewModel() uses the nearest LocalViewModelStoreOwner rather
            // than the activity, so billing state is not shared the way the two models above are.
            val billingViewModel: BillingViewModel = viewModel(factory = rememberBillingViewModelFactory())
            val emailAViewModel: EmailAViewModel = viewModel()

            // These remember calls have no keys, so the config is read only on first composition
            // and later changes in onBoardingViewModel are not picked up here.
            val screen = remember { onBoardingViewModel.findPaymentScreen() }
            val screenConfig = remember { screen.getActualScreenConfig<UnlockC28Config>() }
            // A null maxRejects turns the whole email flow off, which leaves the effect below
            // empty.
            val canShowEmailA = remember { screenConfig.maxRejects != null }

            // The key never changes after first composition, so the effect starts once. Both child
            // collectors are cancelled when the composable leaves the composition.
            LaunchedEffect(canShowEmailA) {
                if (!canShowEmailA) return@LaunchedEffect

                emailAViewModel.setMaxRejects(
                    rejects = screenConfig.maxRejects ?: 3
                )

                launch {
                    billingViewModel.onPurchaseComplete.collect { purchaseResult ->
                        ensureActive()
                        // Only Failure results are counted. For example, with maxRejects 2, two
                        // failed purchases push the reject count to 2 and successes leave it
                        // unchanged.
                        if (purchaseResult is PurchaseResult.Failure) {
                            emailAViewModel.incrementRejectAmount()
                        }
                    }
                }

                launch {
                    emailAViewModel.close.collect {
                        ensureActive()
                        // The temp user is read at the moment close emits, so if none is set, null
                        // email and consent are passed on.
                        val tempUser = emailAViewModel.tempUser.value
                        val optionName = screenConfig.evidenceModification.key

                        userDataViewModel.updateEmailARetenaAttr(
                            consentMarketing = tempUser?.consentMarketing,
                            email = tempUser?.email,
                            optionSales = AdditionalSales.values()
                                .firstOrNull { option -> option.key == optionName }
                                ?: AdditionalSales.values()[0]
                        )
                        // This runs right after the attribute update in the same collector, so
                        // each close event triggers both calls in this order.
                        userDataViewModel.updateRetenoContact()
                    }
                }
            }

            // Collecting as state recomposes the screen whenever user data changes, which
            // refreshes the target weight and units.
            val userData by userDataViewModel.userDataFlow.collectAsState()

            val screenState = rememberUnlockVideoPaymentScreenState(
                type,
                billingViewModel = billingViewModel,
                userDataViewModel = userDataViewModel,
                onBoardingViewModel = onBoardingViewModel,
            )

            UnlockC28Screen(
                state = screenState,
                targetWeight = userData.targetWeight,
                units = userData.units,
                showTargetWeight = screenConfig.showTargetWeight,
                productTitle = screenConfig.productTitle,
            )

            val showGuideA by emailAViewModel.showGuideAFlow.collectAsState()
            // The offset lambda returns the full height, so the guide slides in from below and
            // slides back down on exit, with a fade each way.
            AnimatedVisibility(
                visible = showGuideA,
                enter = fadeIn() + slideInVertically(tween()) { it },
                exit = slideOutVertically(tween()) { it } + fadeOut()
            ) {
                EmailAFlowContent(
                    evidence = screenConfig.evidenceModification,
                    email = screenConfig.emailModification
                )
            }
        }
    }
}
