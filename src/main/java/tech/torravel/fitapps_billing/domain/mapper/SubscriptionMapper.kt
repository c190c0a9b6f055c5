/*
 * Turns a billing ProductDetails for a subscription into a Product.Subscription. map first picks
 * one offer, then reads three phases from it: the most expensive phase as the regular price, the
 * first free phase as the trial, and the cheapest paid phase as the introductory price when there
 * are at least two paid phases. selectOfferDetails reuses the trial lookup to rank the offers.
 */
package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import java.time.Period
import kotlin.math.roundToInt
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.extensions.totalDays

internal object SubscriptionMapper : BaseProductMapper<Product.Subscription>() {
    override fun map(from: ProductDetails): Product.Subscription {
        // Throws IllegalStateException when the product has no offers; the maxBy in
        // defaultPricingPhase throws NoSuchElementException if the chosen offer has no phases.
        val offerDetails = selectOfferDetails(from)
        val defaultPricingPhase = defaultPricingPhase(offerDetails)
        val trialPricingPhase = trialPricingPhase(offerDetails)
        val introPricingPhase = introductoryPricingPhase(offerDetails)
        // With phases of 0, 1,990,000 and 9,990,000 micros, the regular price comes from
        // 9,990,000, the trial from 0 and the introductory price from 1,990,000. Without an
        // introductory phase, its fields fall back to empty text, a zero price, a null period and
        // zero cycles.
        return Product.Subscription(
            productId = from.productId,
            title = formatTitle(from.title),
            priceText = defaultPricingPhase.formattedPrice,
            price = formatPrice(defaultPricingPhase.priceAmountMicros),
            currency = formatCurrency(defaultPricingPhase.priceCurrencyCode),
            currencyCode = defaultPricingPhase.priceCurrencyCode,
            productDetails = from,
            introductoryPriceText = introPricingPhase?.formattedPrice ?: "",
            introductoryPrice = formatPrice(introPricingPhase?.priceAmountMicros ?: 0L),
            introductoryPricePeriod = introPricingPhase?.billingPeriod?.let { Period.parse(it) },
            introductoryPriceCycles = introPricingPhase?.billingCycleCount ?: 0,
            trialDaysCount = parseTrialPeriodDays(trialPricingPhase?.billingPeriod),
            billingPeriod = BillingPeriod.entries.find {
                // The regular phase's period string is matched against the enum keys, so "P3M"
                // gives THREE_MONTHS, while an unlisted value such as "P2M" falls back to
                // entries[0], INVALID.
                it.key == defaultPricingPhase.billingPeriod
            } ?: BillingPeriod.entries[0],
            offerToken = offerDetails.offerToken
        )
    }

    private fun selectOfferDetails(
        productDetails: ProductDetails
    ): SubscriptionOfferDetails {
        val offerDetails = productDetails.subscriptionOfferDetails ?: emptyList()
        // Prefers the first offer that has a free phase, and otherwise takes the first offer of
        // any kind.
        return offerDetails.firstOrNull { trialPricingPhase(it) != null } ?: offerDetails.firstOrNull()
        ?: throw IllegalStateException("Offer details can't be null")
    }

    private fun parseTrialPeriodDays(trialText: String?): Int {
        // A missing trial phase or an empty period gives 0 days, so Period.parse never receives
        // empty text.
        return if (trialText.isNullOrEmpty()) {
            0
        } else {
            Period.parse(trialText).totalDays.roundToInt()
        }
    }

    private fun defaultPricingPhase(
        subscriptionOfferDetails: SubscriptionOfferDetails
    ): PricingPhase {
        return subscriptionOfferDetails
            .pricingPhases
            .pricingPhaseList
            .maxBy { it.priceAmountMicros }
    }

    /**
     * Get phase with 0 price that uses in case of trial is available
     */
    private fun trialPricingPhase(
        subscriptionOfferDetails: SubscriptionOfferDetails
    ): PricingPhase? {
        return subscriptionOfferDetails
            .pricingPhases
            .pricingPhaseList
            .firstOrNull { it.priceAmountMicros == 0L }
    }

    /**
     * Get prices without 0 price phase
     * If count of prices with larger then 1 then returns one with min price
     * in other cases returns null
     */
    private fun introductoryPricingPhase(
        subscriptionOfferDetails: SubscriptionOfferDetails
    ): PricingPhase? {
        val phases = subscriptionOfferDetails
            .pricingPhases
            .pricingPhaseList
            .filter { it.priceAmountMicros > 0L }

        // A single paid phase is the regular price itself, so phases of 0 and 9,990,000 give null
        // here.
        return if (phases.size < 2) {
            null
        } else {
            phases.minBy { it.priceAmountMicros }
        }
    }
}
