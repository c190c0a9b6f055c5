/*
 * Drives the in-app payment flow for an InternalFlow testania flow. A completed purchase does not
 * advance onboarding directly; it starts purchase validation, and the result comes back on
 * validatePurchasesComplete, which init collects for the life of the scope. Success moves
 * onboarding to the step from findPaymentScreen. A user conflict asks billing to restore the old
 * user. Delay and other errors retry validation after three seconds, each kind with its own
 * counter, and once a kind has been retried three times the default feature is set and the flow
 * moves on without validation.
 */
package com.zenlevan.ui.payment.base.compose.flow_state

import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationError
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.ui.BillingViewModel

class InternalFlowState(
    scope: CoroutineScope,
    private val userDataViewModel: UserDataViewModel,
    private val billingViewModel: BillingViewModel,
    private val onBoardingViewModel: OnBoardingViewModel
) : FlowState {
    /**
     * Only ever incremented, never reset, so the three-retry limit covers this object's whole life
     * rather than one purchase.
     */
    private var processingOtherErrorAttempt = 0
    private var processingValidationDelayAttempt = 0

    override val name: String? = null

    override val isInApp: Boolean = true

    override val canGoBack: Boolean = true

    override val defaultAnalyticParams: Map<String, Any?>
        get() {
            // Throws unless onboarding's current flow is an InternalFlow, so read this only while
            // such a flow is active; a null targetEvent is sent as an empty string.
            val testaniaFlow = onBoardingViewModel.testaniaFlow as? InternalFlow
                ?: throw IllegalArgumentException("TestaniaFlow must be InternalFlow for InternalFlowDialog")

            return mapOf(
                "flow_id" to testaniaFlow.flowId,
                "flow_name" to testaniaFlow.flowName,
                "flow_target_event" to (testaniaFlow.targetEvent ?: "")
            )
        }

    init {
        scope.launch {
            billingViewModel.validatePurchasesComplete.collect { result ->
                currentCoroutineContext().ensureActive()
                when (result) {
                    is PurchaseValidationResult.Failure -> handleError(result)
                    PurchaseValidationResult.Success -> navigateToNextScreen()
                }
            }
        }
    }

    /**
     * The purchase itself is ignored here; navigation waits for the validation result handled in
     * init.
     */
    override fun onPurchaseCompleted(purchase: Purchase) {
        billingViewModel.validatePurchases()
    }

    private fun navigateToNextScreen() {
        val data = onBoardingViewModel.findPaymentScreen()
        onBoardingViewModel.updateStep(data.screen)
    }

    private suspend fun handleError(failure: PurchaseValidationResult.Failure) {
        when (failure.error) {
            PurchaseValidationError.USER_CONFLICT -> {
                // Resolves the conflict instead of retrying, and neither retry counter changes.
                billingViewModel.resolveConflict(ResolveConflictStrategy.RESTORE_OLD_USER)
            }

            PurchaseValidationError.VALIDATION_DELAY -> {
                tryToValidatePurchaseAgain(processingValidationDelayAttempt) {
                    processingValidationDelayAttempt++
                }
            }

            PurchaseValidationError.OTHER -> {
                tryToValidatePurchaseAgain(processingOtherErrorAttempt) {
                    processingOtherErrorAttempt++
                }
            }
        }
    }

    /**
     * Example: with the counter at 0, 1 and 2, it is raised to 1, 2 and 3 and validation reruns; a
     * fourth failure of that kind sees 3 and skips validation.
     */
    private suspend fun tryToValidatePurchaseAgain(attempt: Int, onDoValidation: () -> Unit) {
        // If purchase has not been validated after 3 attempts, validation is skipped
        if (attempt >= MAX_ATTEMPTS_COUNT) {
            userDataViewModel.setDefaultFeature()
            navigateToNextScreen()

        } else {
            onDoValidation()

            // The collector in init is suspended during this wait, so no other validation result
            // is handled until it ends.
            delay(REPEAT_DELAY_TIME)

            billingViewModel.validatePurchases()
        }
    }

    private companion object {
        const val MAX_ATTEMPTS_COUNT = 3
        const val REPEAT_DELAY_TIME = 3000L
    }
}
