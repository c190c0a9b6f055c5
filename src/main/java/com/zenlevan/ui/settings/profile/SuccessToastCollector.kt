/*
 * A flow collector that calls ToastUtils.showSuccess with the update-success string for every
 * value it receives.
 */
package com.zenlevan.ui.settings.profile

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

internal class SuccessToastCollector(
    private val context: Context
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // A cancelled collecting coroutine throws CancellationException here, before any toast is
        // shown.
        currentCoroutineContext().ensureActive()

        ToastUtils.showSuccess(context, common.R.string.personal_details_successful_update)
    }
}
