/*
 * A flow collector that starts MainActivity with the intent from createIntentWithClear each time a
 * Unit value is emitted, first checking that the coroutine is still active.
 */
package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import com.zenlevan.ui.main.MainActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class OpenMainActivityCollector<T>(
    private val activity: AppCompatActivity,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        value as Unit
        activity.startActivity(MainActivity.createIntentWithClear(activity))
    }
}
