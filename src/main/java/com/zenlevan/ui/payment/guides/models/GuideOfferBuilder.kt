/*
 * Turns a positional list of in-app products into paywall guide offers, using each
 * GuideProductsOrder constant's ordinal as the index of its product in that list.
 * buildMainOfferSet makes one Main offer per MainOfferSet entry, in declaration order.
 * buildDiscountOffer makes one Discount offer for both guides. Callers must pass products in
 * GuideProductsOrder order with at least five items, or indexing throws IndexOutOfBoundsException.
 */
package com.zenlevan.ui.payment.guides.models

import javax.inject.Inject

import tech.torravel.fitapps_billing_ui.domain.UiProduct

class GuideOfferBuilder @Inject constructor() {

    /**
     * The declaration order sets the list indices, PACK 0 through PACK_DISCOUNT 4, so reordering
     * constants changes which product each offer picks.
     */
    enum class GuideProductsOrder {
        PACK,
        SINGLE,
        PACK_COMPARE,
        SINGLE_COMPARE,
        PACK_DISCOUNT
    }

    enum class MainOfferSet(
        val books: List<PaywallGuide>,
        val product: GuideProductsOrder,
        val compareWith: GuideProductsOrder
    ) {
        FIRST(
            books = listOf(PaywallGuide.CARDIO, PaywallGuide.NUTRITION),
            product = GuideProductsOrder.PACK,
            compareWith = GuideProductsOrder.PACK_COMPARE
        ),
        SECOND(
            books = listOf(PaywallGuide.CARDIO),
            product = GuideProductsOrder.SINGLE,
            compareWith = GuideProductsOrder.SINGLE_COMPARE
        ),
        THIRD(
            books = listOf(PaywallGuide.NUTRITION),
            product = GuideProductsOrder.SINGLE,
            compareWith = GuideProductsOrder.SINGLE_COMPARE
        )
    }

    fun buildMainOfferSet(
        inAppProducts: List<UiProduct.InAppProduct>
    ): List<GuideScreenOffer.Main> {
        // For example, SECOND resolves SINGLE (ordinal 1) and SINGLE_COMPARE (ordinal 3), giving
        // inAppProducts[1] and inAppProducts[3]; THIRD gets those same two products.
        return MainOfferSet.values().map {
            GuideScreenOffer.Main(
                books = it.books,
                targetProduct = inAppProducts[it.product.ordinal],
                compareProduct = inAppProducts[it.compareWith.ordinal]
            )
        }
    }

    fun buildDiscountOffer(
        inAppProducts: List<UiProduct.InAppProduct>
    ): GuideScreenOffer.Discount {
        // This reads index 4 as the target, index 2 as the comparison and index 0 as the
        // strikethrough product.
        return GuideScreenOffer.Discount(
            books = listOf(PaywallGuide.CARDIO, PaywallGuide.NUTRITION),
            targetProduct = inAppProducts[GuideProductsOrder.PACK_DISCOUNT.ordinal],
            compareProduct = inAppProducts[GuideProductsOrder.PACK_COMPARE.ordinal],
            strikethroughProduct = inAppProducts[GuideProductsOrder.PACK.ordinal]
        )
    }
}
