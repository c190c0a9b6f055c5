package com.zenlevan.pedometer

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.TestHost.singleton
import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import common.R as C
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers
import tech.torravel.fitapps_step_tracker.PedometerService

/** The pedometer, from the app's start; one app start per class. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen: the plan's day page is laid out down to the pedometer card
abstract class PedometerJobsTest {

    protected val app = RuntimeEnvironment.getApplication()

    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))

    /**
     * A phone with a step counter whose user allows activity recognition, signed up with a plan whose goal counts steps
     * (paid for the plan, as in the plan tests) and [stepGoal] steps a day, from the launcher to MainActivity.
     */
    protected fun start(stepGoal: Int): MainActivity {
        TestHost.prepare()
        TestHost.signUp(app)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        // Allowed after the sign-up: with notifications allowed, sign-up waits for Firebase Messaging's token, which
        // this host never gets.
        shadowOf(app).grantPermissions(ACTIVITY_RECOGNITION, POST_NOTIFICATIONS)
        TestHost.makePaid(listOf("plan", "workout_library"))
        call("POST", "user/plan/generate", """{"training_goal_id":1,"fitness_level":1,"training_days":[0,1,2,3,4,5,6],"equipment_group":1,"required_workout_types":[2]}""")
        call("POST", "user/plan-settings", """{"step_tracker":{"daily_goal":$stepGoal}}""")
        val prefs = singleton<PedometerPrefsManager>("providePedometerPrefsProvider")
        var main = launch()
        // The first resume's entry actions start the pedometer; now and then another action comes first here (each is
        // offered once per MainActivity), so the user opens the app again, and that start offers it.
        var again = System.currentTimeMillis() + 20_000
        TestHost.awaitUntil("the pedometer started") {
            prefs.pedometerUserAllowed.getBlocking().takeIf { it } ?: null.also {
                if (System.currentTimeMillis() > again) {
                    main.finish()
                    main = launch()
                    again = System.currentTimeMillis() + 20_000
                }
            }
        }
        return main
    }

    private fun launch(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitUntil("MainActivity started") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The step counter's reading (steps since the phone started), as the sensor reports it to its listeners. */
    protected fun counterReads(steps: Int) {
        val counter = sensors.getSensorList(Sensor.TYPE_STEP_COUNTER).single()
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(steps.toFloat())).setTimestamp(System.nanoTime()).build())
    }

    /** The service the app started (Robolectric records the start), created and started as Android does. */
    internal fun startedService(): ServiceController<PedometerService> {
        val started = TestHost.awaitUntil("the pedometer service started") {
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == PedometerService::class.java.name }
        }
        val service = Robolectric.buildService(PedometerService::class.java, started).create().startCommand(0, 1)
        TestHost.awaitUntil("the service listening to the step counter") { hasCounterListener().takeIf { it } }
        // The service drops steps until its user is loaded and collects them only once its step flow is subscribed, both
        // on its IO threads: a user's first steps come after the service's start has made the row.
        TestHost.awaitUntil("the service ready to count") {
            val counter = ReflectionHelpers.getField<Lazy<Any>>(service.get(), "stepCounter\$delegate").value
            val flows = ReflectionHelpers.getField<List<MutableSharedFlow<*>>>(counter, "flows")
            true.takeIf { ReflectionHelpers.getField<Any?>(service.get(), "userData") != null && flows.any { it.subscriptionCount.value > 0 } && hasTodaysRow() }
        }
        return service
    }

    protected fun hasCounterListener() = sensors.getListeners().isNotEmpty()

    protected fun stepsInRoom(): Int = todaysSteps() ?: 0

    /** Whether Room has today's row; before Room has made its file and table there is none. */
    private fun hasTodaysRow() = app.getDatabasePath("pedometer.db").exists() && runCatching { todaysSteps() }.getOrNull() != null

    private fun todaysSteps(): Int? = SQLiteDatabase.openDatabase(app.getDatabasePath("pedometer.db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { it.rawQuery("SELECT steps FROM daily_steps WHERE date = ?", arrayOf(LocalDate.now().toString())).use { c -> if (c.moveToFirst()) c.getInt(0) else null } }

    protected fun waitFor(main: MainActivity, text: String): List<String> =
        TestHost.awaitUntil("\"$text\" on the screen") {
            TestHost.texts(main.window.decorView).takeIf { texts -> texts.any { it.contains(text, ignoreCase = true) } }
        }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

class PedometerStepsJobTest : PedometerJobsTest() {
    /**
     * The first resume's pedometer entry action starts PedometerService (through StartPedometerServiceWorker); the step
     * counter's readings become today's steps in Room, the PLAN tab's card counts them against the plan's step goal,
     * and reaching the goal shows on the card, in the service's notification and as today's completed pedometer task.
     */
    @Test
    fun stepsReachRoomThePlanCardAndTheGoalNotification() {
        val main = start(stepGoal = 3000)
        waitFor(main, app.getString(C.string.pedometer_recommended_goal, "3000"))
        startedService()
        counterReads(500) // the first reading after registering is only the baseline
        counterReads(1700)
        TestHost.awaitUntil("1200 steps in Room") { stepsInRoom().takeIf { it == 1200 } }
        waitFor(main, app.getString(C.string.pedometer_still_need_steps, "1800"))

        counterReads(3700)
        TestHost.awaitUntil("3200 steps in Room") { stepsInRoom().takeIf { it == 3200 } }
        waitFor(main, app.getString(C.string.pedometer_you_reached_goal))
        val notification = TestHost.awaitUntil("the goal in the notification") {
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .firstOrNull { it.extras.getInt(Notification.EXTRA_PROGRESS) == 3200 }
        }
        assertEquals("3200 ${app.getString(C.string.unit_steps)} / 3000", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(3000, notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        TestHost.awaitUntil("the goal reached today") {
            singleton<PedometerPrefsManager>("providePedometerPrefsProvider").userReachGoalDate.getBlocking()?.takeIf { it.toLocalDate() == LocalDate.now() }
        }
    }
}

class RebootReceiverJobTest : PedometerJobsTest() {
    /**
     * After a reboot, RebootReceiver starts counting again for a user who uses the pedometer: PedometerService starts,
     * and the counter, which starts again from zero, adds its new steps to the day's total in Room. The receiver
     * restarts counting only below Android 14 (its own rule): the phone here is an Android 13 one for the broadcast.
     */
    @Test
    fun bootCompletedRestartsCounting() {
        start(stepGoal = 3000)
        val before = startedService()
        counterReads(100)
        counterReads(400)
        TestHost.awaitUntil("300 steps in Room") { stepsInRoom().takeIf { it == 300 } }

        before.destroy() // the phone shuts down
        assertTrue(!hasCounterListener())
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.TIRAMISU)
        try {
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            startedService()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        counterReads(0)
        counterReads(250)
        TestHost.awaitUntil("550 steps in Room") { stepsInRoom().takeIf { it == 550 } }
    }
}

class BatteryOptimizationJobTest : PedometerJobsTest() {
    /**
     * A user who started the pedometer opens the app again: that resume's entry action shows the battery sheet over the
     * PLAN tab ("UPDATE SETTING", "SKIP"); SKIP closes it and stores it as shown. Settings > Advanced > the
     * accurate step counting screen asks Android to stop optimizing the app's battery; once allowed it shows it fixed.
     */
    @Test
    fun batterySheetAndAccurateCountingScreen() {
        val first = start(stepGoal = 3000)
        val prefs = singleton<PedometerPrefsManager>("providePedometerPrefsProvider")
        TestHost.awaitUntil("the pedometer in use") { prefs.pedometerUserAllowed.getBlocking().takeIf { it } }
        first.finish()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
        val skip = app.getString(C.string.action_skip).uppercase()
        TestHost.awaitUntil("the battery sheet up") { onScreen(main, skip).takeIf { it } }
        assertTrue(onScreen(main, app.getString(C.string.battery_update_setting).uppercase()))
        TestHost.click(main.window.decorView, skip)
        TestHost.awaitUntil("the sheet down") { (!onScreen(main, skip)).takeIf { it } }
        TestHost.awaitUntil("the sheet stored as shown") { prefs.batteryOptimizationDialogShown.getBlocking().takeIf { it } }

        TestHost.tap(main.findViewById<View>(R.id.settings)!!)
        waitFor(main, app.getString(C.string.settings_advanced))
        TestHost.click(main.window.decorView, app.getString(C.string.settings_advanced))
        waitFor(main, app.getString(C.string.battery_accurate_step_counting))
        TestHost.click(main.window.decorView, app.getString(C.string.battery_accurate_step_counting))
        waitFor(main, app.getString(C.string.battery_fix_it).uppercase())
        TestHost.click(main.window.decorView, app.getString(C.string.battery_fix_it).uppercase())
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.action)
        // The user allows it in Android's dialog.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor(main, app.getString(C.string.battery_fixed).uppercase())
    }

    /** Whether a node showing [text] lies inside the window (a hidden sheet keeps its nodes, below the window). */
    private fun onScreen(main: MainActivity, text: String): Boolean {
        val window = main.window.decorView
        return TestHost.composeNodes(window).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.boundsInWindow.let { it.top < window.height && it.bottom > 0 && it.height > 0 } }
    }
}
