/*
 * Helpers for dependency wiring: one pairs a ViewModel class with a Provider, and the other builds
 * the network logging interceptor.
 */
package com.zenlevan.di

import androidx.lifecycle.ViewModel
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.internal.platform.Platform

object DiUtils {

    /**
     * The reified type supplies the class key, and each Provider.get() calls the lambda again.
     */
    inline fun <reified VM : ViewModel> providerOf(noinline provider: () -> VM): Pair<Class<VM>, Provider<VM>> =
        VM::class.java to Provider { provider() }

    fun getLoggingInterceptor(): Interceptor {
        val logger = LoggingInterceptor.Builder()
            .setLevel(Level.NONE)
            .log(Platform.INFO)
            .tag("NETWORK")
            .build()
        return logger
    }
}
