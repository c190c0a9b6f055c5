/*
 * For each InternalFlow, starts InternalFlowDetailsActivity with that flow packed into the intent
 * extras, then dismisses the debug dialog.
 */
package com.zenlevan.ui.debug_mode

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zenlevan.domain.model.testania.InternalFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class FlowDetailsCollector(
    private val activity: AppCompatActivity,
    private val initializer: DebugMenuInitializer,
) : FlowCollector<InternalFlow> {

    override suspend fun emit(value: InternalFlow) {
        // Ends with a cancellation exception if the coroutine is no longer active.
        currentCoroutineContext().ensureActive()
        Intent(activity, InternalFlowDetailsActivity::class.java).apply {
            val extras = InternalFlowDetailsActivity.createBundle(value)
            putExtras(extras)
        }.also { activity.startActivity(it) }
        // Runs after startActivity, so the dialog closes only once the details screen has been
        // requested.
        initializer.debugDialog?.dismiss()
    }
}
