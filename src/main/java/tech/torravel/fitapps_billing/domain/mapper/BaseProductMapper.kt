/*
 * Holds shared formatting helpers for mappers that turn Play Billing ProductDetails into Product
 * subtypes; being sealed, its subclasses must live in this package and module.
 */
package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.ProductDetails
import java.util.Currency
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_billing.domain.model.product.Product

sealed class BaseProductMapper<T : Product> : Mapper<ProductDetails, T> {
    protected fun formatTitle(title: String): String {
        // Cuts the title from the first " (" onward, so "Pro (Fit)" becomes "Pro".
        val index = title.indexOf(" (")
        return if (index == -1) title else title.removeRange(index, title.length)
    }

    protected fun formatCurrency(currencyCode: String): String {
        return Currency.getInstance(currencyCode).symbol ?: currencyCode
    }

    protected fun formatPrice(priceAmountMicros: Long): Double {
        // Prices arrive in micros, so 4990000 becomes 4.99.
        return (priceAmountMicros / 1000000.0)
    }
}
