/*
 * A flow collector that opens EditRemoteConfigActivity each time a Unit value is emitted, first
 * checking that collection is still active.
 */
package com.zenlevan.ui.debug_mode

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zenlevan.ui.debug_mode.remote_config.EditRemoteConfigActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class EditRemoteConfigCollector<T>(
    private val activity: AppCompatActivity,
    private val initializer: DebugMenuInitializer,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // A value that is not Unit throws ClassCastException here and ends the collection.
        value as Unit
        // The intent's context is initializer.activity, but the collector's own activity starts
        // it.
        activity.startActivity(Intent(initializer.activity, EditRemoteConfigActivity::class.java))
    }
}
