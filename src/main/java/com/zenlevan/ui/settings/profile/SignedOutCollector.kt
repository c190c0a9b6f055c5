/*
 * A null user means signed out: it launches StartActivity via a clearing intent and finishes the
 * host activity; non-null values are ignored.
 */
package com.zenlevan.ui.settings.profile

import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.user.model.User
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class SignedOutCollector(private val fragment: ProfileFragment) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        currentCoroutineContext().ensureActive()
        if (value == null) {
            with(fragment) {
                startActivity(StartActivity.createIntentWithClear(requireContext()))
                // Skipped when the fragment has no host activity.
                activity?.finish()
            }
        }
    }
}
