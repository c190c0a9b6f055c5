/*
 * Computes how many percent the introductory subscription price saves against the regular price.
 */
package com.zenlevan.util.extention

import tech.torravel.fitapps_billing.domain.model.product.Product
import kotlin.math.roundToInt

fun Product.Subscription.getPriceDiffPercentage(): Int {
    // For an introductory price of 3.0 and a price of 10.0, this gives 100 - 30 = 70.
    return (100 - (introductoryPrice / price) * 100).roundToInt()
}
