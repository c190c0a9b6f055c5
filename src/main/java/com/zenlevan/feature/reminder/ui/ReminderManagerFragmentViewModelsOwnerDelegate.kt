/*
 * Supplier of a ViewModelStoreOwner that calls the given producer again on every invoke and caches
 * nothing.
 */
package com.zenlevan.feature.reminder.ui

import androidx.lifecycle.ViewModelStoreOwner

class ReminderManagerFragmentViewModelsOwnerDelegate(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
