/*
 * Shows toasts one at a time through a shared instance. postToast wraps each request in a suspend
 * action and queues it to an actor with unlimited capacity on the default dispatcher. The actor
 * awaits each action before taking the next, so toasts appear in the order they were posted.
 */
package tech.torravel.fitapps_core_android.toast_manager

import android.content.Context
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.trySendBlocking
import tech.torravel.fitapps_core_android.utils.ToastUtils

class ToastManager {
    companion object {
        val instance = ToastManager()
    }

    private val scope = CoroutineScope(Dispatchers.Default)

    // Runs queued toast actions one after another
    private val actionActor: SendChannel<suspend () -> Unit> =
        scope.actor(capacity = Channel.UNLIMITED) {
            for (element in channel) {
                element()
            }
        }

    fun postToast(
        context: Context,
        duration: Int = Toast.LENGTH_SHORT,
        onClickListener: (() -> Unit)? = null,
        createView: () -> View
    ) {
        // The buffer is unlimited, so this send succeeds at once and the caller does not wait.
        actionActor.trySendBlocking {
            ToastUtils.showAsync(
                context = context,
                duration = duration,
                onClickListener = onClickListener,
                createView = createView
            )
        }
    }
}
