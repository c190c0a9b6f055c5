package tech.torravel.fitapps_notification.strategy.management_support

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo
import tech.torravel.fitapps_notification.data.ScheduleInfo
import tech.torravel.fitapps_notification.strategy.NotificationStrategy

@RequiresApi(Build.VERSION_CODES.O)
abstract class ManageNotificationStrategy<T : NotificationStrategyInfo>(
    protected val prefs: NotificationPreferences,
    private val infoClass: Class<T>
) : NotificationStrategy() {

    /** Id of strategy. Must be unique in your project **/
    abstract override val id: Int

    /** Title of strategy on settings screen */
    @get:StringRes
    abstract val settingsTitleRes: Int

    /** Description of strategy on settings screen */
    @get:StringRes
    abstract val settingsDescriptionRes: Int

    /** Position of strategy on settings screen (lower numbers will be displayed higher) */
    abstract val settingsPosition: Int

    /**
     * Serializes read-modify-write of the stored info so concurrent updates do not overwrite each
     * other.
     */
    protected val updateInfoMutex = Mutex()

    protected open val useExact = true

    /**
     * @return time in [Instant.toEpochMilli] format
     * if return value is [UNDEFINED_TIME] - we do not include notification
     */
    abstract suspend fun getTimeMillis(): Long

    override suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo? {
        val time = getTimeMillis()
        // No time means no alarm: null is returned and nothing is set.
        if (time == UNDEFINED_TIME) return null
        // Inexact alarms are used when exact ones are turned off or, on Android 12 (API 31) and
        // later, when the app may not schedule exact alarms. The SDK check short-circuits first,
        // so canScheduleExactAlarms is only called where it exists.
        if (!useExact || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && !alarmManager.canScheduleExactAlarms()
        ) {
            if (allowWhileIdle) {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent
                )
            } else {
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent
                )
            }
        } else {
            if (allowWhileIdle) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent
                )
            }
        }
        return ScheduleInfo.Exact(strategyId, allowWhileIdle, time)
    }

    /**
     * @return info about an enabled state of strategy
     * if true - the strategy can show notifications
     * if false - no one notification won't be shown
     */
    override suspend fun canShowNotification(): Boolean {
        return getInfoOrDefault().isEnabled
    }

    /**
     * Set default strategy info if no one
     * [NotificationStrategyInfo] is initialized for this strategy yet
     *
     * @param info to set if no one is currently set
     */
    suspend fun setDefaultInfo(info: T) {
        // Keeps any stored info; only an empty slot gets the default.
        if (getInfo() != null) return
        setInfo(info)
    }

    suspend fun getInfo(): T? {
        // Preference access runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            prefs.getStrategyInfo(this@ManageNotificationStrategy, infoClass)
        }
    }

    suspend fun getInfoOrDefault(): T {
        // The default is returned but not saved, so it is rebuilt on every call until setInfo
        // stores something.
        return getInfo() ?: provideDefaultInfo()
    }

    /**
     * Provide default values for strategy
     * Will be used by [getInfoOrDefault] when
     * there are no current info saved for strategy
     */
    abstract fun provideDefaultInfo(): T

    protected suspend fun setInfo(info: T) {
        withContext(Dispatchers.IO) {
            prefs.putStrategyInfo(this@ManageNotificationStrategy, info, infoClass)
        }
    }

    companion object {
        const val UNDEFINED_TIME = -1L
    }
}
