/*
 * Looks the requested class up in an injected map of creators and calls the one it finds, giving
 * ViewModelProvider a new auth view model on each call.
 */
package com.zenlevan.di.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * Creates the login-flow view models from [AuthViewModelsModule.ViewModelMap].
 */
class AuthViewModelFactory @Inject internal constructor(
    private val viewModels: AuthViewModelsModule.ViewModelMap,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup is by exact class: a class missing from the map, subclasses included, throws
        // IllegalArgumentException.
        val creator = viewModels.creators[modelClass]
            ?: throw IllegalArgumentException("No auth view model for ${modelClass.name}")
        // The cast holds because each key's creator builds that same class.
        return creator() as T
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AuthViewModelFactoryEntryPoint {
        fun getAuthViewModelFactory(): AuthViewModelFactory
    }
}
