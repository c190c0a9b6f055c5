/*
 * Returns the activity's ViewModelStore, so ViewModels obtained through it are kept in the
 * activity's store.
 */
package com.zenlevan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PurchaseValidationViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
