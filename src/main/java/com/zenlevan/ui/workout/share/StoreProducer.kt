/*
 * Resolves the lazy owner on each call and returns its ViewModelStore, initializing the owner on
 * first use.
 */
package com.zenlevan.ui.workout.share

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
