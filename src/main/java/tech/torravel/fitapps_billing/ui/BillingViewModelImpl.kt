/*
 * Exposes billing actions to the UI as a view model. Each public action runs its work through
 * runCoroutine, delegates it to PaymentHelper, and publishes the outcome in one of two ways.
 * Lasting state, such as the products, owned purchases and progress flags, goes into StateFlows.
 * One-shot results go into SharedFlows. Actions with a progress flag use the private runCoroutine
 * overload, which raises and lowers that flag around the work. purchase and replaceSubscription
 * look items up in the current products snapshot, so loadProducts must finish before they can do
 * anything.
 */
package tech.torravel.fitapps_billing.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonObject
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult

internal class BillingViewModelImpl(
    private val paymentHelper: PaymentHelper,
) : BillingViewModel() {

    /**
     * Stays null until a loadProducts run completes. purchase, replaceSubscription and
     * getProductById all read this snapshot, so nothing can be bought while it is null.
     */
    private val _products: MutableStateFlow<PaymentHelper.Products?> = MutableStateFlow(null)
    override val products: StateFlow<PaymentHelper.Products?> =
        _products.asStateFlow()

    /**
     * Built with no replay and no buffer. emit suspends until every current collector has taken
     * the result, and a result emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _onPurchaseComplete: MutableSharedFlow<PurchaseResult> = MutableSharedFlow()
    override val onPurchaseComplete: SharedFlow<PurchaseResult> =
        _onPurchaseComplete.asSharedFlow()


    /**
     * Same delivery rule as onPurchaseComplete: a restore result emitted with no active collector
     * is lost.
     */
    private val _onRestorePurchasesComplete: MutableSharedFlow<RestorePurchaseResult> =
        MutableSharedFlow()
    override val onRestorePurchasesComplete: SharedFlow<RestorePurchaseResult> =
        _onRestorePurchasesComplete.asSharedFlow()


    /**
     * Set by the progress lambda in restorePurchases: true when the restore work starts and false
     * in its finally step.
     */
    private val _restorePurchaseProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val restorePurchasesProgress: StateFlow<Boolean> =
        _restorePurchaseProgress.asStateFlow()


    private val _loadProductsProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val loadProductsProgress: StateFlow<Boolean> =
        _loadProductsProgress.asStateFlow()


    private val _consumePurchaseProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val consumePurchaseProgress: StateFlow<Boolean> =
        _consumePurchaseProgress.asStateFlow()


    private val _validatePurchasesProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val validatePurchasesProgress: StateFlow<Boolean> =
        _validatePurchasesProgress.asStateFlow()


    private val _approveRestoreProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val approveRestoreProgress: StateFlow<Boolean> =
        _approveRestoreProgress.asStateFlow()


    /**
     * No replay, so a validation result only reaches collectors that are subscribed when it is
     * emitted.
     */
    private val _validatePurchasesComplete: MutableSharedFlow<PurchaseValidationResult> =
        MutableSharedFlow()
    override val validatePurchasesComplete: SharedFlow<PurchaseValidationResult> =
        _validatePurchasesComplete.asSharedFlow()


    /**
     * Null means the list has not been loaded yet, which is distinct from an empty list meaning no
     * subscriptions were found.
     */
    private val _purchasedSubscriptions = MutableStateFlow<List<SubscriptionPurchase>?>(null)
    override val purchasedSubscriptions: StateFlow<List<SubscriptionPurchase>?> =
        _purchasedSubscriptions.asStateFlow()


    private val _purchasedInAppProducts = MutableStateFlow<List<InAppProductPurchase>?>(null)
    override val purchasedInAppProducts: StateFlow<List<InAppProductPurchase>?> =
        _purchasedInAppProducts.asStateFlow()

    override fun connectBilling() {
        runCoroutine {
            paymentHelper.connectBilling()
        }
    }

    override fun loadProducts(productIds: List<String>) {
        runCoroutine(
            progress = {
                _loadProductsProgress.value = it
            }
        ) {
            // The ids are turned into a set, so duplicates reach PaymentHelper once. For example,
            // ["a","a","b"] becomes {a,b}. The old snapshot stays visible until this call returns.
            _products.value = paymentHelper.loadProducts(productIds = productIds.toSet(), 1)
        }
    }

    override fun consume(purchaseToken: String) {
        runCoroutine(
            progress = {
                _consumePurchaseProgress.value = it
            }
        ) {
            paymentHelper.consume(purchaseToken = purchaseToken)
        }
    }

    override fun purchase(productId: String) {
        runCoroutine {
            // Returns without emitting anything if products are not loaded or the id is unknown. A
            // collector waiting on onPurchaseComplete therefore gets no result for such a call.
            val products = products.value ?: return@runCoroutine
            val product = products.findProduct(id = productId)
                ?: return@runCoroutine
            val result = paymentHelper.purchase(product = product)
            _onPurchaseComplete.emit(value = result)
        }
    }

    override fun replaceSubscription(
        currentSubscriptionPurchase: Purchase,
        subscriptionId: String,
        replacementMode: Int,
    ) {
        // Same silent early return as purchase, but the lookup uses findSubscription, so a plain
        // product id will not match here.
        runCoroutine {
            val products = products.value ?: return@runCoroutine
            val subscription = products.findSubscription(id = subscriptionId)
                ?: return@runCoroutine
            val result = paymentHelper.replaceSubscription(
                currentSubscriptionPurchase = currentSubscriptionPurchase,
                newSubscription = subscription,
                replacementMode = replacementMode,
            )
            _onPurchaseComplete.emit(value = result)
        }
    }

    override fun validatePurchases() {
        runCoroutine(
            progress = {
                _validatePurchasesProgress.value = it
            }
        ) {
            val result = paymentHelper.validatePurchases()
            _validatePurchasesComplete.emit(value = result)
        }
    }

    /**
     * Emits no result; callers can observe only approveRestoreProgress going true and then false.
     */
    override fun resolveConflict(resolveConflictStrategy: ResolveConflictStrategy) {
        runCoroutine(
            progress = {
                _approveRestoreProgress.value = it
            }
        ) {
            paymentHelper.resolveConflict(resolveConflictStrategy)
        }
    }

    override fun restorePurchases(user: JsonObject?) {
        runCoroutine(
            progress = {
                _restorePurchaseProgress.value = it
            }
        ) {
            val result = paymentHelper.restorePurchases(user = user)
            _onRestorePurchasesComplete.emit(value = result)
        }
    }

    override fun getProductById(productId: String): Product? {
        // A synchronous read of the current snapshot that returns null in two cases: when products
        // are not loaded and when the id is missing.
        return products.value?.findProduct(id = productId)
    }

    override fun loadSubscriptionPurchases() {
        runCoroutine {
            val result = paymentHelper.loadSubscriptionPurchases()
            _purchasedSubscriptions.value = result
        }
    }

    override fun loadInAppProductPurchases() {
        runCoroutine {
            val result = paymentHelper.loadInAppProductPurchases()
            _purchasedInAppProducts.value = result
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Billing is disconnected after the base cleanup has run.
        paymentHelper.disconnectBilling()
    }

    /**
     * runCoroutine that reports its own progress: [progress] gets true when [block] starts and
     * false when it ends, whether it completed or failed.
     */
    private fun runCoroutine(progress: (Boolean) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
        runCoroutine {
            // Runs inside the block given to runCoroutine rather than in the caller, so the flag
            // changes when that block begins.
            progress(true)
            try {
                block()
            } finally {
                progress(false)
            }
        }
}
