/*
 * Reacts to each save-success signal by showing a success toast and moving the screen state to the
 * consent step.
 */
package com.zenlevan.ui.settings.set_email

import android.content.Context
import androidx.compose.runtime.MutableState
import common.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

class SuccessToastCollector(
    private val context: Context,
    private val screenState: MutableState<EmailScreenType>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Checking cancellation first means a cancelled collector shows no toast.
        currentCoroutineContext().ensureActive()

        ToastUtils.showSuccess(context, R.string.set_email_success)
        screenState.value = EmailScreenType.CONSENT
    }
}
