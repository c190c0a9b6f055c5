/*
 * Receives Unit signals and shows a success toast on the profile fragment's context for each one.
 */
package com.zenlevan.ui.settings.profile

import common.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

class PersonalDataDownloadedCollector(private val fragment: ProfileFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Throws CancellationException if the collecting coroutine was cancelled, so no toast
        // appears.
        currentCoroutineContext().ensureActive()
        ToastUtils.showSuccess(fragment.requireContext(), R.string.profile_successful_personal_data_download)
    }
}
