/*
 * Dagger binding that supplies RateUsHelperImpl whenever a RateUsHelper is requested, so callers
 * depend only on the interface.
 */
package com.zenlevan.feature.feedback.di

import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl

import dagger.Binds
import dagger.Module

@Module
abstract class UtilsBindModule {

    @Binds
    abstract fun bindRateUsHelper(
        impl: RateUsHelperImpl
    ): RateUsHelper
}
