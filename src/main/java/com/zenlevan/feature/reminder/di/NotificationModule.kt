/*
 * Dagger module that builds notification helpers from the application context rather than an
 * activity context.
 */
package com.zenlevan.feature.reminder.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import tech.torravel.fitapps_notification.data.NotificationPreferences

@Module
class NotificationModule {

    @Singleton
    @Provides
    fun provideNotificationPreferences(@ApplicationContext context: Context): NotificationPreferences =
        NotificationPreferences(context)

    @Provides
    fun provideNotificationManagerCompat(@ApplicationContext context: Context) =
        NotificationManagerCompat.from(context)
}
