package com.zenlevan.core.pending_intent

sealed class FitPendingIntentType(open val requestCode: Int) {
    companion object {
        /**
         * Yields 0..999 from the clock, e.g. 1700000012345 ms gives 345; values repeat every
         * second.
         */
        private fun getUniqueNotificationId() = (System.currentTimeMillis() % 1000).toInt()
    }

    data object FastingService: FitPendingIntentType(66)

    data object PedometerService : FitPendingIntentType(99)

    data class RetenoPushTracking(override val requestCode: Int = getUniqueNotificationId()) :
        FitPendingIntentType(requestCode)

    data object VideoPlayerService : FitPendingIntentType(33)
}
