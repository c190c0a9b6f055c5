/*
 * Provides a single PoliciesPrefsManager per singleton component, built on the application context
 * rather than a screen's, so every interactor reads and writes the same stored preferences.
 */
package com.zenlevan.policies.di

import android.content.Context
import com.zenlevan.policies.prefs.PoliciesPrefsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataSourceModule {

    @Provides
    @Singleton
    fun providePoliciesPrefsManager(
        @ApplicationContext context: Context,
    ): PoliciesPrefsManager = PoliciesPrefsManager(context = context)
}
