/*
 * Wraps the activity's default ViewModel factory in a no-argument function, for callers that take
 * a factory lambda.
 */
package com.zenlevan.ui.debug_mode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * [Function0], возвращающая фабрику [ViewModelProvider.Factory] активности по умолчанию.
 * */
class ProviderFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the activity property anew on every call.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
