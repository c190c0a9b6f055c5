package com.zenlevan.receivers

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.domain.reminder.base.data.NotificationGroup
import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import com.zenlevan.workout.notification.TrainingNotificationStrategy
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.torravel.fitapps_notification.NotificationScheduler

/** The local reminders (NotificationScheduler over AlarmReceiver), from the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
abstract class ReminderReceiversJobsTest {

    protected val app = RuntimeEnvironment.getApplication()

    protected val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

class LocaleChangedReceiverJobTest : ReminderReceiversJobsTest() {
    /** The system's locale change reaches LocaleChangedReceiver, which names the reminders' channels in the new language. */
    @Test
    fun localeChangeRenamesTheReminderChannels() {
        TestHost.prepare()
        TestHost.startMain(app)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        TestHost.awaitUntil("the workout channel") { notifications.getNotificationChannel(NotificationGroup.WORKOUT.id) }
        assertEquals("Workout reminders", notifications.getNotificationChannel(NotificationGroup.WORKOUT.id).name)

        RuntimeEnvironment.setQualifiers("fr")
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        TestHost.awaitUntil("the French channel names") {
            notifications.getNotificationChannel(NotificationGroup.WORKOUT.id).name.takeIf { it == "Rappels d'entraînement" }
        }
        assertEquals("Rappels de jeûne", notifications.getNotificationChannel(NotificationGroup.FASTING.id).name)
    }
}

class AlarmReceiverJobTest : ReminderReceiversJobsTest() {
    /**
     * A user with a workout today (a plan set up on the server, paid for as in the plan tests): the training reminder's
     * alarm, as NotificationScheduler sets it, goes off; AlarmReceiver hands it to the scheduler, whose strategy posts
     * the reminder, which opens MainActivity.
     */
    @Test
    fun trainingAlarmPostsTheReminder() {
        TestHost.prepare()
        TestHost.signUp(app)
        TestHost.makePaid(listOf("plan", "workout_library"))
        call("POST", "user/plan/generate", """{"training_goal_id":1,"fitness_level":1,"training_days":[0,1,2,3,4,5,6],"equipment_group":1,"required_workout_types":[2]}""")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup()

        val scheduler = TestHost.singleton<NotificationScheduler>("provideNotificationSchedulerProvider")
        val training = TestHost.singleton<SupportedNotificationStrategy>("provideNotificationsListProvider").list
            .filterIsInstance<TrainingNotificationStrategy>().single()
        TestHost.awaitUntil("today's workout synced") { runBlocking { training.canShowNotification() }.takeIf { it } }
        runBlocking { scheduler.schedule(training) }
        // The alarm goes off: Android sends its PendingIntent.
        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        val reminderAlarms = { shadowOf(alarmManager).scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name } }
        val fired = reminderAlarms().single()
        fired.operation!!.send()

        val shown = TestHost.awaitUntil("the reminder") { shadowOf(notifications).allNotifications.singleOrNull { it.channelId == NotificationGroup.WORKOUT.id } }
        assertEquals("Time to work out", shadowOf(shown).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
        TestHost.awaitUntil("the reminder's next alarm") { reminderAlarms().singleOrNull()?.takeIf { it !== fired } }

        // A reboot, an app update and clock changes, broadcast as Android sends them (by action, to the receivers whose
        // manifest filter takes it): AlarmReceiver gets each, and the stored, enabled reminder (7:30 am) is set again.
        runBlocking { training.updateInfo(isEnabled = true, time = LocalTime.of(7, 30)) }
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED)) {
            reminderAlarms().forEach { alarmManager.cancel(it.operation!!) }
            app.sendBroadcast(Intent(action))
            TestHost.awaitUntil("the reminder set again after $action") {
                reminderAlarms().singleOrNull { Instant.ofEpochMilli(it.triggerAtMs).atZone(ZoneId.systemDefault()).toLocalTime() == LocalTime.of(7, 30) }
            }
        }
    }
}
