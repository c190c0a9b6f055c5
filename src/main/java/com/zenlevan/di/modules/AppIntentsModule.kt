/*
 * Dagger module that supplies the injected AppIntentsImpl wherever the AppIntents interface is
 * requested.
 */
package com.zenlevan.di.modules

import com.zenlevan.util.shortcuts.AppIntents
import com.zenlevan.util.shortcuts.AppIntentsImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AppIntentsModule {

    @Binds
    abstract fun bindAppIntents(
        appIntents: AppIntentsImpl
    ): AppIntents
}
