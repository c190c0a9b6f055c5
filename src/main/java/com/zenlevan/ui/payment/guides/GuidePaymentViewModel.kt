/*
 * Holds the guide paywall's state: the built offers, the current screen, and the guides the user
 * picked. Products go into setupProducts, which fills both offer flows through GuideOfferBuilder.
 * selectGuides stores the user's picks. sendPurchasedGuides passes the picks' internal names to
 * GuidesPurchasedInteractor and then switches the destination to Purchased.
 */
package com.zenlevan.ui.payment.guides

import com.zenlevan.domain.interactors.guides.GuidesPurchasedInteractor
import com.zenlevan.ui.payment.guides.models.GuideOfferBuilder
import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import com.zenlevan.ui.payment.guides.models.PaywallGuide
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing_ui.domain.UiProduct

class GuidePaymentViewModel @Inject constructor(
    private val guidesPurchasedInteractor: GuidesPurchasedInteractor,
    private val guideOfferBuilder: GuideOfferBuilder
) : BaseViewModel() {

    private val _destination = MutableStateFlow<GuidePaymentRoutes>(GuidePaymentRoutes.Main)
    val destination: StateFlow<GuidePaymentRoutes> = _destination.asStateFlow()

    private val _mainOfferSet = MutableStateFlow<List<GuideScreenOffer.Main>>(emptyList())
    val mainOffer: StateFlow<List<GuideScreenOffer.Main>> = _mainOfferSet.asStateFlow()

    private val _discountOffer = MutableStateFlow<GuideScreenOffer.Discount?>(null)
    val discountOffer: StateFlow<GuideScreenOffer.Discount?> = _discountOffer.asStateFlow()

    private val selectedBooks = MutableStateFlow<List<PaywallGuide>>(emptyList())

    fun setupProducts(inAppProducts: List<UiProduct.InAppProduct>) {
        // An empty product list leaves any earlier offers in place rather than clearing them.
        if (inAppProducts.isEmpty()) return

        _discountOffer.value = guideOfferBuilder.buildDiscountOffer(inAppProducts)
        _mainOfferSet.value = guideOfferBuilder.buildMainOfferSet(inAppProducts)
    }

    fun sendPurchasedGuides() {
        runCoroutine(
            withProgress = true,
        ) {
            // With no guides selected, the coroutine returns early, so the interactor is not
            // called and the screen does not change.
            val guides = selectedBooks.value.takeIf { it.isNotEmpty() } ?: return@runCoroutine
            val uiGuides = guides.map { it.internalName }

            guidesPurchasedInteractor.invoke(uiGuides)

            // This is reached only after invoke returns; if invoke throws, the destination keeps
            // its previous route.
            _destination.value = GuidePaymentRoutes.Purchased
        }
    }

    fun selectGuides(books: List<PaywallGuide>) {
        selectedBooks.value = books
    }

    /**
     * It accepts any route despite the parameter name; the main screen's close action passes
     * Discount here.
     */
    fun navigateTo(discount: GuidePaymentRoutes) {
        _destination.value = discount
    }
}
