/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first invoke resolves the owner and
 * later calls reuse that same owner.
 */
package com.zenlevan.feature.reminder.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ReminderManagerFragmentViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
