/*
 * Paywall price helpers: a localized save-percent label and the percentage by which one product is
 * cheaper than another.
 */
package com.zenlevan.util

import android.content.Context
import common.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing_ui.domain.UiProduct

object ProductUtils {
    fun getSavePriceText(context: Context, discount: Int): String {
        return context.getString(R.string.paywall_save_percent, discount)
    }

    /**
     * Compares per-day prices, so 2.0 against 4.0 per day gives 100 - 50 = 50, and a costlier
     * first product gives a negative value.
     */
    fun getPriceDiffPercentage(
        subscription: UiProduct.Subscription,
        otherSubscription: UiProduct.Subscription
    ): Double =
        100.0 - (subscription.product.pricePerDay / otherSubscription.product.pricePerDay) * 100.0

    fun getPriceDiffPercentage(
        product: Product.InAppProduct,
        otherProduct: Product.InAppProduct
    ): Double =
        100.0 - (product.price / otherProduct.price) * 100.0
}
