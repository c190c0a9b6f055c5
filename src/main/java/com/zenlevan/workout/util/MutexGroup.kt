/*
 * Runs suspend actions one at a time per key combination. Each distinct set of keys, compared by
 * content and order through ArrayKey, gets its own Mutex, while ownerMutex guards the map.
 */
package com.zenlevan.workout.util

import java.lang.ref.WeakReference
import kotlinx.coroutines.sync.Mutex

/**
 * multiple mutexes are shared, the lock is based on the passed keys
 */
internal class MutexGroup {
    //thread safety
    private val ownerMutex = Mutex()
    private val childMutex = mutableMapOf<ArrayKey, WeakReference<Mutex>?>()

    suspend fun <T> withLock(vararg keys: Any, action: suspend () -> T): T {
        val key = ArrayKey(keys)
        ownerMutex.lock()
        val mutex = try {
            // Held only weakly, so an idle mutex can be collected. Entries whose mutex is gone are
            // purged after each action.
            childMutex[key]?.get() ?: Mutex().also {
                childMutex[key] = WeakReference(it)
            }
        } finally {
            ownerMutex.unlock()
        }
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock()
            ownerMutex.lock()
            try {
                childMutex.values.removeAll { it?.get() == null }
            } finally {
                ownerMutex.unlock()
            }
        }
    }
}
