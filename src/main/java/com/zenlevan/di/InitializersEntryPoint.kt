/*
 * Lets code that Hilt does not inject read the multibound set of application initializers.
 */
package com.zenlevan.di

import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializersEntryPoint {

    /**
     * Suppressing wildcards keeps this type the same as the bound set's type.
     */
    val initializersSet: Set<@JvmSuppressWildcards (Application) -> Unit>
}
