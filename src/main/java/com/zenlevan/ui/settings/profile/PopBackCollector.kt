/*
 * A true value pops the navigation back stack, then clears the fragment's view model; false is
 * ignored.
 */
package com.zenlevan.ui.settings.profile

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class PopBackCollector(private val fragment: ProfileFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Cancelled collection throws here, before navigating.
        currentCoroutineContext().ensureActive()
        if (value) {
            fragment.findNavController().popBackStack()
            fragment.viewModel.clear()
        }
    }
}
