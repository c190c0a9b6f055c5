/*
 * Drives billing through a BillingManager and a SubscriptionManagerClient. It loads products with
 * retries and runs purchases and subscription replacements. For validation, restore and conflict
 * resolution, it passes the purchases loaded from the billing manager to the subscription manager.
 * Each purchase runs through purchaseAction, which holds a mutex, installs a one-shot purchase
 * listener, starts the flow and suspends until the listener fires. It then maps the callback to a
 * PurchaseResult. The purchase listener on the billing manager is a single shared slot, so both
 * disconnectBilling and purchaseAction reset it to null.
 */
package tech.torravel.fitapps_billing.ui

import com.android.billingclient.api.Purchase as BillingPurchase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.domain.mapper.toInAppProductPurchase
import tech.torravel.fitapps_billing.domain.mapper.toSubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class PaymentHelper(
    private val billingManager: BillingManager,
    private val smClient: SubscriptionManagerClient
) {

    /**
     * Serializes purchase flows so that only one listener is installed and awaited at a time; a
     * second purchase call suspends until the first releases the lock.
     */
    private val purchaseMutex = Mutex()

    suspend fun connectBilling() {
        billingManager.connectAsync()
    }

    /**
     * Besides disconnecting, this clears the connect and purchase listeners set on the billing
     * manager.
     */
    fun disconnectBilling() {
        billingManager.disconnect()
        billingManager.setConnectListener(null)
        billingManager.setOnPurchaseListener(null)
    }

    companion object {
        private const val MAX_LOAD_PRODUCTS_ATTEMPTS = 5
    }

    /**
     * Both loads run in parallel inside coroutineScope, so an exception from one cancels the other
     * and the whole call falls into the catch, which retries the entire pair recursively.
     */
    suspend fun loadProducts(
        productIds: Set<String>,
        attempt: Int,
    ): Products {
        return try {
            coroutineScope {
                val jobInApp = async { billingManager.loadInAppProducts(productIds) }
                val jobSubs = async { billingManager.loadSubscriptions(productIds) }
                Products(
                    inAppProducts = jobInApp.await(),
                    subscriptions = jobSubs.await(),
                )
            }
        } catch (e: Exception) {
            // The attempt number grows by one per retry and the exception is rethrown once attempt
            // reaches 5. For example, starting at 1 gives loads at attempts 1 to 5, five in total,
            // and starting at 0 gives six.
            if (attempt < MAX_LOAD_PRODUCTS_ATTEMPTS) {
                loadProducts(
                    productIds = productIds,
                    attempt = attempt + 1,
                )
            } else {
                throw e
            }
        }
    }

    suspend fun consume(
        purchaseToken: String
    ) {
        billingManager.consumePurchase(purchaseToken)
    }

    @Deprecated(
        "use purchase(Product) instead",
        replaceWith = ReplaceWith("purchase(products?.findProduct(productId) ?: error(\"product not found\"))")
    )
    suspend fun purchase(
        products: Products?,
        productId: String,
    ): PurchaseResult {
        // error throws IllegalStateException both when products is null and when no product has
        // this id.
        val requiredProduct = products?.findProduct(productId) ?: error("product not found")
        return purchase(requiredProduct)
    }

    /**
     * The billing call only launches the flow; the result comes through the listener that
     * purchaseAction installs before calling it.
     */
    suspend fun purchase(
        product: Product
    ) = purchaseAction(product) {
        billingManager.purchase(product)
    }

    @Deprecated(
        "use replaceSubscription with Product.Subscription instead",
        replaceWith = ReplaceWith("replaceSubscription(currentSubscriptionPurchase, products?.findSubscription(subscriptionId) ?: error(\"product not found\"), replacementMode)")
    )
    suspend fun replaceSubscription(
        products: Products?,
        currentSubscriptionPurchase: Purchase,
        subscriptionId: String,
        replacementMode: Int,
    ): PurchaseResult = run {
        val newSubscription = products?.findSubscription(subscriptionId) ?: error("subscription not found")
        replaceSubscription(currentSubscriptionPurchase, newSubscription, replacementMode)
    }

    /**
     * The callback is matched against newSubscription, so it must carry the new subscription's id
     * to count as Success.
     */
    suspend fun replaceSubscription(
        currentSubscriptionPurchase: Purchase,
        newSubscription: Product.Subscription,
        replacementMode: Int,
    ): PurchaseResult = purchaseAction(
        product = newSubscription,
    ) {
        billingManager.replaceSubscription(
            currentSubscriptionPurchase,
            newSubscription,
            replacementMode
        )
    }

    /**
     * All purchases currently held by the billing manager are sent for validation and feature sync
     * in one call.
     */
    suspend fun validatePurchases(): PurchaseValidationResult {
        val purchases = billingManager.loadPurchases()
        return smClient.validatePurchasesAndSyncFeatures(purchases)
    }

    suspend fun restorePurchases(
        user: JsonObject? = null,
    ): RestorePurchaseResult {
        val purchases = billingManager.loadPurchases()
        // With no purchases, the subscription manager is not contacted, and the result is
        // NO_PURCHASES with a null response code.
        if (purchases.isEmpty()) {
            val noPurchasesResult = RestoreResult.Failure(error = RestoreError.NO_PURCHASES, responseCode = null)
            return RestorePurchaseResult(
                result = noPurchasesResult,
                purchases = listOf(),
            )
        }

        val restoreResult = smClient.restore(purchases, user)
        return RestorePurchaseResult(
            result = restoreResult,
            purchases = purchases,
        )
    }

    suspend fun resolveConflict(
        resolveConflictStrategy: ResolveConflictStrategy,
    ) {
        // Loads purchases fresh each time, so the strategy is applied to the billing manager's
        // current purchases.
        val purchases = billingManager.loadPurchases()
        smClient.resolveConflict(purchases, resolveConflictStrategy)
    }

    suspend fun loadSubscriptionPurchases(): List<SubscriptionPurchase> {
        return billingManager.loadSubscriptionPurchases()
    }

    suspend fun loadInAppProductPurchases(): List<InAppProductPurchase> {
        return billingManager.loadInAppProductPurchases()
    }

    /**
     * The listener is set before action runs so a callback fired during action is not missed.
     * CompletableDeferred keeps only the first completion, so later callbacks are ignored. Any
     * exception, from action or from mapping, becomes Failure(null). The finally block clears the
     * listener on success, failure or cancellation.
     */
    private suspend fun purchaseAction(
        product: Product,
        action: suspend () -> Unit,
    ): PurchaseResult = purchaseMutex.withLock {
        try {
            val purchaseResult = CompletableDeferred<Pair<Int?, BillingPurchase?>>()
            billingManager.setOnPurchaseListener { responseCode, billingPurchase ->
                purchaseResult.complete(Pair(responseCode, billingPurchase))
            }
            action()
            val (code, billingPurchase) = purchaseResult.await()
            mapToPurchaseResult(code, product, billingPurchase)
        } catch (e: Exception) {
            PurchaseResult.Failure(null)
        } finally {
            billingManager.setOnPurchaseListener(null)
        }
    }

    /**
     * Only the first product id of the billing purchase is compared. For example, buying
     * "pro_month" and receiving a callback for "pro_year" yields Failure with the callback's
     * response code, even if that code reports success.
     */
    private fun mapToPurchaseResult(
        responseCode: Int?,
        product: Product,
        billingPurchase: BillingPurchase?,
    ): PurchaseResult {
        if (billingPurchase == null) {
            // No purchase was delivered, so report a failure with the response code
            return PurchaseResult.Failure(responseCode)
        }
        // Check if billingPurchase is relevant to the current product
        if (product.productId != billingPurchase.products.first()) {
            return PurchaseResult.Failure(responseCode)
        }
        // The when has no else branch, so it needs every Product subtype to be covered here.
        val purchase = when (product) {
            is Product.Subscription -> billingPurchase.toSubscriptionPurchase(product)
            is Product.InAppProduct -> billingPurchase.toInAppProductPurchase(product)
        }
        return PurchaseResult.Success(purchase)
    }

    data class Products(
        val subscriptions: List<Product.Subscription>,
        val inAppProducts: List<Product.InAppProduct>,
    ) {
        fun findSubscription(id: String): Product.Subscription? {
            return subscriptions.firstOrNull { it.productId == id }
        }

        fun findInAppProduct(id: String): Product.InAppProduct? {
            return inAppProducts.firstOrNull { it.productId == id }
        }

        /**
         * Subscriptions are searched first, so an id present in both lists resolves to the
         * subscription.
         */
        fun findProduct(id: String): Product? {
            return findSubscription(id) ?: findInAppProduct(id)
        }
    }
}
