/*
 * Registers the notification stack in the dependency graph. The three notification strategies are
 * bundled into one singleton SupportedNotificationStrategy. Its list goes to the singleton
 * NotificationScheduler, along with AlarmReceiver's class and a handler that routes coroutine
 * failures to GlobalExceptionLogger. NotificationHelper is created anew for each injection, with
 * MainActivity's class and a lambda that fetches an auth token on demand. Preferences and the
 * scheduler are scoped as singletons, while the manager and helper are not.
 */
package com.zenlevan.di.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy
import com.zenlevan.fasting.notification.strategy.EndFastingNotificationStrategy
import com.zenlevan.fasting.notification.strategy.StartFastingNotificationStrategy
import com.zenlevan.receivers.AlarmReceiver
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor
import com.zenlevan.workout.notification.TrainingNotificationStrategy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_notification.NotificationScheduler
import tech.torravel.fitapps_notification.data.NotificationPreferences

@Suppress("unused")
@Module
class NotificationModule {

    /**
     * Unscoped, so each injection calls NotificationManagerCompat.from again with the application
     * context.
     */
    @Provides
    fun provideNotificationManagerCompat(
        @ApplicationContext context: Context
    ): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    @Singleton
    @Provides
    fun provideNotificationPreferences(
        @ApplicationContext context: Context
    ): NotificationPreferences {
        return NotificationPreferences(context)
    }

    @Singleton
    @Provides
    fun provideNotificationsList(
        trainingNotificationStrategy: TrainingNotificationStrategy,
        startFastingNotificationStrategy: StartFastingNotificationStrategy,
        endFastingNotificationStrategy: EndFastingNotificationStrategy
    ): SupportedNotificationStrategy {
        return SupportedNotificationStrategy(
            listOf(
                trainingNotificationStrategy,
                startFastingNotificationStrategy,
                endFastingNotificationStrategy
            )
        )
    }

    @Singleton
    @Provides
    fun provideNotificationScheduler(
        @ApplicationContext context: Context,
        notificationList: SupportedNotificationStrategy
    ): NotificationScheduler {
        return NotificationScheduler(
            AlarmReceiver::class,
            context,
            notificationList.list,
            CoroutineExceptionHandler { _, e ->
                GlobalExceptionLogger.logException(e)
            }
        )
    }

    @Provides
    fun provideNotificationHelper(
        analyticsTracker: FCAnalytics,
        authTokenInteractor: GetAuthTokenInteractor
    ): NotificationHelper {
        // The token lookup is deferred. authTokenInteractor runs only when the helper calls this
        // lambda, not when the helper is provided.
        return NotificationHelper(analyticsTracker, MainActivity::class.java) {
            authTokenInteractor.invoke()
        }
    }

    companion object {
        const val NOTIFICATION_STRATEGY_LIST = "notification_strategy_list"
    }
}
