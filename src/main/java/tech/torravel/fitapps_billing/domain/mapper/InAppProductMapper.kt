/*
 * Maps a one-time product's ProductDetails into a Product.InAppProduct, using the shared title,
 * price and currency helpers and keeping the original details object next to the converted fields.
 */
package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.ProductDetails
import tech.torravel.fitapps_billing.domain.model.product.Product

internal object InAppProductMapper : BaseProductMapper<Product.InAppProduct>() {
    override fun map(from: ProductDetails): Product.InAppProduct {
        // Throws IllegalStateException when the details carry no one-time offer, as with a
        // subscription product.
        val offerDetails = checkNotNull(from.oneTimePurchaseOfferDetails) {
            "Offer details can't be null"
        }
        return Product.InAppProduct(
            productId = from.productId,
            title = formatTitle(from.title),
            priceText = offerDetails.formattedPrice,
            price = formatPrice(offerDetails.priceAmountMicros),
            currency = formatCurrency(offerDetails.priceCurrencyCode),
            currencyCode = offerDetails.priceCurrencyCode,
            productDetails = from,
        )
    }
}
