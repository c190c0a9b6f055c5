package tech.torravel.fitapps_core_android.ui.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.viewLifecycleScope

/**
 * Bind a service to a [Fragment] and be safe by using related [CoroutineScope] which receives
 * cancellation when lifecycle of the Fragment's View stops.
 *
 * To use it in a [Fragment] just create it once and then call [setUp]
 * (you'll be able to use service object in [setUp] callback).
 *
 * Best practice is to call [setUp] in [Fragment.onViewCreated].
 */
@Deprecated(
    message = "Use ServiceConnector that can be used for fragments and activities.",
    replaceWith = ReplaceWith("tech.torravel.fitapps_core_android.ui.service.ServiceConnector")
)
public class FragmentServiceConnector<T : Service>(
    private val serviceClass: KClass<T>,
    fragment: Fragment
) {

    companion object {
        inline fun <reified T : Service> create(fragment: Fragment): FragmentServiceConnector<T> {
            return FragmentServiceConnector(T::class, fragment)
        }

        inline fun <reified T : Service> createLazy(
            fragment: Fragment
        ): Lazy<FragmentServiceConnector<T>> {
            return lazy { create<T>(fragment) }
        }
    }

    /**
     * Held weakly so this connector does not keep the fragment alive.
     */
    private val fragmentWeak: WeakReference<Fragment> = WeakReference(fragment)

    private val fragment: Fragment?
        get() = fragmentWeak.get()

    private var serviceWeak: WeakReference<T>? = null
    private var fragmentLifecycleObserver: LifecycleObserver? = null
    private var connectorJob: Job? = null

    val service: T?
        get() = serviceWeak?.get()

    /**
     * Bind to the Service.
     *
     * The client will receive the [service] object through [onConnect] call with a [CoroutineScope]
     * bound to the lifecycle of the [Fragment]'s View.
     *
     * The listener will be disconnected from the service automatically when the
     * [Fragment]'s View goes into the [Lifecycle.State.DESTROYED] state.
     */
    public fun setUp(onConnect: ((CoroutineScope, T) -> Unit)?) {
        val fragment = this.fragment
        // No-op when the fragment is gone or setUp already ran. releaseConnection clears the
        // observer, so setUp can run again afterwards.
        if (fragment == null || fragmentLifecycleObserver != null) return

        val connection = createServiceConnection(onConnect)

        val observer = createLifecycleObserver(fragment, connection)

        // viewLifecycleOwner throws if the fragment's view does not exist yet.
        fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
        fragmentLifecycleObserver = observer
    }

    private fun createServiceConnection(onConnect: ((CoroutineScope, T) -> Unit)?): ServiceConnection {
        return object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Cancels the previous onConnect coroutine so only one runs per connection.
                connectorJob?.cancel()
                // If the fragment has been collected, the job stays null and onConnect never runs.
                connectorJob = fragment?.viewLifecycleScope?.launch {
                    // A reconnect while a service is still held does not call onConnect again.
                    // After onServiceDisconnected clears it, the next connection calls onConnect
                    // once more.
                    if (this@FragmentServiceConnector.service == null) {
                        // The service's onBind must return a LocalServiceBinder of the same type,
                        // otherwise this cast throws ClassCastException.
                        val binder = service as LocalServiceBinder<T>
                        val serviceInstance = binder.service

                        serviceWeak = WeakReference(serviceInstance)

                        onConnect?.invoke(this, serviceInstance)
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                serviceWeak = null
            }
        }
    }

    internal fun releaseConnection() {
        fragmentLifecycleObserver?.let {
            fragment?.viewLifecycleOwner?.lifecycle?.removeObserver(it)
            fragmentLifecycleObserver = null
        }
        serviceWeak = null
    }

    private fun createLifecycleObserver(
        fragment: Fragment,
        connection: ServiceConnection
    ): LifecycleObserver {
        return object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            private fun onCreate() {
                bind()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onStart() {
                bind()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private fun onDestroy() {
                // Unbinds first, then removes this observer through releaseConnection.
                fragment.requireContext().unbindService(connection)
                releaseConnection()
            }

            private fun bind() {
                // Without BIND_AUTO_CREATE, a connection only arrives while the service is already
                // running.
                fragment.requireContext().bindService(
                    Intent(fragment.requireContext(), serviceClass.java),
                    connection,
                    Context.BIND_IMPORTANT
                )
            }
        }
    }
}
