/*
 * A flow collector that, for each Boolean emission, starts MainActivity and then finishes the
 * current activity.
 */
package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import com.zenlevan.ui.main.MainActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class UserRegisteredCollector<T>(
    private val activity: AppCompatActivity,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // The Boolean is only cast and never read, so the intent always gets true whatever value
        // was emitted.
        value as Boolean
        MainActivity.createIntent(activity, true).also { intent ->
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
