/*
 * Returns the hosting activity's view-model store on each call; invoking it before the fragment is
 * attached throws.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
        private val fragment: Fragment
    ) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
