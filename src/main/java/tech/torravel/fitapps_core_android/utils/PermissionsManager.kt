/*
 * Turns the activity-based runtime permission API into suspend functions. A lifecycle observer
 * holds a weak reference to the resumed activity and hands it to coroutines waiting in
 * awaitActivity. requestPermissions registers one channel per request code. The host activity must
 * forward its results to onRequestPermissionsResult, which sends the granted names to that
 * channel. attachToLifecycle must run before a request can find an activity.
 */
package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.Channel
import java.lang.ref.WeakReference

class PermissionsManager(
    private val context: Context,
) {

    /**
     * This is set only between ON_RESUME and ON_PAUSE, so null means no activity is currently
     * resumed.
     */
    private var weekActivity: WeakReference<AppCompatActivity>? = null
    /**
     * Each request takes the current value and increments it, so concurrent requests get distinct
     * codes.
     */
    private var lastRequestCode: Int = 1111
    private val permissionChannels = LinkedHashMap<Int, Channel<List<String>>>()
    /**
     * This is a rendezvous channel: trySend on resume succeeds only if a coroutine is already
     * suspended waiting for an activity.
     */
    private val activityChannel = Channel<AppCompatActivity>()
    private val lifecycleEventObserver = LifecycleEventObserver { source, event ->
        activityLifecycleChanged(source, event)
    }

    fun attachToLifecycle(activity: AppCompatActivity) {
        weekActivity?.get()?.lifecycle?.removeObserver(lifecycleEventObserver)
        activity.lifecycle.addObserver(lifecycleEventObserver)
    }

    suspend fun requestPermissions(
        permissions: Array<String>,
        onPermissionRequest: (() -> Unit)? = null,
        onPermissionResult: ((granted: Boolean) -> Unit)? = null,
    ): Boolean {
        // When everything is already granted, it returns true without prompting and without
        // calling either callback.
        if (isPermissionsGranted(*permissions)) return true

        val requestCode = lastRequestCode++
        val resultChannel = Channel<List<String>>()
            .also { permissionChannels[requestCode] = it }

        onPermissionRequest?.invoke()

        // Waits until an activity is resumed if none is currently attached
        val activity = awaitActivity()

        ActivityCompat.requestPermissions(activity, permissions, requestCode)

        return try {
            // The result counts as granted only if the granted list equals the requested array in
            // the same order. For example, requesting [A, B] with only A granted yields [A], which
            // gives false.
            val result = resultChannel.receive()

            (result == permissions.toList()).also {
                onPermissionResult?.invoke(it)
            }
        } finally {
            // The channel is removed even on cancellation, so a result that arrives later for this
            // code is dropped.
            permissionChannels.remove(requestCode)
        }
    }

    fun isPermissionsGranted(vararg permissions: String): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Returns null when no activity is resumed, rather than suspending.
     */
    fun shouldShowRequestPermissionRationale(permission: String): Boolean? {
        val activity = weekActivity?.get()

        return activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
        }
    }

    /**
     * Unlike the non-suspending variant, this waits for an activity to resume.
     */
    suspend fun shouldShowRequestPermissionRationaleAsync(permission: String): Boolean {
        val activity = awaitActivity()

        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Pairs each permission with its grant result by position and keeps only the granted
        // names, in their original order.
        val result = permissions.zip(grantResults.toTypedArray())
            .filter { (_, result) -> result == PackageManager.PERMISSION_GRANTED }
            .map { (permission) -> permission }

        // The hand-off succeeds only while requestPermissions is suspended in receive; codes with
        // no registered channel are ignored.
        permissionChannels[requestCode]?.trySend(result)
    }

    private suspend fun awaitActivity(): AppCompatActivity {
        return weekActivity?.get() ?: activityChannel.receive()
    }

    private fun activityLifecycleChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The cast relies on the observer being added only through attachToLifecycle, which takes
        // an AppCompatActivity.
        val activity = source as AppCompatActivity

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                weekActivity = WeakReference(activity)
                activityChannel.trySend(activity)
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Clearing the reference makes later requests wait for the next resume instead of
                // using a paused activity.
                weekActivity = null
            }
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(lifecycleEventObserver)
            }
            else -> {}
        }
    }
}
