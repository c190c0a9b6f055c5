/*
 * Returns the owner's default view-model factory when the owner provides one, and the fragment's
 * default factory otherwise, with the owner obtained lazily.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactorySupplier(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // The owner is resolved through the Lazy on each call; the Lazy computes it only once.
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
