package com.zenlevan.di

import android.app.Application
import dagger.hilt.EntryPoints

/**
 * This needs a Hilt-enabled Application. The order of the returned set is not guaranteed.
 */
fun <T : Application> T.initializers(): Set<(Application) -> Unit> =
    EntryPoints.get(this, InitializersEntryPoint::class.java).initializersSet
