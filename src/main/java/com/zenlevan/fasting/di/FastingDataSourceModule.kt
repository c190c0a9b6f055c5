/*
 * Supplies the fasting database, repository and preferences as @Singleton bindings, each built
 * from the application context. The repository provider takes the database binding as a parameter.
 * Dagger therefore creates the database first, and the repository and every other consumer share
 * that one instance within the component.
 */
package com.zenlevan.fasting.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.torravel.fitapps_fasting.data.repository.FastingRepository

@Module
object FastingDataSourceModule {

    @Provides
    @Singleton
    fun provideFastingDatabase(@ApplicationContext context: Context): FastingDatabase {
        return FastingDatabase.createInstance(context)
    }

    @Provides
    @Singleton
    fun provideFastingRepository(
        @ApplicationContext context: Context,
        fastingDatabase: FastingDatabase
    ): FastingRepository {
        return FastingRepository(context, fastingDatabase)
    }

    @Provides
    @Singleton
    fun provideFastingPreferences(@ApplicationContext context: Context): FastingPreferences {
        return FastingPreferences(context)
    }

}
