/*
 * Returns the same stored fragment on every call, as a no-argument producer.
 */
package com.zenlevan.ui.settings.profile

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
