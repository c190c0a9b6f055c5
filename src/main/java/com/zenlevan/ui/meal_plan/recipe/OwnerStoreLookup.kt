/*
 * Returns the view-model store of the lazily resolved owner; the first call resolves the owner and
 * later calls reuse it.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreLookup(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
    }
