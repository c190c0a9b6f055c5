/*
 * Converts billing products into analytics records and UI wrappers, for single products and for
 * lists. Subscription analytics keep pricing, trial and period detail, while in-app analytics keep
 * only price, currency and id. The list mappers delegate to the single-product overloads, and the
 * element type decides which overload is used.
 */
@file:JvmName("ProductKt")

package tech.torravel.fitapps_billing_ui.utils

import tech.torravel.fitapps_analytics.model.AnalyticBillingProduct
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing_ui.domain.UiProduct

internal fun Product.toAnalyticBilling(): AnalyticBillingProduct {
    return when (val product = this) {
        is Product.Subscription -> {
            // An introductory price at or below zero is sent as null, so 0.0 becomes null while
            // 1.99 stays 1.99.
            AnalyticBillingProduct.Subscription(
                price = product.price,
                currencyCode = product.currencyCode,
                productId = product.productId,
                introductoryPrice = product.introductoryPrice?.takeIf { it > 0.0 },
                introductoryPricePeriod = product.introductoryPricePeriod,
                trialDaysCount = product.trialDaysCount,
                hasTrial = product.hasTrial,
                period = product.billingPeriod.period
            )
        }
        is Product.InAppProduct -> {
            AnalyticBillingProduct.InAppProduct(
                price = product.price,
                currencyCode = product.currencyCode,
                productId = product.productId
            )
        }
    }
}

/**
 * Dispatches on the product's runtime kind; the typed overloads below return the narrower wrapper
 * without a check.
 */
internal fun Product.toUiProduct(): UiProduct {
    return when (this) {
        is Product.Subscription -> UiProduct.Subscription(this)
        is Product.InAppProduct -> UiProduct.InAppProduct(this)
    }
}

internal fun Product.Subscription.toUiProduct(): UiProduct.Subscription {
    return UiProduct.Subscription(this)
}

internal fun Product.InAppProduct.toUiProduct(): UiProduct.InAppProduct {
    return UiProduct.InAppProduct(this)
}

internal fun List<Product>.toUiProduct(): List<UiProduct> {
    return map { it.toUiProduct() }
}

/**
 * Keeps the subscription element type, so callers get List<UiProduct.Subscription> instead of the
 * base type.
 */
internal fun List<Product.Subscription>.subscriptionsToUiBilling(): List<UiProduct.Subscription> {
    return map { it.toUiProduct() }
}

internal fun List<Product.InAppProduct>.inAppProductsToUiBilling(): List<UiProduct.InAppProduct> {
    return map { it.toUiProduct() }
}
