package tech.torravel.fitapps_compose_core.utils

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

/**
 * Binds to a local service while in composition
 *
 * @param flags the flags passed to bindService
 * @return a [State] containing the bound [Service] or null while not connected
 */
@Composable
inline fun <reified S : Service> rememberService(flags: Int = Context.BIND_IMPORTANT): State<S?> {
    val state = remember { mutableStateOf<S?>(null) }
    val context = LocalContext.current

    // Keyed on a constant, so the bind happens once per entry into composition; later changes to
    // flags are ignored.
    DisposableEffect(true) {
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                // Throws ClassCastException unless the binder is a LocalServiceBinder, so only
                // in-process services work.
                val service = binder as LocalServiceBinder<S>
                state.value = service.service
            }

            // Called when the service process dies; the binding stays registered, so the value is
            // null until a reconnect.
            override fun onServiceDisconnected(name: ComponentName) {
                state.value = null
            }
        }

        context.bindService(
            android.content.Intent(context, S::class.java),
            connection,
            flags
        )

        // Unbinding does not trigger onServiceDisconnected, so the value is cleared here.
        onDispose {
            context.unbindService(connection)
            state.value = null
        }
    }

    return state
}

/**
 * Binds to a local service while in composition and exposes it as [T]
 *
 * @param flags the flags passed to bindService
 * @return a [State] containing the bound service or null while not connected
 */
@Composable
inline fun <T, reified S : Service> rememberServiceAs(flags: Int = Context.BIND_IMPORTANT): State<T?> {
    // No check is made that S implements T, so a mismatch fails only where the value is used.
    return rememberService<S>(flags) as State<T?>
}

/**
 * Remember a service component
 * @param component the service component
 * @return a [State] containing the requested component or null while the service is not connected
 */
@Composable
inline fun <reified S : Service, C> rememberServiceComponent(crossinline component: S.() -> C?): State<C?> {
    val service = rememberService<S>()

    // Rebuilt for each new service instance; component is re-read when any state it reads changes.
    return remember(service.value) {
        derivedStateOf {
            service.value?.component()
        }
    }
}
