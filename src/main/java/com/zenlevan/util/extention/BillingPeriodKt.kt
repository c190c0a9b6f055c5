/*
 * Turns a billing period into display text: a duration followed by a unit word, or a string
 * resource id for a "per period" label.
 */
package com.zenlevan.util.extention

import android.content.Context
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod

fun BillingPeriod.getPeriodString(context: Context): String {
    // A period duration of 3 and a unit string of "months" give "3 months".
    return context.getString(periodStrId).let { "$periodDuration $it" }
}

/**
 * INVALID has no label, so callers must handle a null id.
 */
val BillingPeriod.perPeriodWithNumStrId: Int?
    get() = when (this) {
        BillingPeriod.WEEKLY -> common.R.string.paywall_product_per_1_week
        BillingPeriod.MONTHLY -> common.R.string.paywall_product_per_1_month
        BillingPeriod.THREE_MONTHS -> common.R.string.paywall_product_per_3_months
        BillingPeriod.SIX_MONTHS -> common.R.string.paywall_product_per_6_months
        BillingPeriod.YEARLY -> common.R.string.paywall_product_per_1_year
        BillingPeriod.INVALID -> null
    }
