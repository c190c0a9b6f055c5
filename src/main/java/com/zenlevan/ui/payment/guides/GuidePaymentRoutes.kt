/*
 * A serializable sealed set of the three screens the guide paywall can show: main offer, discount,
 * and purchased.
 */
package com.zenlevan.ui.payment.guides

import kotlinx.serialization.Serializable

@Serializable
sealed class GuidePaymentRoutes {
    @Serializable
    object Main : GuidePaymentRoutes()

    @Serializable
    object Discount : GuidePaymentRoutes()

    @Serializable
    object Purchased : GuidePaymentRoutes()
}
