/*
 * Supplies CreationExtras for building a ViewModel: the given producer's extras when a producer is
 * set, otherwise the activity's default creation extras.
 */
package com.zenlevan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PurchaseValidationViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
