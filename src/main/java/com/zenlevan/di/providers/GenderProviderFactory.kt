/*
 * Chooses between two injected providers by the isMale flag, calling get on the chosen provider at
 * each create.
 */
package com.zenlevan.di.providers

import javax.inject.Provider

abstract class GenderProviderFactory<T> {

    abstract val femaleProvider: Provider<out T>

    abstract val maleProvider: Provider<out T>

    fun create(isMale: Boolean): T {
        return when (isMale) {
            true -> maleProvider.get()
            false -> femaleProvider.get()
        }
    }
}
