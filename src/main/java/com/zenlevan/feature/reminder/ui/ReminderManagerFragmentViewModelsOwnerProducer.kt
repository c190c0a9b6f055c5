/*
 * Supplier that always returns the fragment it was built with, so it can serve as a
 * ViewModelStoreOwner producer.
 */
package com.zenlevan.feature.reminder.ui

import androidx.fragment.app.Fragment

class ReminderManagerFragmentViewModelsOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
