/*
 * Turns paywall and billing actions into named analytics events and hands each one, with a
 * parameter map, to AnalyticsManager.trackEvent. Every event map starts with the screen given at
 * construction, then adds the constructor's defaultParams and then the caller's additionalParams.
 * Kotlin map addition lets later keys win, so additional values override defaults, and defaults
 * override the built-in keys. Purchase and restore calls first store the subscription duration
 * keys as user properties and then send an event that carries the same keys.
 */
package tech.torravel.fitapps_analytics.billing_analytic

import java.math.BigInteger
import java.security.MessageDigest
import java.time.Period

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.billing_analytic.model.AnalyticBilling
import tech.torravel.fitapps_analytics.billing_analytic.model.AnalyticPurchasedProduct
import tech.torravel.fitapps_analytics.billing_analytic.model.AnalyticsUser

/**
 * The screen value goes out under the screen key on every event. defaultParams is merged into
 * every event after the built-in keys, so it can replace them.
 */
class BillingAnalyticTracker(
    private val analyticsManager: AnalyticsManager,
    private val screen: String? = null,
    private val defaultParams: Map<String, Any?> = emptyMap()
) {

    fun trackScreenLoad(
        flowName: String? = null,
        isInApp: Boolean? = null,
        additionalParams: Map<String, Any?> = emptyMap(),
    ) {
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK_ANY__SCREEN__LOAD,
            params = getBaseParams(flowName, isInApp) +
                defaultParams +
                additionalParams
        )
    }

    /**
     * Tracks purchased product information, including user data and purchase details.
     *
     * Sets the subscription duration parameters as user properties, then tracks the purchase event
     * and the af_purchase event.
     *
     * @param purchaseBilling The purchased product information to track.
     * @param isInApp Indicates whether the purchase was made within the app.
     * @param flowName An optional identifier for the app flow during which the purchase occurred.
     * @param additionalParams Additional parameters to include in the analytics event.
     * @param user The user who made the purchase.
     */
    fun trackPurchasedProducts(
        purchaseBilling: AnalyticPurchasedProduct,
        isInApp: Boolean? = null,
        flowName: String? = null,
        additionalParams: Map<String, Any?> = emptyMap(),
        user: AnalyticsUser? = null,
    ) {
        // This is null for in-app products, which leaves af_intro_revenue null in the event.
        val subscriptionProduct = purchaseBilling.product as? AnalyticBilling.Subscription

        // User properties are set before the event is sent. For a non-subscription product this
        // passes an empty map.
        analyticsManager.setUserProperties(provideDurationParameters(purchaseBilling.product))

        // Track generic purchase event
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK__ANY_PLAN__PURCHASE,
            params = getBaseParams(flowName, isInApp).toMutableMap().apply {
                this[BillingAnalyticParams.PRODUCT] = purchaseBilling.product.productId
                this[BillingAnalyticParams.AF_CURRENCY] = purchaseBilling.product.currencyCode
                this[BillingAnalyticParams.AF_REVENUE] = purchaseBilling.product.price
                this[BillingAnalyticParams.AF_INTRO_REVENUE] = subscriptionProduct?.introductoryPrice
                // The purchase token is sent as its 32-character MD5 hex digest, not as is.
                this[BillingAnalyticParams.TRANSACTION_ID] = md5(purchaseBilling.token)
                this[BillingAnalyticParams.ORDER_ID] = purchaseBilling.orderId
                // With no user, all three af_param keys are still put in the map, holding null;
                // for example, age 30 gives "25-34" and BMI 27.3 gives "overweight".
                this[BillingAnalyticParams.AF_PARAM_1] = user?.gender?.key
                this[BillingAnalyticParams.AF_PARAM_2] = user?.age?.let { getAgeGroup(age = it) }
                this[BillingAnalyticParams.AF_PARAM_3] = user?.bmi?.let { getBMIGroup(it) }
            } + defaultParams +
                provideDurationParameters(purchaseBilling.product) +
                provideEventParameters(purchaseBilling.product) +
                additionalParams
        )

        analyticsManager.trackEvent(BillingAnalyticEvents.AF_PURCHASE)
    }

    fun trackPurchaseFailed(
        errorCode: Int,
        billingProduct: AnalyticBilling?,
        isInApp: Boolean? = null,
        flowName: String? = null,
        additionalParams: Map<String, Any?> = emptyMap(),
    ) {
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK__ANY_PLAN__FAIL,
            params = getBaseParams(flowName, isInApp).toMutableMap().apply {
                // The error code is wrapped in a one-element list, so 7 is sent as [7].
                this[BillingAnalyticParams.ERROR] = listOf(errorCode)
                // A null billingProduct gives a null product value and adds no duration or type
                // keys.
                this[BillingAnalyticParams.PRODUCT] = billingProduct?.productId
            } + defaultParams +
                provideDurationParameters(billingProduct) +
                provideEventParameters(billingProduct) +
                additionalParams
        )
    }

    fun trackRestoreProducts(
        purchaseData: AnalyticPurchasedProduct,
        isInApp: Boolean,
        flowName: String? = null,
        additionalParams: Map<String, Any?> = emptyMap(),
    ) {
        val eventParams = getBaseParams(
            flowName = flowName,
            isInApp = isInApp
        ).toMutableMap().apply {
            // first() throws NoSuchElementException on an empty skus list, so a restore needs at
            // least one sku. Unlike purchase tracking, the product id here comes from skus, not
            // from product.productId.
            this[BillingAnalyticParams.PRODUCT] = purchaseData.skus.first()
            this[BillingAnalyticParams.TRANSACTION_ID] = md5(purchaseData.token)
            this[BillingAnalyticParams.ORDER_ID] = purchaseData.orderId
        }

        analyticsManager.setUserProperties(provideDurationParameters(purchaseData.product))
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK__ANY_PLAN__RESTORE,
            params = eventParams +
                defaultParams +
                provideDurationParameters(purchaseData.product) +
                provideEventParameters(purchaseData.product) +
                additionalParams
        )
    }

    /**
     * The config and click events carry no ab_test_name or is_in_app keys. screenProducts is sent
     * as a list, and wasError is sent under failed_config.
     */
    fun trackScreenConfig(
        wasError: Boolean,
        screenProducts: List<String>,
        additionalParams: Map<String, Any?> = emptyMap()
    ) {
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK_ANY__SCREEN__CONFIG,
            params = mapOf(
                BillingAnalyticParams.SCREEN to screen,
                BillingAnalyticParams.PRODUCTS to screenProducts,
                BillingAnalyticParams.FAILED_CONFIG to wasError
            ) + defaultParams + additionalParams
        )
    }

    fun trackContinueClick(
        productId: String,
        additionalParams: Map<String, Any?> = emptyMap()
    ) {
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK_ANY__CONTINUE__CLICK,
            params = mapOf(
                BillingAnalyticParams.SCREEN to screen,
                BillingAnalyticParams.PRODUCT to productId,
            ) + defaultParams + additionalParams
        )
    }

    fun trackRestoreClick(
        additionalParams: Map<String, Any?> = emptyMap()
    ) {
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK_ANY__RESTORE__CLICK,
            params = mapOf(
                BillingAnalyticParams.SCREEN to screen,
            ) + defaultParams + additionalParams
        )
    }

    fun trackSkipClick(
        additionalParams: Map<String, Any?> = emptyMap()
    ) {
        analyticsManager.trackEvent(
            eventName = BillingAnalyticEvents.UNLOCK_ANY__SKIP__CLICK,
            params = mapOf(
                BillingAnalyticParams.SCREEN to screen,
            ) + defaultParams + additionalParams
        )
    }

    /**
     * This is the first layer of the purchase, fail, restore and screen-load events. A null
     * flowName or isInApp is kept in the map as a null value rather than left out.
     */
    private fun getBaseParams(
        flowName: String? = null,
        isInApp: Boolean? = null,
    ) = mapOf(
        BillingAnalyticParams.SCREEN to screen,
        BillingAnalyticParams.AB_TEST_NAME to flowName,
        BillingAnalyticParams.IS_IN_APP to isInApp,
    )

    /**
     * The buckets cover every Int: 17 gives "<18", 30 gives "25-34", and any age from 65 up, even
     * 120, gives "65-100".
     */
    private fun getAgeGroup(age: Int): String? {
        return when (age) {
            in Int.MIN_VALUE..17 -> BillingAnalyticValues.AGE_GROUP_18
            in 18..24 -> BillingAnalyticValues.AGE_GROUP_24
            in 25..34 -> BillingAnalyticValues.AGE_GROUP_34
            in 35..44 -> BillingAnalyticValues.AGE_GROUP_44
            in 45..54 -> BillingAnalyticValues.AGE_GROUP_54
            in 55..64 -> BillingAnalyticValues.AGE_GROUP_64
            in 65..Int.MAX_VALUE -> BillingAnalyticValues.AGE_GROUP_100
            else -> null
        }
    }

    /**
     * Each band includes its lower bound: 18.49 is low, 18.5 normal, 25.0 overweight and 30.0
     * obese. NaN fails every comparison and lands in obese.
     */
    private fun getBMIGroup(bmi: Float): String {
        return when {
            bmi < 18.5 -> BillingAnalyticValues.BMI_GROUP_LOW
            bmi < 25.0 -> BillingAnalyticValues.BMI_GROUP_NORMAL
            bmi < 30.0f -> BillingAnalyticValues.BMI_GROUP_OVERWEIGHT
            else -> BillingAnalyticValues.BMI_GROUP_OBESE
        }
    }

    /**
     * Only subscriptions produce keys. The duration keys are always added. The free-trial keys are
     * added only when hasTrial is set, with the unit always day. The intro keys are added only
     * when an introductory period exists. Any other product, or null, gives an empty map.
     */
    private fun provideDurationParameters(
        billingProduct: AnalyticBilling?
    ): Map<String, Any?> {
        if (billingProduct is AnalyticBilling.Subscription) {
            return buildMap<String, Any?> {
                mapPeriod(billingProduct.period).apply {
                    this@buildMap[BillingAnalyticParams.SUB_DURATION_UNIT] = first
                    this@buildMap[BillingAnalyticParams.SUB_DURATION_NUM] = second
                }

                if (billingProduct.hasTrial) {
                    this[BillingAnalyticParams.SUB_FREE_TRIAL_UNIT] = BillingAnalyticValues.DAY
                    this[BillingAnalyticParams.SUB_FREE_TRIAL_NUM] = billingProduct.trialDaysCount
                }

                billingProduct.introductoryPricePeriod?.let { introductoryPricePeriod ->
                    mapPeriod(introductoryPricePeriod).apply {
                        this@buildMap[BillingAnalyticParams.SUB_INTRO_UNIT] = first
                        this@buildMap[BillingAnalyticParams.SUB_INTRO_NUM] = second
                    }
                }
            }
        } else return emptyMap()
    }

    /**
     * In-app products map to type purchase, subscriptions map to subscription, and null maps to no
     * key.
     */
    private fun provideEventParameters(
        billingProduct: AnalyticBilling?
    ): Map<String, Any?> {
        return when (billingProduct) {
            is AnalyticBilling.InAppProduct -> {
                mapOf(BillingAnalyticParams.TYPE to BillingAnalyticValues.PURCHASE)
            }
            is AnalyticBilling.Subscription -> {
                mapOf(BillingAnalyticParams.TYPE to BillingAnalyticValues.SUBSCRIPTION)
            }
            null -> emptyMap()
        }
    }

    /**
     * Picks the largest whole unit that fits. P1Y gives (year, 1) and P3M gives (month, 3). P14D
     * is 2.0 weeks with days divisible by 7, so it gives (week, 2). P10D and P3D fall through to
     * (day, 10) and (day, 3).
     */
    private fun mapPeriod(period: Period): Pair<String, Int> {
        return when {
            period.years >= 1 && period.months == 0 && period.days == 0 ->
                BillingAnalyticValues.YEAR to period.years
            period.months >= 1 && period.days == 0 ->
                BillingAnalyticValues.MONTH to period.months
            // Week totals use average year and month lengths, and toInt truncates. For example,
            // P1Y7D is about 53.14 weeks and is reported as (week, 53).
            getTotalWeeks(period) >= 1 && period.days % DAYS_IN_WEEK == 0 ->
                BillingAnalyticValues.WEEK to getTotalWeeks(period).toInt()
            else -> BillingAnalyticValues.DAY to getTotalDays(period).toInt()
        }
    }

    /**
     * Average calendar lengths for turning a Period into fractional weeks or days: 365/7 ≈ 52.1429
     * weeks a year, 365/12 ≈ 30.4167 days a month, and 30.4167/7 ≈ 4.34524 weeks a month.
     */
    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val WEEKS_IN_MONTH = 4.34524
        private const val DAYS_IN_MONTH = 30.4167
        private const val WEEKS_IN_YEAR = 52.1429
        private const val DAYS_IN_YEAR = 365.0
    }

    private fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // The input is hashed as UTF-8 bytes. BigInteger(1, …) reads the 16-byte digest as a
        // positive number. padStart restores the leading zeros that toString(16) drops: a digest
        // starting with byte 0x0f yields only 31 hex digits before padding.
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }

    /**
     * For example, P2M3D gives 2 × 4.34524 + 3/7 ≈ 9.12 weeks.
     */
    private fun getTotalWeeks(period: Period): Double = (period.years * WEEKS_IN_YEAR) +
        (period.months * WEEKS_IN_MONTH) + (period.days.toDouble() / DAYS_IN_WEEK)

    /**
     * For example, P1M2D gives 2 + 30.4167 ≈ 32.42 days, which mapPeriod reports as (day, 32)
     * after toInt.
     */
    private fun getTotalDays(period: Period): Double = period.days +
        period.years * DAYS_IN_YEAR + period.months * DAYS_IN_MONTH
}
