/*
 * Shows a try-again error toast on the profile fragment for each emitted Unit signal.
 */
package com.zenlevan.ui.settings.profile

import common.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

class PersonalDetailsErrorCollector(private val fragment: ProfileFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Throws if the coroutine is cancelled, before the context is touched.
        currentCoroutineContext().ensureActive()
        ToastUtils.showError(fragment.requireContext(), R.string.personal_details_try_again)
    }
}
