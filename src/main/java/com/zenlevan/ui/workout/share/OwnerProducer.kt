/*
 * Wraps an owner-producing function and passes each call straight through to it.
 */
package com.zenlevan.ui.workout.share

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
