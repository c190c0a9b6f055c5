/*
 * Converts the domain fasting model into the nested network request shape.
 */
@file:JvmName("FastingDataRequestKt")

package com.zenlevan.plan.network.request

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.core.extensions.formatTimeWithSeconds

/**
 * Hours are copied as they are; a null start time stays null through the safe call, and any other
 * value is formatted with formatTimeWithSeconds.
 */
fun FastingDataDomain.toFastingDataRequest(): FastingDataRequest {
    return FastingDataRequest(
        FastingData(
            hours = fastingHours,
            startTime = fastingStartTime?.formatTimeWithSeconds()
        )
    )
}
