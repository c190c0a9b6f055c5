/*
 * Opens the plan screen and then shows a success toast for every emitted value. The value's
 * contents are ignored.
 */
package com.zenlevan.ui.plan.plan_setup

import android.content.Context
import common.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

internal class PlanSetupOpenPlanCollector<T>(
    private val openPlanScreen: () -> Unit,
    private val context: Context,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws if the collecting coroutine was cancelled, so neither the navigation nor the
        // toast runs after cancellation.
        currentCoroutineContext().ensureActive()
        openPlanScreen()
        ToastUtils.showSuccess(context, R.string.plan_updated)
    }
}
