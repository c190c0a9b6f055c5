/*
 * Returns the activity's view-model store on each call, so models obtained through it are scoped
 * to that activity.
 */
package com.zenlevan.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WorkoutViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
