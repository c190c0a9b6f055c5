/*
 * Wraps the Play Billing client behind BillingManager. It creates a BillingClient lazily and turns
 * its callback-based connection setup into a suspending connectAsync. It also loads product
 * details, purchases and consumptions and maps them into domain models. Most suspending operations
 * call connectAsync first and then use the billingClient getter, which throws if no client exists.
 * Connection results go to one replaceable connectListener and purchase results to one
 * purchasesListener. While connectAsync waits, its own temporary listener replaces any listener
 * set through setConnectListener and is cleared afterwards. whileConnectedOrThrow connects around
 * an action and disconnects afterwards only if the client was not connected before.
 */
package tech.torravel.fitapps_billing.billing_manager

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_billing.billing_manager.listeners.BillingConnectionListener
import tech.torravel.fitapps_billing.billing_manager.listeners.OnPurchaseListener
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.ConnectBillingException
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.ConsumePurchaseException
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.LoadProductsException
import tech.torravel.fitapps_billing.domain.mapper.InAppProductMapper
import tech.torravel.fitapps_billing.domain.mapper.SubscriptionMapper
import tech.torravel.fitapps_billing.domain.mapper.toInAppProductPurchase
import tech.torravel.fitapps_billing.domain.mapper.toSubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.product.ProductValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase
import tech.torravel.fitapps_billing.utils.activeActivitiesListenerInstance
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase as DomainPurchase

/**
 * Acts as both the client's state listener and its purchases listener: connect passes this
 * instance to the builder and to startConnection, so every setup, disconnect and purchase callback
 * arrives here.
 */
