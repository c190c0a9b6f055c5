/*
 * Resolves the CreationExtras used when a ViewModel is created. Each call to invoke runs the
 * producer again and turns to the owner only as a fallback.
 */
package com.zenlevan.feature.reminder.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0

// Supplies creation extras: the producer's if given, else the owner's defaults, else empty.
class ReminderManagerFragmentViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer()
            if (extras != null) {
                return extras
            }
        }
        // Reading the lazy value here resolves the owner on first use, so a call that returns the
        // producer's extras never triggers that resolution.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
