/*
 * Process-wide singleton that does the same started/stopped counting and weak resumed-activity
 * tracking. It also republishes each activity lifecycle callback as a Lifecycle.Event on a
 * SharedFlow. Events come from every activity and carry no reference to the one that produced
 * them. register can only be called inside this module, and it must run with the Application
 * before any state changes.
 */
package tech.torravel.fitapps_core_android.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.lang.ref.WeakReference

object ActiveActivityObserver {

    private var amountActivities: Int = 0
    private var activeActivityWeak: WeakReference<Activity>? = null

    private val _isForegroundFlow = MutableStateFlow(false)
    val isForegroundFlow: Flow<Boolean> = _isForegroundFlow.asStateFlow()

    /**
     * There is no replay, so collectors get only events emitted after they subscribe, and events
     * with no subscriber are lost. The unbounded extra buffer with DROP_OLDEST means a slow
     * collector never makes tryEmit fail.
     */
    private val _lifecycleEvent = MutableSharedFlow<Lifecycle.Event>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val lifecycleEvent: SharedFlow<Lifecycle.Event> = _lifecycleEvent.asSharedFlow()

    fun isForeground(): Boolean = amountActivities > 0
    fun isBackground(): Boolean = !isForeground()

    private fun setAmountActivities(value: Int) {
        amountActivities = value
        _isForegroundFlow.value = isForeground()
    }

    fun getActiveActivity(): Activity? = activeActivityWeak?.get()

    internal fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(listener)
    }

    private val listener: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                _lifecycleEvent.tryEmit(Lifecycle.Event.ON_CREATE)
            }

            override fun onActivityResumed(activity: Activity) {
                // Kept after pause or stop; only the next resume replaces it.
                activeActivityWeak = WeakReference(activity)
                _lifecycleEvent.tryEmit(Lifecycle.Event.ON_RESUME)
            }

            override fun onActivityPaused(activity: Activity) {
                _lifecycleEvent.tryEmit(Lifecycle.Event.ON_PAUSE)
            }

            override fun onActivityStarted(activity: Activity) {
                // ON_START is emitted after the increment and ON_STOP before the decrement, so for
                // both events the count still includes that activity.
                setAmountActivities(amountActivities + 1)
                _lifecycleEvent.tryEmit(Lifecycle.Event.ON_START)
            }

            override fun onActivityStopped(activity: Activity) {
                _lifecycleEvent.tryEmit(Lifecycle.Event.ON_STOP)
                setAmountActivities(amountActivities - 1)
            }

            override fun onActivityDestroyed(activity: Activity) {
                _lifecycleEvent.tryEmit(Lifecycle.Event.ON_DESTROY)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }
}
