/*
 * Renders UpgradeOfferScreen with a preview payment state built from two sample subscriptions: a
 * monthly one at 24.21, listed first, and a yearly one at 19.99, listed last and set as the
 * state's product.
 */
package com.zenlevan.ui.onboarding.upgrade_offer

import androidx.compose.runtime.Composable
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentScreenStatePreview

internal object ComposableSingletonsUpgradeOfferFragmentKt {
    /**
     * The same two-item list goes to both the state and the screen, in this order, because the
     * screen treats the first entry as the expensive plan and the last as the target.
     */
    internal val `lambda$-1809897585`: @Composable () -> Unit =
        {
            val expensive = Product.Subscription.Companion.createSample(
                productId = "expensive",
                price = 24.21,
                billingPeriod = BillingPeriod.MONTHLY
            )
            val target = Product.Subscription.Companion.createSample(
                productId = "target",
                price = 19.99,
                billingPeriod = BillingPeriod.YEARLY
            )
            val paymentScreenState = rememberPaymentScreenStatePreview(
                subscriptions = listOf(
                    expensive,
                    target
                ),
                product = target
            )
            UpgradeOfferScreen(
                state = paymentScreenState,
                subscriptions = listOf(expensive, target)
            )
        }
}
