/*
 * Models one paywall guide offer: every offer has its books and a target product, Main adds a
 * comparison product, and Discount adds a comparison and a strikethrough product. Because the
 * class is sealed, a when over offers can be exhaustive.
 */
package com.zenlevan.ui.payment.guides.models

import tech.torravel.fitapps_billing_ui.domain.UiProduct

sealed class GuideScreenOffer {

    abstract val books: List<PaywallGuide>

    abstract val targetProduct: UiProduct.InAppProduct

    data class Main(
        override val books: List<PaywallGuide>,
        override val targetProduct: UiProduct.InAppProduct,
        val compareProduct: UiProduct.InAppProduct
    ) : GuideScreenOffer()

    data class Discount(
        override val books: List<PaywallGuide>,
        override val targetProduct: UiProduct.InAppProduct,
        val compareProduct: UiProduct.InAppProduct,
        val strikethroughProduct: UiProduct.InAppProduct
    ) : GuideScreenOffer()
}