internal class BillingManagerImpl(context: Context) : BillingManager, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Null until the first connect and reset to null by disconnect, so the next connect builds a
     * new client instead of reusing an ended one.
     */
    private var billingClientNullable: BillingClient? = null
    private var connectListener: BillingConnectionListener? = null
    private var purchasesListener: OnPurchaseListener? = null
    private val appContext: Context = context.applicationContext
    /**
     * Serializes whileConnectedOrThrow blocks, so the disconnect at the end of one block cannot
     * run while another block is still using the connection.
     */
    private val whileConnectedMutex = Mutex()
    /**
     * Makes concurrent connectAsync callers, such as the two async loads in validateProductIds,
     * wait in turn; a later caller finds canBeConnected false once the earlier one has connected
     * and returns at once.
     */
    private val connectAsyncMutex = Mutex()

    private val billingClient: BillingClient
        get() = checkNotNull(billingClientNullable) {
            "BillingClient isn't initialized yet. Call BillingManager.connect() before"
        }
    /**
     * True when there is no client or the client reports DISCONNECTED; false while it is
     * CONNECTING, CONNECTED or CLOSED. In those states connect and connectAsync return without
     * starting a connection and without waiting.
     */
    private val canBeConnected: Boolean
        get() = billingClientNullable == null ||
            billingClientNullable != null && billingClientNullable?.connectionState == BillingClient.ConnectionState.DISCONNECTED

    /**
     * Checks for null first, so it returns false instead of the getter throwing before any
     * connect.
     */
    override fun isConnected(): Boolean {
        return billingClientNullable != null && billingClient.isReady
    }

    /**
     * Reuses a DISCONNECTED client, otherwise builds one with pending purchases enabled for
     * one-time products and prepaid plans. The result arrives later through
     * onBillingSetupFinished, not through this call.
     */
    override fun connect() {
        if (canBeConnected) {
            billingClientNullable =
                billingClientNullable ?: BillingClient.newBuilder(appContext)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder()
                            .enableOneTimeProducts()
                            .enablePrepaidPlans().build()
                    )
                    .setListener(this)
                    .build()

            billingClient.startConnection(this)
        }
    }

    override suspend fun connectAsync() {
        connectAsyncMutex.withLock {
            if (canBeConnected) {
                // coroutineScope does not return until the launched waiting job has finished, so
                // connectAsync returns only after the connection succeeded or failed.
                coroutineScope {
                    // Started undispatched, so the listener is set before connect() can report.
                    val connectionCompletedJob = launch(start = CoroutineStart.UNDISPATCHED) {
                        // Suspends until the listener from createBillingConnectionListener resumes
                        // it; if the caller is cancelled meanwhile, the half-made connection is
                        // ended and the temporary listener is removed.
                        suspendCancellableCoroutine { continuation ->
                            setConnectListener(createBillingConnectionListener(continuation))
                            continuation.invokeOnCancellation {
                                disconnect()
                                setConnectListener(null)
                            }
                        }
                    }
                    connect()
                    // The temporary listener is removed whether join returns or throws. A
                    // ConnectBillingException in the launched job also fails the enclosing
                    // coroutineScope, so connectAsync throws it.
                    runCatching { connectionCompletedJob.join() }
                        .onSuccess { setConnectListener(null) }
                        .onFailure {
                            setConnectListener(null)
                            throw it
                        }
                }
            }
        }
    }

    /**
     * After endConnection the client is dropped, which makes canBeConnected true again.
     */
    override fun disconnect() {
        billingClientNullable?.endConnection()
        billingClientNullable = null
    }

    override fun setConnectListener(listener: BillingConnectionListener?) {
        connectListener = listener
    }

    override fun setOnPurchaseListener(listener: OnPurchaseListener?) {
        purchasesListener = listener
    }

    /**
     * Any code other than OK is forwarded with its debug message; if no listener is set, the
     * result is dropped.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            connectListener?.onBillingConnectionChanged(true)
        } else {
            connectListener?.onConnectBillingFailed(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    /**
     * connectAsync's temporary listener turns this into a ConnectBillingException with null code
     * and message if it is still waiting.
     */
    override fun onBillingServiceDisconnected() {
        connectListener?.onBillingConnectionChanged(false)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // Only the first purchase of the list is forwarded. A non-OK code or a null list yields a
        // null purchase, but the response code is still reported.
        val purchase =
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.first()
            } else {
                null
            }
        purchasesListener?.onPurchaseComplete(
            code = billingResult.responseCode,
            purchase = purchase
        )
    }

    override suspend fun loadSubscriptions(productIds: Set<String>): List<Product.Subscription> {
        return SubscriptionMapper.map(
            loadProducts(
                productIds = productIds,
                productType = BillingClient.ProductType.SUBS
            )
        )
    }

    override suspend fun loadInAppProducts(productIds: Set<String>): List<Product.InAppProduct> {
        return InAppProductMapper.map(
            loadProducts(
                productIds = productIds,
                productType = BillingClient.ProductType.INAPP
            )
        )
    }

    /**
     * The client is connected even for an empty set, which returns an empty list without a query.
     * The result follows the set's iteration order: for ids {"b", "a"} and details returned as [a,
     * b], the indexes are a=1 and b=0, so the sorted map gives [b, a].
     */
    override suspend fun loadProducts(productIds: Set<String>, productType: String): List<ProductDetails> {
        connectAsync()
        if (productIds.isEmpty()) {
            return emptyList()
        }
        val productList = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }
        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val (billingResult, productDetailsList) = billingClient.queryProductDetails(productDetailsParams)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
            // Keep the order in which the product ids were requested
            return productDetailsList
                .associateBy { productIds.indexOf(it.productId) }
                .toSortedMap()
                .values
                .toList()
        } else {
            // Thrown both for a non-OK response and for an OK response whose details list is null.
            throw LoadProductsException(
                type = productType,
                productIds = productIds,
                responseCode = billingResult.responseCode,
                debugMessage = billingResult.debugMessage
            )
        }
    }

    /**
     * Looks up the same ids as both in-app products and subscriptions concurrently. With 3 ids, 2
     * subscriptions plus 1 in-app product sum to 3 and are valid if no subscription has an INVALID
     * billing period. If one id is unknown, the sum is 2, not 3, and the result is invalid.
     */
    override suspend fun validateProductIds(productIds: Set<String>): ProductValidationResult {
        return coroutineScope {
            connectAsync()
            val inAppProductsDeferred = async { loadInAppProducts(productIds) }
            val subscriptionsDeferred = async { loadSubscriptions(productIds) }

            val inAppProducts = inAppProductsDeferred.await()
            val subscriptions = subscriptionsDeferred.await()

            val isValid = (inAppProducts.size + subscriptions.size) == productIds.size &&
                subscriptions.none { it.billingPeriod == BillingPeriod.INVALID }

            ProductValidationResult(
                validSubscriptionIds = subscriptions.map { it.productId }.toSet(),
                validInAppProductIds = inAppProducts.map { it.productId }.toSet(),
                isValid = isValid
            )
        }
    }

    /**
     * Tries subscriptions first, reading the first pricing phase of the first offer of the first
     * returned product, then falls back to the in-app one-time offer. A failed load throws
     * LoadProductsException rather than falling through.
     */
    override suspend fun getCurrencyCode(productIds: Set<String>): String? {
        if (productIds.isEmpty()) {
            return null
        }

        connectAsync()

        val subCurrencyCode = loadProducts(
            productIds = productIds,
            productType = BillingClient.ProductType.SUBS
        )
            .firstOrNull()
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.priceCurrencyCode
        if (subCurrencyCode != null) {
            return subCurrencyCode
        }

        val inAppCurrencyCode = loadProducts(
            productIds = productIds,
            productType = BillingClient.ProductType.INAPP
        )
            .firstOrNull()
            ?.oneTimePurchaseOfferDetails
            ?.priceCurrencyCode
        if (inAppCurrencyCode != null) {
            return inAppCurrencyCode
        }

        return null
    }

    /**
     * Throws IllegalStateException when no activity is active. The old purchase token and
     * replacementMode tell the billing flow which subscription to replace. The launch result is
     * ignored; the outcome arrives through onPurchasesUpdated.
     */
    override suspend fun replaceSubscription(
        currentSubscriptionPurchase: DomainPurchase,
        newSubscription: Product.Subscription,
        replacementMode: Int,
    ) {
        connectAsync()
        val activeActivity = activeActivitiesListenerInstance.getActiveActivity()
            ?: error("no activity")
        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(currentSubscriptionPurchase.token)
            .setSubscriptionReplacementMode(replacementMode)
            .build()
        val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
            .setSubscriptionUpdateParams(subscriptionUpdateParams)
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(newSubscription.forceProductDetails)
                        .setOfferToken(newSubscription.defaultOfferToken)
                        .build()
                )
            ).build()

        billingClient.launchBillingFlow(activeActivity, billingFlowParams)
    }

    /**
     * Only subscriptions get an offer token; in-app products are launched with their product
     * details alone.
     */
    override suspend fun purchase(product: Product) {
        connectAsync()
        val activeActivity = activeActivitiesListenerInstance.getActiveActivity()
            ?: error("no activity")

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams
            .newBuilder()
            .setProductDetails(product.forceProductDetails)
        if (product is Product.Subscription) {
            productDetailsParamsBuilder.setOfferToken(product.defaultOfferToken)
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
            .build()

        billingClient.launchBillingFlow(activeActivity, billingFlowParams)
    }

    /**
     * For a subscription, the first currently owned subscription purchase is replaced; with none
     * owned it is a plain purchase.
     */
    override suspend fun purchaseOrReplace(product: Product, replacementMode: Int) {
        connectAsync()
        when (product) {
            is Product.InAppProduct -> {
                purchase(product)
            }

            is Product.Subscription -> {
                val subscriptionPurchases = loadSubscriptionPurchases()
                if (subscriptionPurchases.isEmpty()) {
                    purchase(product)
                } else {
                    replaceSubscription(
                        currentSubscriptionPurchase = subscriptionPurchases.first(),
                        newSubscription = product,
                        replacementMode = replacementMode
                    )
                }
            }
        }
    }

    /**
     * Any non-OK response becomes a ConsumePurchaseException carrying the code and debug message.
     */
    override suspend fun consumePurchase(purchaseToken: String) {
        connectAsync()
        val consumePurchaseParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        val (billingResult) = billingClient.consumePurchase(consumePurchaseParams)

        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw ConsumePurchaseException(
                responseCode = billingResult.responseCode,
                debugMessage = billingResult.debugMessage
            )
        }
    }

    /**
     * Subscription purchases come before in-app purchases in the combined list.
     */
    override suspend fun loadPurchases(): List<DomainPurchase> {
        return loadSubscriptionPurchases() + loadInAppProductPurchases()
    }

    /**
     * Each purchase is mapped with the first of its matched products, in the purchase's own
     * product order.
     */
    override suspend fun loadSubscriptionPurchases(): List<SubscriptionPurchase> {
        return loadPurchases(
            productType = BillingClient.ProductType.SUBS,
            loadProducts = { loadSubscriptions(it) },
            mapPurchase = { purchase, products -> purchase.toSubscriptionPurchase(products.first()) }
        )
    }

    override suspend fun loadInAppProductPurchases(): List<InAppProductPurchase> {
        return loadPurchases(
            productType = BillingClient.ProductType.INAPP,
            loadProducts = { loadInAppProducts(it) },
            mapPurchase = { purchase, products -> purchase.toInAppProductPurchase(products.first()) }
        )
    }

    /**
     * Turns any failure from connecting or from the action into null, so null also results when
     * the action itself returns null.
     */
    override suspend fun <T> whileConnected(action: suspend () -> T): T? {
        return runCatching { whileConnectedOrThrow(action) }.getOrNull()
    }

    /**
     * wasConnected is read before connecting, so only a connection opened here is closed.
     * runCatching makes the disconnect run even when connecting or the action fails, and the
     * failure is rethrown afterwards.
     */
    override suspend fun <T> whileConnectedOrThrow(action: suspend () -> T): T {
        return whileConnectedMutex.withLock {
            val wasConnected = isConnected()
            val result = runCatching {
                connectAsync()
                action()
            }
            if (!wasConnected) {
                disconnect()
            }
            return@withLock result.getOrThrow()
        }
    }

    /**
     * Collects product ids from all owned purchases into one set and loads their details in a
     * single call. For purchases p1 with {a} and p2 with {a, b}, only {a, b} is requested, and
     * each purchase is then matched to its own products.
     */
    private suspend fun <
        T : DomainPurchase,
        B : Product
    > loadPurchases(
        productType: String,
        loadProducts: suspend (Set<String>) -> List<B>,
        mapPurchase: (Purchase, List<B>) -> T,
    ): List<T> {
        connectAsync()
        val purchases = billingClient
            .queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build()
            )
            .purchasesList
        val products = loadProducts(purchases.flatMap { it.products }.toSet())
        return purchases.map { purchase ->
            val purchaseProducts = getPurchaseProducts(purchase.products, products)
            mapPurchase(purchase, purchaseProducts)
        }
    }

    /**
     * Keeps the order of the purchase's ids and drops ids that have no loaded product.
     */
    private fun <B : Product> getPurchaseProducts(productIds: List<String>, products: List<B>): List<B> {
        return productIds.mapNotNull { productId -> products.firstOrNull { it.productId == productId } }
    }

    /**
     * Each callback checks isActive and wraps the resume in runCatching, so the continuation is
     * resumed at most once and a repeated or late callback is ignored.
     */
    @VisibleForTesting
    fun createBillingConnectionListener(continuation: CancellableContinuation<Unit>): BillingConnectionListener {
        return object : BillingConnectionListener {
            override fun onBillingConnectionChanged(isConnected: Boolean) {
                if (continuation.isActive) {
                    runCatching {
                        if (isConnected) {
                            continuation.resume(Unit)
                        } else {
                            continuation.resumeWithException(ConnectBillingException(null, null))
                        }
                    }
                }
            }

            override fun onConnectBillingFailed(responseCode: Int?, debugMessage: String?) {
                if (continuation.isActive) {
                    runCatching {
                        continuation.resumeWithException(
                            ConnectBillingException(
                                responseCode = responseCode,
                                debugMessage = debugMessage
                            )
                        )
                    }
                }
            }
        }
    }
}
