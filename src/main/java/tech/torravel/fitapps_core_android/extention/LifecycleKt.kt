/*
 * Suspends a coroutine until a Lifecycle reaches at least a given state, using a one-shot observer
 * that resumes the coroutine and removes itself.
 */
package tech.torravel.fitapps_core_android.extention

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wait for the [Lifecycle] to reach a particular [State][Lifecycle.State]
 *
 * @param awaitedState The requested [State][Lifecycle.State] that we are awaiting
 */
suspend fun <T : Lifecycle.State> Lifecycle.awaitState(awaitedState: T) {
    // Returns at once, without registering an observer, if the state is already reached.
    if (currentState.isAtLeast(awaitedState)) return
    suspendCancellableCoroutine<Unit> {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The current state is compared rather than the event. If the lifecycle reaches
                // DESTROYED first, the check never passes and the coroutine stays suspended until
                // cancelled.
                if (currentState.isAtLeast(awaitedState)) {
                    it.resume(Unit)
                    // Removing the observer prevents a second resume on later events, which would
                    // throw.
                    removeObserver(this)
                }
            }
        }

        addObserver(observer)
        // On cancellation, the observer is detached so the lifecycle stops holding it.
        it.invokeOnCancellation { removeObserver(observer) }
    }
}
