/*
 * Previews the discount payment screen by building its discount offer from the preview state's
 * in-app products and passing both, with a close handler that does nothing.
 */
package com.zenlevan.ui.payment.guides.screens.discount

import androidx.compose.runtime.Composable
import com.zenlevan.ui.payment.guides.rememberGuidePaymentScreenStatePreview
import com.zenlevan.ui.payment.guides.models.GuideOfferBuilder

@Composable
fun Preview_DiscountCalculatorScreen() {
    val guideOfferBuilder = GuideOfferBuilder()

    val state = rememberGuidePaymentScreenStatePreview()
    val discountOffer =
        guideOfferBuilder.buildDiscountOffer(
            inAppProducts = state.inAppProducts
        )

    GuidesDiscountPaymentScreen(
        state = state,
        discount = discountOffer,
        onCloseClick = {},
    )
}
