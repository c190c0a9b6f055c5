/*
 * Starts the rate-us review on each RateUsInfo emission, whose contents go unused; onlyOnce keeps
 * only the first.
 */
package com.zenlevan.ui.debug_mode

import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun Flow<RateUsInfo>.collectRateUs(
    onlyOnce: Boolean,
    initializer: DebugMenuInitializer,
) {
    (if (onlyOnce) take(1) else this).collect(RateUsCollector(initializer))
}
