/*
 * Models billable products as a sealed hierarchy with two kinds: subscriptions and one-time in-app
 * products, each optionally wrapping the billing library's ProductDetails. A subscription has a
 * base price over its BillingPeriod and an optional introductory price over its own Period. Both
 * are turned into per-day, per-week, per-month and per-year figures when the object is built, by
 * dividing the price by the period's totalDays and scaling up. getPricePerPeriod and
 * getIntroductoryPricePerPeriod use the same daily rate to express a price over any Period. The
 * sample factories build instances with no ProductDetails.
 */
package tech.torravel.fitapps_billing.domain.model.product

import com.android.billingclient.api.ProductDetails
import java.time.Period
import tech.torravel.fitapps_billing.utils.extensions.totalDays
import tech.torravel.fitapps_billing.utils.extensions.totalWeeks

/**
 * productDetails is nullable because the sample factories pass null; forceProductDetails throws
 * IllegalStateException in that case.
 */
sealed class Product {
    abstract val productId: String
    abstract val title: String
    abstract val priceText: String
    abstract val price: Double
    abstract val currency: String
    abstract val currencyCode: String
    abstract val productDetails: ProductDetails?

    val forceProductDetails: ProductDetails
        get() = checkNotNull(productDetails) { "ProductDetails can't be null" }

    /**
     * The value depends only on productId, so the same id gives the same view id on every call.
     */
    fun generateViewId(): Int {
        return Math.abs(productId.hashCode())
    }

