/*
 * Payment flow for the regular onboarding path: not in-app and back navigation allowed. A
 * completed purchase moves straight to the step from findPaymentScreen without validation. The
 * name comes from the current testania flow and is the only analytics parameter, empty when there
 * is no flow.
 */
package com.zenlevan.ui.payment.base.compose.flow_state

import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.ui.BillingViewModel

class OnBoardingFlowState(
    scope: CoroutineScope,
    billingViewModel: BillingViewModel,
    private val onBoardingViewModel: OnBoardingViewModel,
    private val userDataViewModel: UserDataViewModel
) : FlowState {
    override val name: String?
        get() = onBoardingViewModel.testaniaFlow?.flowName

    override val isInApp: Boolean = false

    override val canGoBack: Boolean = true

    override val defaultAnalyticParams: Map<String, Any?>
        get() = mapOf("ab_test_name" to (name ?: ""))

    init {
        // Starts listening for restores as soon as the state is created.
        billingViewModel.handleUserRestore(scope, userDataViewModel)
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        val data = onBoardingViewModel.findPaymentScreen()
        onBoardingViewModel.updateStep(data.screen)
    }
}
