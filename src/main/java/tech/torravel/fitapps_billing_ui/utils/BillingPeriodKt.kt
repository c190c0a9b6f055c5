/*
 * Maps each billing period to string resource ids for its "per period" and "first period" wording.
 * The invalid period maps to null in both, so callers can fall back to empty text rather than load
 * a missing resource. The two functions share the same period order and differ only in which
 * phrase family they return.
 */
@file:JvmName("BillingPeriodKt")

package tech.torravel.fitapps_billing_ui.utils

import androidx.annotation.StringRes

import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing_ui.R

@StringRes
fun BillingPeriod.getPerPeriodStrId(): Int? {
    // The when is used as an expression with no else branch, so a new BillingPeriod value will not
    // compile here until it is mapped.
    return when (this) {
        BillingPeriod.WEEKLY -> R.string.monetization_payment_product_per_week
        BillingPeriod.MONTHLY -> R.string.monetization_payment_product_per_month
        BillingPeriod.THREE_MONTHS -> R.string.monetization_payment_product_per_three_month
        BillingPeriod.SIX_MONTHS -> R.string.monetization_payment_product_per_six_month
        BillingPeriod.YEARLY -> R.string.monetization_payment_product_per_year
        BillingPeriod.INVALID -> null
    }
}

/**
 * Returns the wording for the first billing period, used when an introductory price applies, for
 * example the first-year phrase for a yearly plan.
 */
@StringRes
fun BillingPeriod.getFirstPeriodStrId(): Int? {
    return when (this) {
        BillingPeriod.WEEKLY -> R.string.monetization_payment_product_first_week
        BillingPeriod.MONTHLY -> R.string.monetization_payment_product_first_month
        BillingPeriod.THREE_MONTHS -> R.string.monetization_payment_product_first_three_month
        BillingPeriod.SIX_MONTHS -> R.string.monetization_payment_product_first_six_month
        BillingPeriod.YEARLY -> R.string.monetization_payment_product_first_year
        BillingPeriod.INVALID -> null
    }
}

/**
 * Property form of [getFirstPeriodStrId].
 */
val BillingPeriod.firstPeriodStrId: Int?
    @JvmName("firstPeriodStrIdOf") @StringRes get() = getFirstPeriodStrId()
