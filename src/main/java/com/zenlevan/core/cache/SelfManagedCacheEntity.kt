/*
 * Holds one value from a suspending fetcher, optionally expiring after lifetime. getOrFetch
 * returns a live value without locking, otherwise fetches under a mutex and stamps the time;
 * dropCache forces the next fetch.
 */
package com.zenlevan.core.cache

import java.time.Duration
import kotlinx.coroutines.sync.Mutex

open class SelfManagedCacheEntity<T>(
    private val lifetime: Duration = INFINITY
) {
    private var cachedValue: T? = null
    private val cacheMutex = Mutex()
    private var cacheUpdatedTime = 0L

    fun dropCache() {
        cachedValue = null
    }

    /** should guaranty that entity has a cache
     * @throws [IllegalStateException] if no cached value present*/
    fun getCachedOrThrow(): T {
        check(hasCachedValue()) { "cache is absent" }
        return cachedValue as T
    }

    private fun hasCachedValue(): Boolean {
        // A zero lifetime means no expiry; with 200 ms, a value stored 250 ms ago counts as
        // absent.
        val cacheIsNotExpired = lifetime == INFINITY
                || System.currentTimeMillis() - cacheUpdatedTime <= lifetime.toMillis()

        // A stored null counts as absent, so a fetcher returning null runs on every call.
        return cachedValue != null && cacheIsNotExpired
    }

    suspend fun getOrFetch(fetcher: suspend () -> T): T {

        if (hasCachedValue()) {
            cachedValue?.let {
                return it
            }
        }
        cacheMutex.lock()
        try {
            // if lock released but cache was updated
            if (hasCachedValue()) {
                return cachedValue as T
            }
            // If fetcher throws, nothing is stored and finally still releases the mutex.
            return fetcher.invoke()
                .also {
                    cacheUpdatedTime = System.currentTimeMillis()
                    cachedValue = it
                }
        } finally {
            cacheMutex.unlock()
        }
    }

    companion object {
        private val INFINITY = Duration.ZERO
        val DEFAULT_SYNC_DURATION = Duration.ofMillis(200L)
    }
}
