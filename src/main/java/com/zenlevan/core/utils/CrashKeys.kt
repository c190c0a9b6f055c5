/*
 * Passes crash keys to a logger installed through setLogger; calls made before then are dropped.
 */
package com.zenlevan.core.utils

import java.time.Instant

object CrashKeys {
    /**
     * Volatile, so a logger set on one thread is seen by all others.
     */
    @Volatile
    private var logger: ((String, String) -> Unit)? = null

    fun setLogger(logger: (String, String) -> Unit) {
        this.logger = logger
    }

    fun set(key: String, value: String) {
        logger?.invoke(key, value)
    }

    fun markForegroundService(name: String) {
        set(
            key = "fgs_$name",
            value = Instant.now().toString(),
        )
    }
}
