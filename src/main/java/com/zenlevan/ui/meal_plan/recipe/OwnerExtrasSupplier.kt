/*
 * Yields creation extras by trying the optional producer, then the lazily resolved owner's
 * defaults, and finally empty extras when the owner exposes no defaults.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasSupplier(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val factory = extrasProducer?.invoke()
            if (factory != null) return factory
            // An explicit non-null result from the producer returns early, so the lazy owner is
            // never forced in that case.
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
