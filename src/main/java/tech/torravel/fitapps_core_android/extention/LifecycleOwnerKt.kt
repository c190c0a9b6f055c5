/*
 * Collects an error flow while the owner is at least STARTED. Each error goes first to an optional
 * handler, and otherwise produces a toast chosen by error type and connectivity.
 */
package tech.torravel.fitapps_core_android.extention

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core_android.R
import tech.torravel.fitapps_core_android.utils.NetworkUtils

fun LifecycleOwner.handleErrors(
    context: Context,
    errorFlow: Flow<AppError>,
    handler: ((AppError) -> Boolean)? = null,
) {
    // The debuggable bit is read once per call, not per error.
    val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    // Upstream collection stops when the owner drops below STARTED and restarts when it returns.
    val flow = errorFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)

    lifecycleScope.launch(EmptyCoroutineContext) {
        flow.collect { error ->
            currentCoroutineContext().ensureActive()

            if (isDebuggable) {
                error.throwable.printStackTrace()
            }

            // The result is null when no handler is given; only an explicit true suppresses the
            // default toast.
            val handled = handler?.invoke(error)

            if (handled != true) {
                // A NoNetworkError, or any error while `isNetworkConnected` reports false, shows
                // the no-network message; everything else shows the common error.
                if (error !is NoNetworkError && NetworkUtils.isNetworkConnected(context)) {
                    context.toast(R.string.error_common)
                } else {
                    context.toast(R.string.error_no_network)
                }
            }
        }
    }
}
