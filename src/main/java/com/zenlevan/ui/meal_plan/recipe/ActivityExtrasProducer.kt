/*
 * Supplies creation extras for a view model, using the optional producer's result first and the
 * hosting activity's default extras otherwise.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val factory = extrasProducer?.invoke()
            // requireActivity throws IllegalStateException while the fragment is not attached to
            // an activity.
            return factory ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
