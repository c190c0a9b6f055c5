/*
 * Binds a local Service for as long as a LifecycleOwner lives and exposes the bound instance
 * through a weak reference. A caller builds the connector with a create factory, then calls setUp.
 * setUp builds a ServiceConnection and a lifecycle observer. The observer binds on ON_CREATE and
 * ON_START and unbinds on ON_DESTROY. When the system connects, the binder is cast to
 * LocalServiceBinder, and the service is stored and handed to onConnect inside the owner's
 * lifecycleScope.
 */
package tech.torravel.fitapps_core_android.ui.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The context is held only weakly, so binding and unbinding do nothing once it has been collected.
 */
class ServiceConnector<T : Service>(
    private val serviceClass: KClass<T>,
    private val lifecycleOwnerProvider: () -> LifecycleOwner,
    context: Context
) {
    companion object {
        @Deprecated(
            level = DeprecationLevel.ERROR,
            message = "this method can cause problems when working with fragments. Use create(context, lifecycleOwnerProvider) insteadOr create(fragment)Or create(activity)",
            replaceWith = ReplaceWith("create(context) { viewLifecycleOwner }")
        )
        /**
         * With DeprecationLevel.ERROR, calls to this overload no longer compile.
         */
        inline fun <reified T : Service> create(lifecycleOwner: LifecycleOwner, context: Context): ServiceConnector<T> {
            return ServiceConnector(
                serviceClass = T::class,
                lifecycleOwnerProvider = { lifecycleOwner },
                context = context
            )
        }

        /**
         * The provider runs on first use of lifecycleOwnerOrNull, not here, so a fragment can pass
         * { viewLifecycleOwner } before its view exists.
         */
        inline fun <reified T : Service> create(
            context: Context,
            noinline lifecycleOwnerProvider: () -> LifecycleOwner
        ): ServiceConnector<T> {
            return ServiceConnector(
                serviceClass = T::class,
                lifecycleOwnerProvider = lifecycleOwnerProvider,
                context = context
            )
        }

        inline fun <reified T : Service> create(activity: FragmentActivity): ServiceConnector<T> {
            return ServiceConnector(
                serviceClass = T::class,
                lifecycleOwnerProvider = { activity },
                context = activity
            )
        }

        /**
         * requireContext throws if the fragment is not attached when the connector is created.
         */
        inline fun <reified T : Service> create(fragment: Fragment): ServiceConnector<T> {
            return ServiceConnector(
                serviceClass = T::class,
                lifecycleOwnerProvider = { fragment.viewLifecycleOwner },
                context = fragment.requireContext()
            )
        }
    }

    private val contextWeak = WeakReference(context)
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * The provider is called only while the cache is null. releaseConnection clears the cache, so
     * the next setUp asks the provider again.
     */
    private val lifecycleOwnerOrNull: LifecycleOwner? get() = lifecycleOwner ?: lifecycleOwnerProvider()
        .also {
            lifecycleOwner = it
        }
    private val contextOrNull: Context? get() = contextWeak.get()

    private var serviceWeak: WeakReference<T>? = null
    /**
     * Null before the first connection, after a disconnect and after release.
     */
    val service: T? get() = serviceWeak?.get()

    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Holds the coroutine from the latest onServiceConnected so that a new connection cancels the
     * earlier one.
     */
    private var connectorJob: Job? = null

    fun setUp(
        onConnect: ((CoroutineScope, T) -> Unit)?
    ) {
        // Repeated setUp calls do nothing until ON_DESTROY clears the observer, and their
        // onConnect is ignored.
        if (lifecycleObserver == null) {
            val serviceConnection = createServiceConnection(onConnect)
            lifecycleObserver = createLifecycleObserver(serviceConnection)
                .also {
                    lifecycleOwnerOrNull?.lifecycle?.addObserver(it)
                }
        }
    }

    private fun createServiceConnection(onConnect: ((CoroutineScope, T) -> Unit)?): ServiceConnection {
        return object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                connectorJob?.cancel()
                // Because the work runs in lifecycleScope, onConnect does not run once the owner
                // is destroyed. The null check skips the callback while a previous instance is
                // still stored.
                connectorJob = lifecycleOwnerOrNull?.lifecycleScope?.launch {
                    if (service == null) {
                        // The service's binder must be a LocalServiceBinder, or this cast throws.
                        val localBinder = binder as LocalServiceBinder<T>
                        val service = localBinder.service
                        serviceWeak = WeakReference(service)
                        onConnect?.invoke(this, service)
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Only the reference is cleared, so a later reconnection passes the null check and
                // onConnect runs again.
                serviceWeak = null
            }
        }
    }

    /**
     * Removes the observer from the cached owner and clears both fields, so setUp can register
     * anew.
     */
    private fun releaseConnection() {
        lifecycleObserver?.let { observer ->
            lifecycleOwnerOrNull?.lifecycle?.removeObserver(observer)
            this.lifecycleOwner = null
            lifecycleObserver = null
        }
        serviceWeak = null
    }

    private fun createLifecycleObserver(connection: ServiceConnection): LifecycleObserver {
        return object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            private fun onCreate() {
                bind()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onStart() {
                // bind runs on every ON_START as well as on ON_CREATE, while unbinding happens
                // only on ON_DESTROY.
                bind()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private fun onDestroy() {
                // Unbinding comes before release so the binding made with this connection is
                // ended.
                contextOrNull?.unbindService(connection)
                releaseConnection()
            }

            private fun bind() {
                // The explicit intent targets serviceClass, and BIND_IMPORTANT raises the
                // service's priority to that of the bound client.
                contextOrNull?.bindService(
                    Intent(contextOrNull, serviceClass.java),
                    connection,
                    Context.BIND_IMPORTANT
                )
            }
        }
    }
}
