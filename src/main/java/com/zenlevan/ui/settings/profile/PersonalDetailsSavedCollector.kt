/*
 * Shows a success toast for each emitted pair; the pair's contents are ignored, only its arrival
 * matters.
 */
package com.zenlevan.ui.settings.profile

import common.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

class PersonalDetailsSavedCollector(private val fragment: ProfileFragment) : FlowCollector<Pair<Any?, Any?>> {

    override suspend fun emit(value: Pair<Any?, Any?>) {
        // Cancellation stops here before any toast is shown.
        currentCoroutineContext().ensureActive()
        ToastUtils.showSuccess(fragment.requireContext(), R.string.personal_details_successful_update)
    }
}
