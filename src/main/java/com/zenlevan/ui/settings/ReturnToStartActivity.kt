/*
 * Function object that launches StartActivity with an intent from createIntentWithClear, then
 * finishes the hosting activity if one is attached.
 */
package com.zenlevan.ui.settings

import com.zenlevan.ui.onboarding.start.StartActivity

internal class ReturnToStartActivity(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached, so invoke only while it is attached.
        val context = fragment.requireContext()
        val intent = StartActivity.createIntentWithClear(context)
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }
}
