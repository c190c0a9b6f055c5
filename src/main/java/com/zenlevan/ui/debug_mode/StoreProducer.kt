/*
 * Wraps the activity's ViewModelStore in a no-argument function that returns the store.
 */
package com.zenlevan.ui.debug_mode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [Function0], возвращающая хранилище [ViewModelStore] активности.
 * */
class StoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Read from the activity on every call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
