/*
 * Pulls the initializer set from Hilt's singleton component through its entry point.
 */
package com.zenlevan.di

import android.app.Application
import dagger.hilt.EntryPoints

fun initializers(application: Application): Set<(Application) -> Unit> =
    EntryPoints.get(application, InitializersEntryPoint::class.java).initializersSet
