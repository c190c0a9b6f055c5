/*
 * Defines the contract a billing screen's view-model must meet. State flows hold loaded products,
 * owned purchases and one busy flag per operation, and shared flows emit the one-off results of
 * purchase, restore and validation. The abstract methods start those operations. The nested
 * factory builds BillingViewModelImpl around a PaymentHelper.
 */
package tech.torravel.fitapps_billing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult

@Deprecated(message = "Create own ViewModel and use PaymentHelper for control payment screen logic.")
abstract class BillingViewModel : BaseViewModel() {

    /**
     * Nullable, and PaymentController drops null values with filterNotNull before showing
     * products.
     */
    abstract val products: StateFlow<PaymentHelper.Products?>
    /**
     * Results arrive here as events rather than retained state, and PaymentController branches on
     * Success versus Failure.
     */
    abstract val onPurchaseComplete: SharedFlow<PurchaseResult>
    abstract val onRestorePurchasesComplete: SharedFlow<RestorePurchaseResult>
    abstract val purchasedInAppProducts: StateFlow<List<InAppProductPurchase>?>
    abstract val purchasedSubscriptions: StateFlow<List<SubscriptionPurchase>?>

    /**
     * Emits after validatePurchases runs; PaymentController triggers that after each successful
     * purchase.
     */
    abstract val validatePurchasesComplete: SharedFlow<PurchaseValidationResult>

    /**
     * Each progress flag is a separate StateFlow, so several operations can report busy at once.
     */
    abstract val approveRestoreProgress: StateFlow<Boolean>
    abstract val consumePurchaseProgress: StateFlow<Boolean>
    abstract val loadProductsProgress: StateFlow<Boolean>
    abstract val restorePurchasesProgress: StateFlow<Boolean>
    abstract val validatePurchasesProgress: StateFlow<Boolean>

    abstract fun getProductById(productId: String): Product?
    abstract fun loadProducts(productIds: List<String>)
    abstract fun purchase(productId: String)
    abstract fun connectBilling()
    abstract fun consume(purchaseToken: String)
    /**
     * The default of 5 belongs to this abstract declaration; Kotlin overrides cannot redeclare
     * defaults, so every implementation inherits it.
     */
    abstract fun replaceSubscription(
        currentSubscriptionPurchase: Purchase,
        subscriptionId: String,
        replacementMode: Int = 5
    )

    abstract fun resolveConflict(resolveConflictStrategy: ResolveConflictStrategy)

    /**
     * Kotlin resolves a no-argument call to this concrete overload rather than the defaulted
     * abstract one, and it forwards null explicitly.
     */
    fun restorePurchases() {
        restorePurchases(null)
    }

    abstract fun restorePurchases(user: JsonObject? = null)
    abstract fun loadInAppProductPurchases()
    abstract fun loadSubscriptionPurchases()
    abstract fun validatePurchases()

    class Factory(private val paymentHelper: PaymentHelper) : ViewModelProvider.Factory {
        // modelClass is not inspected; whatever class is requested, the new instance is cast
        // unchecked to T.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BillingViewModelImpl(paymentHelper) as T
        }
    }
}
