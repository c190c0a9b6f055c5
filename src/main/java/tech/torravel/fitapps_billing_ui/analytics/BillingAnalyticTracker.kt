/*
 * Lets a billing unlock screen report screen loads, configuration results, clicks, purchases,
 * failures and restores through a shared AnalyticsTracker. Each track method builds one event from
 * the screen name given at construction, its own arguments and the merged parameter maps. It hands
 * that event straight to the tracker and keeps no state beyond its constructor values. Only a
 * successful purchase can emit a second event, a marketing one, and only when a user is known. The
 * methods have no required calling order.
 */
package tech.torravel.fitapps_billing_ui.analytics

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.marketing.PurchaseMarketingEvent
import tech.torravel.fitapps_analytics.events.product.billing.PurchaseFailedEvent
import tech.torravel.fitapps_analytics.events.product.billing.PurchaseProductsEvent
import tech.torravel.fitapps_analytics.events.product.billing.RestoreProductsEvent
import tech.torravel.fitapps_analytics.events.product.billing.UnlockConfigEvent
import tech.torravel.fitapps_analytics.events.product.billing.UnlockContinueClickEvent
import tech.torravel.fitapps_analytics.events.product.billing.UnlockRestoreClick
import tech.torravel.fitapps_analytics.events.product.billing.UnlockScreenLoadEvent
import tech.torravel.fitapps_analytics.events.product.billing.UnlockSkipClick
import tech.torravel.fitapps_analytics.model.AnalyticBillingProduct
import tech.torravel.fitapps_analytics.model.AnalyticsPurchase
import tech.torravel.fitapps_analytics.model.AnalyticsUser

/**
 * One instance serves one screen: screen and defaultParams are attached to every event except the
 * marketing event, and screen stays null when omitted.
 */
class BillingAnalyticTracker(
    private val analyticsTracker: AnalyticsTracker,
    private val screen: String? = null,
    private val defaultParams: Map<String, Any> = emptyMap(),
) {
    /**
     * flowName is sent as the A/B test name. On a key clash, additionalParams overrides
     * defaultParams because the right-hand map wins in Kotlin's map plus, e.g. default a=1 plus
     * extra a=2 sends a=2.
     */
    fun trackScreenLoad(
        flowName: String? = null,
        isInApp: Boolean? = null,
        additionalParams: Map<String, Any> = emptyMap(),
    ) {
        analyticsTracker.trackEvent(
            UnlockScreenLoadEvent(
                screen = screen,
                abTestName = flowName,
                isInApp = isInApp,
                additionalParams = defaultParams + additionalParams
            )
        )
    }

    /**
     * Always sends the product purchase event with the optional user. An anonymous purchase with a
     * null user produces only this one event.
     */
    fun trackPurchasedProducts(
        purchaseBilling: AnalyticsPurchase,
        isInApp: Boolean? = null,
        flowName: String? = null,
        additionalParams: Map<String, Any> = emptyMap(),
        user: AnalyticsUser? = null
    ) {
        analyticsTracker.trackEvent(
            PurchaseProductsEvent(
                screen = screen,
                isInApp = isInApp,
                abTestName = flowName,
                purchase = purchaseBilling,
                user = user,
                additionalParams = defaultParams + additionalParams
            )
        )

        // The marketing event gets neither the screen nor any default or extra params, only the
        // flow name, purchase and user.
        if (user != null) {
            analyticsTracker.trackEvent(
                PurchaseMarketingEvent(
                    abTestName = flowName,
                    purchasedProduct = purchaseBilling,
                    user = user
                )
            )
        }
    }

    /**
     * errorCode is forwarded unchanged, and billingProduct may be null and is passed through as
     * is.
     */
    fun trackPurchaseFailed(
        errorCode: Int,
        billingProduct: AnalyticBillingProduct?,
        isInApp: Boolean? = null,
        flowName: String? = null,
        additionalParams: Map<String, Any> = emptyMap()
    ) {
        analyticsTracker.trackEvent(
            PurchaseFailedEvent(
                screen = screen,
                isInApp = isInApp,
                abTestName = flowName,
                errorCode = errorCode,
                billingProduct = billingProduct,
                additionalParams = defaultParams + additionalParams
            )
        )
    }

    /**
     * Unlike the other methods, isInApp has no default here, so every caller must supply it.
     */
    fun trackRestoreProducts(
        purchaseData: AnalyticsPurchase,
        isInApp: Boolean,
        flowName: String? = null,
        additionalParams: Map<String, Any> = emptyMap(),
    ) {
        analyticsTracker.trackEvent(
            RestoreProductsEvent(
                screen = screen,
                isInApp = isInApp,
                abTestName = flowName,
                purchase = purchaseData,
                additionalParams = defaultParams + additionalParams
            )
        )
    }

    /**
     * Reports whether configuring the screen failed, together with the screenProducts list it
     * received.
     */
    fun trackScreenConfig(
        wasError: Boolean,
        screenProducts: List<String>,
        additionalParams: Map<String, Any> = emptyMap(),
    ) {
        analyticsTracker.trackEvent(
            UnlockConfigEvent(
                screen = screen,
                wasError = wasError,
                screenProducts = screenProducts,
                additionalParams = defaultParams + additionalParams
            )
        )
    }

    /**
     * Records the selected productId, but like the other click events it carries no flow name or
     * in-app flag.
     */
    fun trackContinueClick(
        productId: String,
        additionalParams: Map<String, Any> = emptyMap(),
    ) {
        analyticsTracker.trackEvent(
            UnlockContinueClickEvent(
                screen = screen,
                productId = productId,
                additionalParams = defaultParams + additionalParams
            )
        )
    }

    /**
     * Restore clicks carry only the screen and the merged parameters.
     */
    fun trackRestoreClick(
        additionalParams: Map<String, Any> = emptyMap(),
    ) {
        analyticsTracker.trackEvent(
            UnlockRestoreClick(
                screen = screen,
                additionalParams = defaultParams + additionalParams
            )
        )
    }

    /**
     * Skip clicks are built the same way as restore clicks, with a different event type.
     */
    fun trackSkipClick(
        additionalParams: Map<String, Any> = emptyMap(),
    ) {
        analyticsTracker.trackEvent(
            UnlockSkipClick(
                screen = screen,
                additionalParams = defaultParams + additionalParams
            )
        )
    }
}
