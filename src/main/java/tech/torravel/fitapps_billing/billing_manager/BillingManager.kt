package tech.torravel.fitapps_billing.billing_manager

import android.content.Context

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

import tech.torravel.fitapps_billing.billing_manager.listeners.BillingConnectionListener
import tech.torravel.fitapps_billing.billing_manager.listeners.OnPurchaseListener
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.product.ProductValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase

/**
 * Instances come from create, which always returns BillingManagerImpl built on the application
 * context.
 */
interface BillingManager {

    fun isConnected(): Boolean

    /**
     * The parameter is nullable, so a caller may pass null instead of a listener.
     */
    fun setConnectListener(listener: BillingConnectionListener?)

    fun setOnPurchaseListener(listener: OnPurchaseListener?)

    /**
     * Establishes a connection to Google Play.
     *
     * Must be called before any calls to querying SKU details or making purchases
     */
    fun connect()

    /**
     * Suspends until connection to Google Play is established.
     *
     * Must be called before any calls to querying SKU details or making purchases
     */
    suspend fun connectAsync()

    /**
     * Close current connection to Google Play.
     */
    fun disconnect()

    /**
     * Checks the provided [productIds] against the products available in Google Play.
     */
    suspend fun validateProductIds(
        productIds: Set<String>
    ): ProductValidationResult

    /**
     * Fetches list of in-app products by provided list of [productIds]
     */
    suspend fun loadInAppProducts(productIds: Set<String>): List<Product.InAppProduct>

    /**
     * Fetches list of subscriptions by provided list of [productIds]
     */
    suspend fun loadSubscriptions(productIds: Set<String>): List<Product.Subscription>

    /**
     * Fetches the currency code of the provided [productIds]
     */
    suspend fun getCurrencyCode(productIds: Set<String>): String?

    /**
     * Launches Google Play purchase flow for provided [product]
     */
    suspend fun purchase(product: Product)

    /**
     * Launches Google Play replace purchase flow for provided [newSubscription]
     *
     * @param [currentSubscriptionPurchase] should be one of [SubscriptionPurchase] items
     * from [loadSubscriptionPurchases] result
     *
     * @param [replacementMode] specifies what should be done when
     * [currentSubscriptionPurchase] already exists
     *
     * @see [BillingFlowParams.ProrationMode]
     */
    suspend fun replaceSubscription(
        currentSubscriptionPurchase: Purchase,
        newSubscription: Product.Subscription,
        @BillingFlowParams.SubscriptionUpdateParams.ReplacementMode replacementMode: Int = DEFAULT_REPLACEMENT_MODE
    )

    /**
     * Replaces existing purchase with new one, or performs a regular purchase order
     *
     * @param [replacementMode] specifies what should be done when
     * a subscription purchase already exists
     */
    suspend fun purchaseOrReplace(
        product: Product,
        @BillingFlowParams.SubscriptionUpdateParams.ReplacementMode replacementMode: Int = DEFAULT_REPLACEMENT_MODE
    )

    /**
     * Fetches a list of user [SubscriptionPurchase]
     */
    suspend fun loadSubscriptionPurchases(): List<SubscriptionPurchase>

    /**
     * Fetches a list of user [InAppProductPurchase]
     */
    suspend fun loadInAppProductPurchases(): List<InAppProductPurchase>

    /**
     * Fetches a list of user [Purchase]
     */
    suspend fun loadPurchases(): List<Purchase>

    /**
     * Consumes the purchase with the given [purchaseToken]
     */
    suspend fun consumePurchase(purchaseToken: String)

    /**
     * Loads product details of the given [type] for [productIds]
     */
    suspend fun loadProducts(
        productIds: Set<String>,
        @ProductType type: String
    ): List<ProductDetails>

    /**
     * The result is nullable even when action never returns null, so callers must handle a null
     * result.
     */
    suspend fun <T> whileConnected(action: suspend () -> T): T?

    suspend fun <T> whileConnectedOrThrow(action: suspend () -> T): T

    companion object {
        // This is the default for both replacementMode parameters above. The ProrationMode
        // annotation lets lint flag values outside that set.
        @BillingFlowParams.SubscriptionUpdateParams.ReplacementMode
        const val DEFAULT_REPLACEMENT_MODE = 5

        // The application context lives as long as the process. Holding it keeps a passed-in
        // Activity from being retained by the manager.
        fun create(context: Context): BillingManager =
            BillingManagerImpl(context.applicationContext)
    }

}
