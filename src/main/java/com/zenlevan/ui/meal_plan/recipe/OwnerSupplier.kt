/*
 * Casts the producer's untyped result to a view-model store owner, which throws for a null or
 * non-owner value.
 */
package com.zenlevan.ui.meal_plan.recipe

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
        private val ownerProducer: () -> Any?
    ) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    }
