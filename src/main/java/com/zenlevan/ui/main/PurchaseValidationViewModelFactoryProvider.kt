/*
 * Hands out the activity's default ViewModelProvider.Factory whenever a ViewModel factory is
 * requested.
 */
package com.zenlevan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PurchaseValidationViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
