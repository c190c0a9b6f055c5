// Stand-in for Google Play's billing service, which is not on this host (test class path only): the BillingClient that
// ShadowBillingClientBuilder hands to the app in place of Play Billing's own. It connects at once, knows the products of
// catalogue.json beside this file (an id it does not have, or asked as the other type, is not returned, as Play does),
// has no purchases but those test code adds to `purchases`, and every purchase flow ends unpaid (USER_CANCELED) but for
// the products test code has approved; the products of each purchase screen it opened are kept in `purchaseScreens`.
// It lives in Play Billing's package because ProductDetails is made only from Play's JSON, by a package-private constructor.
package com.android.billingclient.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.io.File
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class PlayBillingStandIn(private val purchasesUpdatedListener: PurchasesUpdatedListener?) : BillingClient() {

    @Volatile
    private var state = ConnectionState.DISCONNECTED

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    override fun isReady() = state == ConnectionState.CONNECTED

    override fun getConnectionState() = state

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) return listener.onProductDetailsResponse(disconnected(), emptyList())
        // Each asked product: zza() is its id, zzb() its type (Play Billing's obfuscated getters).
        val found = params.zza().filterIsInstance<QueryProductDetailsParams.Product>().mapNotNull { asked ->
            catalogue[asked.zza()]?.takeIf { it.getString("type") == asked.zzb() }?.let { productDetails(it) }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), found)
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        queryPurchasesAsync(params.zza(), listener)

    override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) {
        if (!isReady) return listener.onQueryPurchasesResponse(disconnected(), emptyList())
        val owned = synchronized(purchases) { purchases.filter { p -> p.products.all { catalogue[it]?.getString("type") == productType } } }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned)
    }

    /** Play's purchase screen, where the user backs out (nothing is bought) unless test code has [approved] the product. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return disconnected()
        // zzh(): the flow's ProductDetailsParams; zza(): a param's ProductDetails (Play Billing's obfuscated getters).
        val offered = params.zzh().filterIsInstance<BillingFlowParams.ProductDetailsParams>().map { it.zza().productId }
        synchronized(purchaseScreens) { purchaseScreens += offered }
        val productId = offered.firstOrNull()
        Handler(Looper.getMainLooper()).post {
            if (productId != null && productId in approved) {
                purchasesUpdatedListener?.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(productId)))
            } else {
                purchasesUpdatedListener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The user canceled"), null)
            }
        }
        return result(BillingResponseCode.OK)
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = synchronized(purchases) { purchases.removeAll { it.purchaseToken == params.purchaseToken } }
        listener.onConsumeResponse(result(if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(notSupported())

    override fun isFeatureSupported(feature: String) = notSupported()

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = notSupported()

    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = notSupported()

    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = notSupported()

    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(notSupported(), null)

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(notSupported(), null)

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(notSupported(), null)

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(notSupported())

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(notSupported())

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(notSupported(), null)

    override fun queryPurchaseHistoryAsync(productType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(notSupported(), null)

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(notSupported(), null)

    private fun disconnected() = result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")

    private fun notSupported() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not on this host's Play stand-in")

    private fun result(code: Int, message: String = "") = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    companion object {
        /** What the user owns. Only test code adds to it (see [purchase]). */
        @JvmField
        val purchases: MutableList<Purchase> = mutableListOf()

        /** The products each purchase screen offered, in the order the app opened them. */
        @JvmField
        val purchaseScreens: MutableList<List<String>> = mutableListOf()

        /** Test code only: the products whose purchase flow the user completes (paid), as a paying user would. */
        @JvmField
        val approved: MutableSet<String> = mutableSetOf()

        /** Test code only: the user has bought [productId] (a catalogue product), as Play reports a purchase. */
        fun purchase(productId: String): Purchase {
            checkNotNull(catalogue[productId]) { "$productId is not in catalogue.json" }
            val json = JSONObject().put("orderId", "GPA.stand-in-${purchases.size}").put("packageName", "com.zenlevan")
                .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "token-$productId").put("acknowledged", true).put("autoRenewing", true).put("quantity", 1)
            return Purchase(json.toString(), "").also { synchronized(purchases) { purchases += it } }
        }

        private val currency by lazy { Currency.getInstance(catalogueJson.getString("currency")) }

        private val catalogueJson by lazy {
            val text = PlayBillingStandIn::class.java.getResourceAsStream("/com/zenlevan/stubs/play/catalogue.json")
                ?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: listOfNotNull(System.getProperty("zenlevan.project"), ".", "..")
                    .map { File(it, "stubs/play/catalogue.json") }.firstOrNull { it.isFile }?.readText()
                ?: error("stubs/play/catalogue.json not found")
            JSONObject(text)
        }

        private val catalogue: Map<String, JSONObject> by lazy {
            val products = catalogueJson.getJSONArray("products")
            (0 until products.length()).map { products.getJSONObject(it) }.associateBy { it.getString("id") }
        }

        /** The product as Play describes it (the JSON that ProductDetails reads). */
        private fun productDetails(product: JSONObject): ProductDetails {
            val title = product.getString("title")
            val json = JSONObject().put("productId", product.getString("id")).put("type", product.getString("type"))
                .put("title", "$title (ZenleVan)").put("name", title).put("description", title)
            if (product.getString("type") == ProductType.SUBS) {
                // One offer whose phases run in order: a free trial, an introductory price, then the plan's price.
                val phases = JSONArray()
                product.optString("trial").takeIf { it.isNotEmpty() }?.let { phases.put(phase("0", it, ProductDetails.RecurrenceMode.FINITE_RECURRING, 1)) }
                product.optJSONObject("intro")?.let {
                    phases.put(phase(it.getString("price"), it.getString("period"), ProductDetails.RecurrenceMode.FINITE_RECURRING, it.getInt("cycles")))
                }
                phases.put(phase(product.getString("price"), product.getString("period"), ProductDetails.RecurrenceMode.INFINITE_RECURRING, 0))
                val offer = JSONObject().put("basePlanId", "base").put("offerIdToken", "offer-${product.getString("id")}")
                    .put("offerTags", JSONArray()).put("pricingPhases", phases)
                json.put("subscriptionOfferDetails", JSONArray().put(offer))
            } else {
                val price = BigDecimal(product.getString("price"))
                json.put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", micros(price))
                    .put("priceCurrencyCode", currency.currencyCode).put("formattedPrice", formatted(price)))
            }
            return ProductDetails(json.toString())
        }

        private fun phase(price: String, period: String, recurrence: Int, cycles: Int): JSONObject {
            val amount = BigDecimal(price)
            return JSONObject().put("priceAmountMicros", micros(amount)).put("priceCurrencyCode", currency.currencyCode)
                .put("formattedPrice", if (amount.signum() == 0) "Free" else formatted(amount)).put("billingPeriod", period)
                .put("recurrenceMode", recurrence).put("billingCycleCount", cycles)
        }

        private fun micros(price: BigDecimal) = price.movePointRight(6).toLong()

        private fun formatted(price: BigDecimal) = NumberFormat.getCurrencyInstance(Locale.US).apply { currency = this@Companion.currency }.format(price)
    }
}
