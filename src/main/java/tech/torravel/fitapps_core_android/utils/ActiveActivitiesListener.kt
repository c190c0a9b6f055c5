/*
 * Tracks whether the app has any started activity by counting onActivityStarted against
 * onActivityStopped once register has been called with the Application. The count drives
 * isForeground and a StateFlow that mirrors it. The most recently resumed activity is held weakly
 * for getActiveActivity. Nothing is tracked until register runs.
 */
package tech.torravel.fitapps_core_android.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.lang.ref.WeakReference

@Deprecated("use ActiveActivityObserver instead", ReplaceWith("ActiveActivityObserver"))
class ActiveActivitiesListener {

    /**
     * Started minus stopped. For example, A starts (1), B starts (2), A stops (1), and the app
     * stays in the foreground.
     */
    private var amountActivities: Int = 0
    private var activeActivityWeak: WeakReference<Activity>? = null

    private val _isForegroundFlow = MutableStateFlow(false)
    val isForegroundFlow: Flow<Boolean> = _isForegroundFlow.asStateFlow()

    fun isForeground(): Boolean = amountActivities > 0
    fun isBackground(): Boolean = !isForeground()

    private fun setAmountActivities(value: Int) {
        amountActivities = value
        // StateFlow drops equal values, so collectors see only foreground and background
        // transitions, not every change in the count.
        _isForegroundFlow.value = isForeground()
    }

    fun getActiveActivity(): Activity? = activeActivityWeak?.get()

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(listener)
    }

    private val listener: Application.ActivityLifecycleCallbacks = object :
        Application.ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            // This is not cleared on pause or stop, so getActiveActivity may return an activity
            // that is no longer resumed until another one resumes or it is collected.
            activeActivityWeak = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            setAmountActivities(amountActivities + 1)
        }

        override fun onActivityStopped(activity: Activity) {
            setAmountActivities(amountActivities - 1)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    @Deprecated("use isForegroundFlow", ReplaceWith("isForegroundFlow"))
    fun createIsForegroundFlow(): Flow<Boolean> = isForegroundFlow
}
