/*
 * Hands back the fragment passed to the constructor, unchanged, on each invocation.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.fragment.app.Fragment

class FragmentProducer(
        private val fragment: Fragment
    ) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
