/*
 * Supplies pending-intent request codes: three objects carry fixed codes, and push tracking can
 * take a fresh counter value per instance.
 */
package com.zenlevan.core.pending_intent

import java.util.concurrent.atomic.AtomicInteger

sealed class FitPendingIntentType(open val requestCode: Int) {
    companion object {
        private val nextNotificationId = AtomicInteger(System.currentTimeMillis().toInt())

        /**
         * Yields a counter seeded from the clock; each call returns a different value.
         */
        private fun getUniqueNotificationId() = nextNotificationId.incrementAndGet()
    }

    data object FastingService: FitPendingIntentType(66)

    data object PedometerService : FitPendingIntentType(99)

    /**
     * The default runs on each construction, so every default-built instance gets a new code and
     * compares unequal to the others.
     */
    data class RetenoPushTracking(override val requestCode: Int = getUniqueNotificationId()) :
        FitPendingIntentType(requestCode)

    data object VideoPlayerService : FitPendingIntentType(33)
}
