package tech.torravel.fitapps_arch.mvi

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job

/**
 * Invokes [block] once every job in the list has completed.
 */
private fun List<Job>.invokeOnAllCompleted(block: () -> Unit) {
    AtomicInteger(0).also { completedCount ->
        forEach { job ->
            job.invokeOnCompletion {
                // The last job to finish triggers block exactly once. With an empty list, block
                // never runs.
                if (completedCount.incrementAndGet() == size) {
                    block()
                }
            }
        }
    }
}
