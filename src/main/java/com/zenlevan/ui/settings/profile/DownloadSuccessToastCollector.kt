/*
 * A flow collector that calls ToastUtils.showSuccess with the personal-data-download string for
 * every value it receives.
 */
package com.zenlevan.ui.settings.profile

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

internal class DownloadSuccessToastCollector(
    private val context: Context
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // ensureActive throws CancellationException if the collecting coroutine is cancelled, so
        // no toast is shown after cancellation.
        currentCoroutineContext().ensureActive()

        ToastUtils.showSuccess(
            context,
            common.R.string.profile_successful_personal_data_download
        )
    }
}
