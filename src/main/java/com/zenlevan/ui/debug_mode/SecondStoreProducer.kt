/*
 * Hands out the activity's ViewModelStore through a no-argument function, matching StoreProducer.
 */
package com.zenlevan.ui.debug_mode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Вторая [Function0], возвращающая хранилище [ViewModelStore] активности.
 * */
class SecondStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Looked up on each call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
