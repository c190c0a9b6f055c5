/*
 * Abstracts the step notification so the module can build it and later refresh it with the day's
 * steps in the user's units.
 */
package tech.torravel.fitapps_step_tracker

import android.app.Notification
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps
import tech.torravel.fitapps_userfields.model.Units

interface IPedometerNotificationHelper {
    val notificationId: Int

    suspend fun updateNotification(dailySteps: DailySteps, units: Units)

    fun buildNotification(): Notification
}
