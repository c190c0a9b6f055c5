package com.zenlevan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityStoreProvider5(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    /**
     * Same as MainActivityStoreProvider2: ViewModels are kept in the activity's store.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
