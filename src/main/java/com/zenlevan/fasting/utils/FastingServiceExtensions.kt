package com.zenlevan.fasting.utils

import android.content.Context
import android.content.Intent
import com.zenlevan.core.extensions.android.startServiceSafeWithAttempt
import com.zenlevan.fasting.service.FastingService

/**
 * Starts FastingService through the retrying safe start, so a start refused in the background
 * does not crash the caller.
 */
suspend fun Context.startFastingServiceSafe() {
    startServiceSafeWithAttempt(Intent(this, FastingService::class.java))
}
