/*
 * Previews the main payment screen: main and discount offers are built from the preview state's
 * in-app products, the first main offer is selected on the state, and the screen gets both with an
 * empty close handler.
 */
package com.zenlevan.ui.payment.guides.screens.main

import androidx.compose.runtime.Composable
import com.zenlevan.ui.payment.guides.rememberGuidePaymentScreenStatePreview
import com.zenlevan.ui.payment.guides.models.GuideOfferBuilder

@Composable
fun Preview_GuidesDashboardPaymentScreen() {
    val guideOfferBuilder = GuideOfferBuilder()

    val state = rememberGuidePaymentScreenStatePreview()

    val mainOffers = guideOfferBuilder.buildMainOfferSet(inAppProducts = state.inAppProducts)
    // first() throws when the main offer set is empty.
    state.selectOffer(mainOffers.first())

    val discountOffer =
        guideOfferBuilder.buildDiscountOffer(
            inAppProducts = state.inAppProducts
        )

    GuidesMainPaymentScreen(
        state = state,
        mainOffer = mainOffers,
        discountOffer = discountOffer,
        onCloseClick = {},
    )
}
