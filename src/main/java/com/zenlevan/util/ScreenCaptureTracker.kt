/*
 * Reports a screenshot_created analytics event when the user takes a screenshot of a given
 * activity on Android 14 and later. setUp must be called first to store the activity and attach
 * this object to a lifecycle. The callback is then registered in onStart and removed in onStop, so
 * events are only reported while the activity is started.
 */
package com.zenlevan.util

import android.app.Activity
import android.app.Activity.ScreenCaptureCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.SdkVersion
import javax.inject.Inject

class ScreenCaptureTracker @Inject constructor(
    private val analyticsTracker: FCAnalytics,
) : DefaultLifecycleObserver {

    /**
     * Stays null below Android 14, where ScreenCaptureCallback does not exist, and onStart and
     * onStop then do nothing.
     */
    private val screenCaptureCallback = if (SdkVersion.isAtLeastAndroid14()) {
        ScreenCaptureCallback {
            analyticsTracker.trackEvent(event = "screenshot_created")
        }
    } else {
        null
    }

    private var activity: Activity? = null

    fun setUp(
        activity: Activity,
        lifecycle: Lifecycle,
    ) {
        this.activity = activity
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        activity?.let { activity ->
            screenCaptureCallback?.let { callback ->
                if (SdkVersion.isAtLeastAndroid14()) {
                    activity.registerScreenCaptureCallback(
                        activity.mainExecutor,
                        callback
                    )
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        activity?.let { activity ->
            screenCaptureCallback?.let { callback ->
                if (SdkVersion.isAtLeastAndroid14()) {
                    activity.unregisterScreenCaptureCallback(callback)
                }
            }
        }
    }
}
