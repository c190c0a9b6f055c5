/*
 * Supplies Hilt with the plan database, built from the application context and, through
 * @Singleton, created once and shared by every injection.
 */
package com.zenlevan.plan.di

import android.content.Context
import com.zenlevan.plan.data.db.PlanDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal class DataSourceModule {
    @Singleton
    @Provides
    fun providePlanDatabase(
        @ApplicationContext context: Context,
    ): PlanDatabase = PlanDatabase.createInstance(context)
}