    data class Subscription(
        override val productId: String,
        override val title: String,
        override val priceText: String,
        override val price: Double,
        override val currency: String,
        override val currencyCode: String,
        override val productDetails: ProductDetails?,
        val introductoryPriceText: String,
        val introductoryPrice: Double,
        val introductoryPricePeriod: Period?,
        val introductoryPriceCycles: Int,
        val trialDaysCount: Int,
        val billingPeriod: BillingPeriod,
        val offerToken: String?,
    ) : Product() {
        /**
         * These values are computed once when the object is built; data class copy recomputes them
         * from the new fields.
         */
        val hasTrial = trialDaysCount > 0
        val isInvalid = billingPeriod == BillingPeriod.INVALID
        /**
         * For example, if billingPeriod.period has 30 totalDays and price is 30.0, the day, week,
         * month and year prices are 1.0, 7.0, 30.4167 and 365.0.
         */
        val pricePerDay = convertPriceToDaily(billingPeriod.period, price)
        val pricePerWeek = convertPriceToWeekly(billingPeriod.period, price)
        val pricePerMonth = convertPriceToMonthly(billingPeriod.period, price)
        val pricePerYear = convertPriceToYearly(billingPeriod.period, price)
        /**
         * Each introductory figure falls back to 0.0 when there is no introductory period, and is
         * also 0.0 when that period's totalDays is not positive.
         */
        val introductoryPricePerDay = introductoryPricePeriod?.let {
            convertPriceToDaily(it, introductoryPrice)
        } ?: 0.0
        val introductoryPricePerWeek = introductoryPricePeriod?.let {
            convertPriceToWeekly(it, introductoryPrice)
        } ?: 0.0
        val introductoryPricePerMonth = introductoryPricePeriod?.let {
            convertPriceToMonthly(it, introductoryPrice)
        } ?: 0.0
        val introductoryPricePerYear = introductoryPricePeriod?.let {
            convertPriceToYearly(it, introductoryPrice)
        } ?: 0.0
        /**
         * This checks only the price, so a positive introductory price with a null period still
         * reports true while its per-day value is 0.0.
         */
        val hasIntroductoryPrice = introductoryPrice > 0.0
        val introductoryOrCommonPricePerDay: Double
            get() = if (hasIntroductoryPrice) introductoryPricePerDay else pricePerDay

        fun getPricePerPeriod(
            period: BillingPeriod,
        ): Double {
            // Delegates to the Period overload using the enum's underlying period.
            return getPricePerPeriod(period.period)
        }

        fun getPricePerPeriod(
            period: Period,
        ): Double {
            // The base price always counts as covering billingPeriod.period.
            return convertPriceToPeriod(
                price = price,
                currentPeriod = billingPeriod.period,
                period = period,
            )
        }

        fun getIntroductoryPricePerPeriod(
            period: Period,
        ): Double {
            val introductoryPrice = introductoryPrice
            // With no introductory period the raw introductory price is returned unscaled.
            val introductoryPricePeriod = introductoryPricePeriod
                ?: return introductoryPrice
            return convertPriceToPeriod(
                price = introductoryPrice,
                currentPeriod = introductoryPricePeriod,
                period = period,
            )
        }

        /**
         * Throws IllegalStateException when offerToken is null, which is the sample factory's
         * default.
         */
        val defaultOfferToken: String
            get() = checkNotNull(offerToken) { "Offer token can't be null" }

        private fun convertPriceToPeriod(
            price: Double,
            currentPeriod: Period,
            period: Period,
        ): Double {
            // Equal periods skip the daily-rate round trip. Otherwise a period matching
            // billingPeriod would be rescaled, for example by 30.4167 divided by its totalDays.
            if (currentPeriod == period) {
                return price
            }
            // Branch order matters: years are checked first, so P1Y6M uses only the year part.
            // With 30.0 over 30 days, P1Y gives 365.0 and P3D gives 3.0. Zero or negative days
            // leave the price unchanged.
            return when {
                period.years > 0 -> convertPriceToYearly(currentPeriod, price) * period.years
                period.months > 0 -> convertPriceToMonthly(currentPeriod, price) * period.months
                period.days >= 7 -> convertPriceToWeekly(
                    currentPeriod,
                    price
                ) * period.totalWeeks

                period.days in 1..6 -> convertPriceToDaily(
                    currentPeriod,
                    price
                ) * period.days

                else -> price
            }
        }

        /**
         * The takeIf guard returns 0.0 for a zero or negative day count instead of dividing by
         * zero, which would give Infinity or a negative rate.
         */
        private fun convertPriceToDaily(period: Period, price: Double): Double {
            return period.totalDays
                .takeIf { it > 0 }
                ?.let {
                    price / it
                } ?: 0.0
        }

        private fun convertPriceToWeekly(period: Period, price: Double): Double {
            return convertPriceToDaily(period, price) * 7
        }

        private fun convertPriceToMonthly(period: Period, price: Double): Double {
            // 30.4167 is 365 divided by 12, the average month length in days.
            return convertPriceToDaily(period, price) * 30.4167
        }

        private fun convertPriceToYearly(period: Period, price: Double): Double {
            return convertPriceToDaily(period, price) * 365.0
        }

        companion object {
            /**
             * Defaults give a monthly subscription with no trial, no introductory price and no
             * offer token. priceText defaults to "$ 125.0". productDetails is always null.
             */
            fun createSample(
                productId: String = "invalid",
                title: String = "Sample subscription",
                price: Double = 125.0,
                currency: String = "$",
                priceText: String = "$currency $price",
                currencyCode: String = "USD",
                introductoryPrice: Double = 0.0,
                introductoryPriceText: String = "$currency $introductoryPrice",
                introductoryPricePeriod: Period? = null,
                introductoryPriceCycles: Int = 1,
                trialDaysCount: Int = 0,
                billingPeriod: BillingPeriod = BillingPeriod.MONTHLY,
                offerToken: String? = null,
            ): Subscription {
                return Subscription(
                    productId = productId,
                    title = title,
                    priceText = priceText,
                    price = price,
                    currency = currency,
                    currencyCode = currencyCode,
                    productDetails = null,
                    introductoryPriceText = introductoryPriceText,
                    introductoryPrice = introductoryPrice,
                    introductoryPricePeriod = introductoryPricePeriod,
                    introductoryPriceCycles = introductoryPriceCycles,
                    trialDaysCount = trialDaysCount,
                    billingPeriod = billingPeriod,
                    offerToken = offerToken,
                )
            }
        }
    }

    /**
     * Carries only the common fields; it has no billing period or price conversions.
     */
    data class InAppProduct(
        override val productId: String,
        override val title: String,
        override val priceText: String,
        override val price: Double,
        override val currency: String,
        override val currencyCode: String,
        override val productDetails: ProductDetails?,
    ) : Product() {
        companion object {
            /**
             * Like the subscription sample, this always leaves productDetails null, so
             * forceProductDetails throws on the result.
             */
            fun createSample(
                productId: String = "invalid",
                title: String = "Sample in-app product",
                price: Double = 125.0,
                currency: String = "$",
                priceText: String = "$currency $price",
                currencyCode: String = "USD",
            ): InAppProduct {
                return InAppProduct(
                    productId = productId,
                    title = title,
                    priceText = priceText,
                    price = price,
                    currency = currency,
                    currencyCode = currencyCode,
                    productDetails = null,
                )
            }
        }
    }
}
