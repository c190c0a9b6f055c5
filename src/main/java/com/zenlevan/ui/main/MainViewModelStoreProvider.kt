package com.zenlevan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    /**
     * Same as PurchaseValidationViewModelStoreProvider: ViewModels are kept in the activity's
     * store.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
