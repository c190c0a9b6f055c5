/*
 * Returns the hosting activity's default view-model factory, looked up again on every call, so the
 * fragment must be attached.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
        private val fragment: Fragment
    ) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
