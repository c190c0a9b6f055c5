/*
 * Picks one of two purchase paths depending on whether the user already exists, and reads that
 * check again on every access to isInApp. For an existing user, a completed purchase starts
 * validation, and a collector set up in init moves onboarding to the payment screen each time
 * validation completes. For a new user, restore handling starts at construction, and a completed
 * purchase moves straight to the payment screen. The init branch is fixed when the object is
 * built.
 */
package com.zenlevan.ui.payment.base.compose.flow_state

import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.ui.BillingViewModel

class RetenoFlowState(
    scope: CoroutineScope,
    private val billingViewModel: BillingViewModel,
    private val onBoardingViewModel: OnBoardingViewModel,
    private val userDataViewModel: UserDataViewModel
) : FlowState {

    override val isInApp: Boolean
        get() = userDataViewModel.userExist

    override val canGoBack: Boolean
        get() = onBoardingViewModel.testaniaFlow?.data?.size?.let { it > 1 } == true || userDataViewModel.userExist

    override val defaultAnalyticParams: Map<String, Any>
        get() = (onBoardingViewModel.testaniaFlow as? InternalFlow)?.let { flow ->
            mapOf(
                "flow_id" to flow.flowId,
                "flow_name" to flow.flowName,
                "flow_target_event" to (flow.targetEvent ?: "")
            )
        } ?: throw IllegalArgumentException("TestaniaFlow must be InternalFlow for InternalFlowDialog")

    override val name: String? = null

    init {
        if (isInApp) {
            // Once the purchase is validated, move on to the payment screen
            scope.launch {
                billingViewModel.validatePurchasesComplete.collect {
                    // Stops handling an emission once the collecting scope has been cancelled.
                    currentCoroutineContext().ensureActive()
                    val data = onBoardingViewModel.findPaymentScreen()
                    onBoardingViewModel.updateStep(data.screen)
                }
            }
        } else {
            billingViewModel.handleUserRestore(scope, userDataViewModel)
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        // Validation is used here because navigation happens in the init collector.
        if (isInApp) {
            billingViewModel.validatePurchases()
        } else {
            val data = onBoardingViewModel.findPaymentScreen()
            onBoardingViewModel.updateStep(data.screen)
        }
    }
}
