/*
 * Returns the same fragment it was built with on every call.
 */
package com.zenlevan.ui.workout.share

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
