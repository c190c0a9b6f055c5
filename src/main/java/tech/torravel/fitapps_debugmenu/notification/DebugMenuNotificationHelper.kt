/*
 * Posts an ongoing, silent notification whose taps reopen a given activity with an action string,
 * and turns that action back into a call on a BaseDebugMenuInitializer. showNotification creates
 * the channel, remembers the activity class and posts the notification. onNewIntent maps an
 * incoming intent's action to opening the debug menu or to one of the initializer's optional
 * callbacks. cancel removes the notification only for the class that last posted it. A single
 * instance is shared through getInstance.
 */
package tech.torravel.fitapps_debugmenu.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.TypedValue

import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import kotlin.reflect.KClass

import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class DebugMenuNotificationHelper private constructor(private val context: Context) {

    /**
     * Set by showNotification; while it is null, cancel never removes anything.
     */
    private var activityClass: KClass<out AppCompatActivity>? = null

    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    private val isDebuggable: Boolean
        get() = DebugUtils.isDebugModeEnable(context)

    fun showNotification(activityClass: KClass<out AppCompatActivity>) {
        // Outside debug mode nothing is posted and activityClass keeps its old value.
        if (isDebuggable) {
            // The channel must exist before notify; creating it again with the same ID keeps the
            // settings it already has.
            createChannel()
            this.activityClass = activityClass

            val openDebugMenuPendingIntent = createIntent(activityClass, ACTION_OPEN_DEBUG_MENU)

            // Resolves the theme's colorPrimary to a color int; if the attribute is missing, data
            // stays 0.
            val color = TypedValue().apply {
                context.theme.resolveAttribute(R.attr.colorPrimary, this, true)
            }.data

            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon)
                .setLocalOnly(true)
                .setColor(color)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Open debug menu")
                .setGroup(NOTIFICATION_GROUP)
                .setContentIntent(openDebugMenuPendingIntent)
            if (DebugUtils.isDebuggable(context)) {
                // User actions are added only for debuggable builds
                notificationBuilder.addAction(
                    createAction(activityClass, ACTION_RESET_USER, "Reset user")
                )
                notificationBuilder.addAction(
                    createAction(activityClass, ACTION_RESISTER_NEW_USER, "Register empty user")
                )
            }
            // The fixed ID makes a repeated call replace the posted notification, and
            // setOnlyAlertOnce keeps that update silent.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    /**
     * A class other than the one last shown leaves the notification in place.
     */
    fun cancel(activityClass: KClass<out AppCompatActivity>) {
        if (this.activityClass == activityClass) {
            notificationManager.cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Intents with a null or unknown action are ignored, as is everything outside debug mode;
     * unset callbacks are skipped.
     */
    fun onNewIntent(intent: Intent, debugMenuInitializer: BaseDebugMenuInitializer) {
        if (isDebuggable) {
            when (intent.action) {
                ACTION_OPEN_DEBUG_MENU -> {
                    debugMenuInitializer.openDebugMenu()
                }
                ACTION_RESET_USER -> {
                    debugMenuInitializer.onResetUserClicked?.invoke()
                }
                ACTION_RESISTER_NEW_USER -> {
                    debugMenuInitializer.onRegisterEmptyUserClicked?.invoke()
                }
            }
        }
    }

    private fun createChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Debug Menu",
            NotificationManager.IMPORTANCE_LOW
        )

        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.setShowBadge(false)

        // If the system service is unavailable, the safe call skips channel creation.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    private fun createAction(
        activityClass: KClass<out AppCompatActivity>,
        action: String,
        title: String
    ): NotificationCompat.Action {
        val intent = createIntent(activityClass, action)

        return NotificationCompat.Action(
            null,
            title,
            intent
        )
    }

    private fun createIntent(activityClass: KClass<out AppCompatActivity>, action: String): PendingIntent {
        val intent = Intent(context, activityClass.java)
        intent.action = action

        // All three intents share request code 1, but PendingIntents are matched with
        // Intent.filterEquals, which compares the action, so each action gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes a matching one.
        return PendingIntent.getActivity(
            context,
            1,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {

        private const val CHANNEL_ID = "debug_channel"
        private const val NOTIFICATION_ID = 345

        private const val NOTIFICATION_GROUP = "debug_menu"

        private const val ACTION_OPEN_DEBUG_MENU = "open_debug_menu"
        private const val ACTION_RESET_USER = "reset_user"
        private const val ACTION_RESISTER_NEW_USER = "resister_new_user"

        private var instance: DebugMenuNotificationHelper? = null

        /**
         * Keeps the application context so the shared instance does not hold an activity; later
         * calls ignore their context argument.
         */
        fun getInstance(context: Context): DebugMenuNotificationHelper {
            if (instance == null) {
                instance = DebugMenuNotificationHelper(context.applicationContext)
            }

            return instance!!
        }
    }

}
