/*
 * Calls the wrapped producer on every invoke, without caching the returned owner.
 */
package com.zenlevan.ui.settings.profile

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
