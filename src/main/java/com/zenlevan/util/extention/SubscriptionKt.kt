/*
 * A subscription counts as having an introductory price only when that price is nonzero.
 */
package com.zenlevan.util.extention

import tech.torravel.fitapps_billing.domain.model.product.Product

val Product.Subscription.hasIntroducerPrice get() = introductoryPrice != 0.0
