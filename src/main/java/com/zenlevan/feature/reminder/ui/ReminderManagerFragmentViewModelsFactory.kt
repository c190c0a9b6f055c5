/*
 * Resolves the ViewModelProvider.Factory used when a ViewModel is created, reading the owner
 * through a Lazy at call time, as the extras supplier does.
 */
package com.zenlevan.feature.reminder.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

// Supplies the owner's default factory, falling back to the fragment's own.
class ReminderManagerFragmentViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe cast
        // yield null, so the fragment's own factory is returned.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
