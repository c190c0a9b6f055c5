/*
 * Builds the localized disclaimer for a subscription from one of three templates. An introductory
 * price takes precedence over a trial, and a plain template covers every other case. Invalid
 * products yield an empty string before any resource is read.
 */
@file:JvmName("SubscriptionKt")

package tech.torravel.fitapps_billing_ui.utils

import android.content.Context

import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing_ui.R

@Suppress("LongLine")
fun Product.Subscription.getSubscriptionDisclaimer(context: Context): String {
    if (isInvalid) return ""
    // The invalid period has no per-period id, so this becomes an empty string instead of failing.
    val productPeriod = billingPeriod.getPerPeriodStrId()
        ?.let { context.getString(it) }
        .orEmpty()
    val billedPeriod = context.getString(billingPeriod.billedPeriodStrId)

    return when {
        hasIntroductoryPrice -> {
            // Introductory wording takes the first-period phrase, so the template can state the
            // intro price and then the regular price.
            val introductoryPeriodText: String = billingPeriod.getFirstPeriodStrId()
                ?.let { context.getString(it) }
                .orEmpty()
            return context.getString(
                R.string.monetization_payment_disclaimer_short_with_introductory_price,
                billedPeriod,
                introductoryPriceText,
                introductoryPeriodText,
                priceText,
                productPeriod
            )
        }

        // The trial day count both selects the plural form and fills its placeholder, so 1 and 7
        // days can use different wording.
        hasTrial -> {
            context.getString(
                R.string.monetization_payment_disclaimer_short_with_trial_period,
                billedPeriod,
                context.resources.getQuantityString(
                    R.plurals.monetization_payment_free_trial_days,
                    trialDaysCount,
                    trialDaysCount.toString()
                ),
                priceText,
                productPeriod
            )
        }

        else -> {
            context.getString(
                R.string.monetization_payment_disclaimer_short,
                billedPeriod,
                priceText,
                productPeriod
            )
        }
    }
}
