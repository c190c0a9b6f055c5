/*
 * Connects a screen's Callback to its BillingViewModel. setUp first connects billing, then
 * launches four collectors in the caller's scope, one each for purchase results, validation
 * results, product lists and restore results. Each collector turns an emission into a Callback
 * call. A successful purchase also starts validation, and its outcome comes back later through the
 * validation collector. The collectors run until the given scope is cancelled, so that scope sets
 * how long the wiring lasts.
 */
package tech.torravel.fitapps_billing.ui

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.ui.actions.PurchaseCallback
import tech.torravel.fitapps_billing.ui.actions.RestorePurchasesCallback

@Deprecated(message = "Create own realisation on project and use PaymentHelper to control payment logic")
open class PaymentController {

    open fun setUp(coroutineScope: CoroutineScope, callback: Callback) {

        // Called before any collector is launched.
        callback.billingViewModel.connectBilling()

        // ----------------------- Purchase ------------------------------------------------------

        coroutineScope.launch {
            // Collecting a SharedFlow never completes, so this coroutine runs until the scope is
            // cancelled; ensureActive stops a cancelled scope from reaching the callback.
            callback.billingViewModel.onPurchaseComplete.collect { result ->
                ensureActive()
                when (result) {
                    is PurchaseResult.Success -> {
                        callback.onPurchaseSuccess(result.purchase)
                        // Runs after the success callback; its result is delivered by the
                        // validation collector below, not here.
                        callback.billingViewModel.validatePurchases()
                    }

                    is PurchaseResult.Failure -> {
                        // Response code 1 (user canceled) is not reported as a failure
                        if (result.code != 1) {
                            // A null code produces no callback. For example, code 1 and null are
                            // both silent, while code 7 calls onPurchaseFailure(7).
                            result.code?.let { code ->
                                callback.onPurchaseFailure(code)
                            }
                        }
                    }
                }
            }
        }

        // ----------------------- Validation ----------------------------------------------------

        coroutineScope.launch {
            callback.billingViewModel.validatePurchasesComplete.collect { result ->
                ensureActive()
                callback.onPurchaseValidationResult(result)
            }
        }

        // ----------------------- Products ------------------------------------------------------

        coroutineScope.launch {
            // StateFlow skips equal consecutive values, so the same product set is not shown twice
            // in a row.
            callback.billingViewModel.products.filterNotNull().collect { products ->
                ensureActive()
                callback.showProducts(
                    subscriptions = products.subscriptions,
                    inAppProducts = products.inAppProducts,
                )
            }
        }

        // ----------------------- Restore -------------------------------------------------------

        coroutineScope.launch {
            callback.billingViewModel.onRestorePurchasesComplete.collect { result ->
                ensureActive()
                // The purchases list is passed on only for a successful restore; a failure
                // forwards just its error.
                val (restoreResult, purchases) = result
                when (restoreResult) {
                    is RestoreResult.Success -> callback.doOnRestoreSuccess(purchases)
                    is RestoreResult.Failure -> callback.doOnRestoreFailure(restoreResult.error)
                }
            }
        }
    }

    /**
     * setUp uses only the view-model and the callback methods; nothing in it reads the
     * LifecycleOwner side.
     */
    interface Callback :
        PurchaseCallback,
        RestorePurchasesCallback,
        LifecycleOwner {

        /**
         * Read again for every event, so it should return the same instance for as long as the
         * collectors run.
         */
        val billingViewModel: BillingViewModel

        fun showProducts(
            subscriptions: List<Product.Subscription>,
            inAppProducts: List<Product.InAppProduct>,
        )
    }
}
