/*
 * Shows a success toast for each Unit value emitted into it.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

class LaunchAndCollectCollector(private val context: Context) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Checks for cancellation first, so a cancelled collector throws here instead of showing a
        // toast.
        currentCoroutineContext().ensureActive()
        ToastUtils.showSuccess(context, "success")
    }

}
