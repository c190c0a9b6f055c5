/*
 * Extension properties that expose subscription products from the billing view model and mark the
 * monthly ones.
 */
package com.zenlevan.ui.payment.base.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.ui.BillingViewModel

val BillingViewModel.subscriptions: Flow<List<Product.Subscription>>
    get() = products.mapNotNull { products ->
        products?.subscriptions
    }

val Product.Subscription.isMonthly: Boolean
    get() = billingPeriod.period.months == 1
