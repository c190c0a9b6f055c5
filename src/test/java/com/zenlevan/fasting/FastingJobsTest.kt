/*
 * Base class for Robolectric tests that drive fasting flows through the real app UI, together with
 * a context shadow for service binding and two concrete test classes. startSignedIn must run
 * first: it builds one FastingService, points the app's bindService calls at its binder, and sets
 * the lateinit service that later helpers read. Tests then navigate with openFasting and startFast
 * and check results in three places: texts on screen through TestHost, the Room database file read
 * directly with SQLiteDatabase, and FastingPreferences. The backend is started once per test class
 * before any test runs.
 */
package com.zenlevan.fasting

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.unit.IntSize
import androidx.navigation.findNavController
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.fasting.service.FastingService
import com.zenlevan.fasting.worker.StartFastingServiceWorker
import com.zenlevan.ui.fasting.FastingFragment
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.service.BaseFastingService

/** Fasting, as a signed-in user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnceBoundContextImpl::class])
abstract class FastingJobsTest {

    /**
     * The shared Robolectric application; the database path and the FastingPreferences the helpers
     * read both come from it.
     */
    protected val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set only by startSignedIn; endFastFromNotification and any read of service.state before that
     * throw UninitializedPropertyAccessException.
     */
    protected lateinit var service: FastingService

    /**
     * Signs up (paid for [paidFeatures] when given), starts the launcher and opens the MainActivity it starts;
     * FastingService runs as Android would run it.
     */
    protected fun startSignedIn(paidFeatures: String? = null): MainActivity {
        TestHost.prepare()
        // Robolectric's controller builds the service and calls its onCreate, giving one instance
        // that both the app's binding and the tests' direct calls reach.
        service = Robolectric.buildService(FastingService::class.java).create().get()
        // Every bindService for FastingService's component now receives this instance's binder, so
        // the screen and the test observe the same service state.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FastingService::class.java), service.onBind(null))
        // Without paid features TestHost.startMain does the whole start; the path below signs up,
        // grants the features, then launches through SplashActivity.
        if (paidFeatures == null) return TestHost.startMain(app)
        TestHost.signUp(app)
        TestHost.makePaid(listOf(paidFeatures))
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // Building MainActivity from the intent SplashActivity started keeps whatever extras the
        // launcher put on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
        // Returns only once the bottom navigation exists and shows text, so callers get a laid-out
        // screen.
        TestHost.awaitUntil("the bottom panel") { main.findViewById<View>(R.id.bottom_navigation)?.takeIf { TestHost.texts(it).isNotEmpty() } }
        return main
    }

    /** The plan tab's fasting card opens the fasting screen with this call (PlanScreenFragment.navigateToFasting). */
    protected fun openFasting(main: MainActivity) {
        // Calls the nav controller directly instead of tapping the plan card; the bundle asks for
        // the new navigation and names "plan" as the source.
        main.findNavController(main.navHostId).navigate(
            R.id.action_fasting_fragment, FastingFragment.createBundle(shouldShowNewNavigation = true, source = "plan")
        )
        // navigate returns before the fragment composes, so this waits for the screen's "Start
        // fast" text.
        shows(main, "Start fast")
    }

    /** "Start fast" on the fasting screen; the fast's start is stored. */
    protected fun startFast(main: MainActivity) {
        TestHost.click(main.window.decorView, "Start fast")
        // The lambda yields null until a start time is stored, so the call returns only after the
        // tap has been persisted.
        TestHost.awaitUntil("the fast's start time stored") { FastingPreferences(app).getFastStartTime() }
    }

    /** The window of the open dialog that shows [text]. */
    protected fun dialog(text: String): View = TestHost.awaitUntil("a dialog showing $text") {
        // Only dialogs still showing are searched, and text matching ignores case; lastOrNull
        // picks the most recently shown dialog when several match.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { d -> TestHost.texts(d).any { it.equals(text, true) } }
    }

    /**
     * Waits until every given text appears somewhere among the screen's texts, ignoring case and
     * order.
     */
    protected fun shows(main: MainActivity, vararg texts: String) = try {
        TestHost.awaitUntil(texts.joinToString() + " on screen") {
            TestHost.texts(main.window.decorView).takeIf { shown -> texts.all { t -> shown.any { it.equals(t, true) } } }
        }
    } catch (e: IllegalStateException) {
        // Turns the wait's IllegalStateException into a test failure that also lists what the
        // screen did show.
        throw AssertionError("${e.message}; it shows ${TestHost.texts(main.window.decorView)}")
    }

    /** The fasting windows of the plans Room holds as selected. */
    protected fun selectedPlans(): List<Int> = SQLiteDatabase.openDatabase(app.getDatabasePath("fasting.db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { db -> db.rawQuery("SELECT fasting_window FROM fasting_plan WHERE is_selected = 1", null).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } } }

    /**
     * Counts the rows of the fasting table; for example, two stored fasts give 2. The database
     * file is reopened read-only on every call.
     */
    protected fun storedFasts(): Int = fastDurations().size

    /** The durations (ms) of the fasts stored in Room. */
    protected fun fastDurations(): List<Long> = SQLiteDatabase.openDatabase(app.getDatabasePath("fasting.db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { db -> db.rawQuery("SELECT fast_duration FROM fasting", null).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } } }

    /**
     * The regex must match a whole text, not part of one; for example, "You fasted for 24 h 3 min"
     * matches the pattern that finishADayLongFast passes.
     */
    protected fun summary(main: MainActivity, text: Regex) =
        TestHost.awaitUntil("$text on screen") { TestHost.texts(main.window.decorView).firstOrNull { text.matches(it) } }

    /** "Fast started", then the date picker on [date] and the time picker as it is. */
    protected fun editStart(main: MainActivity, date: LocalDate) {
        shows(main, "Fast started")
        TestHost.click(main.window.decorView, "Fast started")
        // The picker opens on the current month, so only dates in this month or the previous one
        // can be reached. For example, on the 1st, minusDays(1) falls in the previous month and
        // needs this tap.
        if (date.month != LocalDate.now().month) TestHost.click(dialog("Select date"), "Change to previous month")
        // The day's label uses the default locale's full weekday and month names; today's label
        // also carries the "Today, " prefix.
        val day = date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"))
        TestHost.click(dialog("Select date"), if (date == LocalDate.now()) "Today, $day" else day)
        TestHost.click(dialog("Select date"), "SAVE")
        // The time is saved unchanged, so the start keeps the current time of day, one day
        // earlier.
        TestHost.click(dialog("Select time"), "SAVE")
    }

    /** A fast started, its start moved back a day, FINISH: the summary says 24 h and the minutes the test itself took. */
    protected fun finishADayLongFast(main: MainActivity) {
        openFasting(main)
        startFast(main)
        editStart(main, LocalDate.now().minusDays(1))
        // FINISH appears once the edited start is applied; the summary then reports 24 h plus the
        // minutes that passed during the test.
        shows(main, "FINISH")
        TestHost.click(main.window.decorView, "FINISH")
        summary(main, Regex("You fasted for 24 h \\d+ min"))
    }

    /** The service's notification action "End fast". */
    protected fun endFastFromNotification() {
        // Delivers ACTION_END_FAST straight to onStartCommand with flags 0 and startId 1, as the
        // notification action's intent would arrive.
        service.onStartCommand(Intent(BaseFastingService.ACTION_END_FAST), 0, 1)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

/**
 * Android calls a ServiceConnection's onServiceConnected once while it stays bound, however often the same connection
 * binds again (ServiceConnector binds at ON_CREATE and at ON_START); Robolectric calls it on every bind, which cancels
 * the screen's collection of the service state.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class OnceBoundContextImpl : ShadowContextImpl() {
    /**
     * Connections currently bound; add returning false means the connection is already bound.
     */
    protected val bound = mutableSetOf<ServiceConnection>()

    /**
     * A repeated bind of an already bound connection reports success without calling super, so
     * Robolectric does not call onServiceConnected again. Only the first bind goes through.
     */
    @Implementation
    override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean =
        !bound.add(connection) || super.bindService(intent, connection, flags)

    @Implementation
    override fun unbindService(connection: ServiceConnection) {
        // Removing the connection lets its next bindService go through super and connect again.
        bound.remove(connection)
        super.unbindService(connection)
    }
}

/**
 * Starts a fast on screen, checks that the timer runs and that the ring's markers spread out, then
 * ends the fast from the service and checks that it is stored.
 */
class FastingTimerJobTest : FastingJobsTest() {
    @Test
    fun fastingTimerStartsCountsAndEnds() {
        val main = startSignedIn()
        openFasting(main)
        startFast(main)
        // "00:00:03" is shown only once the timer has counted three seconds, so the wait proves it
        // is ticking.
        shows(main, "Fasting time", "00:00:03")
        // The ring's seven stage markers (45 dp, clickable) sweep out to seven places.
        val marker = (45 * app.resources.displayMetrics.density).roundToInt()
        // Kept outside the wait so that the failure message can report where the markers last
        // stood.
        var centres = emptyList<Offset>()
        try {
            TestHost.awaitUntil("the seven stage markers at distinct places") {
                centres = TestHost.composeNodes(main.window.decorView)
                    .filter { SemanticsActions.OnClick in it.config && it.size == IntSize(marker, marker) }.map { it.boundsInWindow.center }
                // Returns null, so the wait continues, until exactly seven markers stand at seven
                // different centres.
                centres.takeIf { it.size == 7 && it.distinct().size == 7 }
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; they stand at $centres")
        }

        endFastFromNotification()
        TestHost.awaitUntil("the ended fast stored in Room") { storedFasts().takeIf { it == 1 } }
        // Unit.takeIf yields Unit once the start time is cleared and null before, which fits
        // awaitUntil's non-null wait.
        TestHost.awaitUntil("the start time cleared") { Unit.takeIf { FastingPreferences(app).getFastStartTime() == null } }
    }
}

/**
 * Runs the worker that starts the fasting service, then checks the service's notification while it
 * fasts and its removal when the fast ends.
 */
class BackgroundFastingJobTest : FastingJobsTest() {
    @Test
    fun backgroundTimerStartsThroughTheWorkerAndNotifies() {
        startSignedIn()
        // WorkManager creates the worker through the app's configuration (its HiltWorkerFactory).
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        // Random id, empty input, no tags, run attempt 1 and generation 0; the progress and
        // foreground updaters throw, so the test fails if the worker reports progress or asks to
        // run in the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("not foreground") }
        )
        val worker = factory.createWorker(app, StartFastingServiceWorker::class.java.name, params) as StartFastingServiceWorker
        // doWork is called directly inside runBlocking, not scheduled through WorkManager.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // nextStartedService takes the first service intent the app started, which must name
        // FastingService.
        assertEquals(FastingService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        // The worker only starts the service, so the fast is begun on the test's own instance.
        service.startFasting()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val title = TestHost.awaitUntil("the fasting notification") {
            notifications.allNotifications.map { shadowOf(it).contentTitle?.toString() }.firstOrNull { it?.startsWith("Fasting") == true }
        }
        // Nothing has elapsed yet, and 16 is the fasting-hours total shown for the plan this user
        // has at sign-up.
        assertEquals("Fasting: 0 of 16 hours", title)

        endFastFromNotification()
        TestHost.awaitUntil("the ended fast stored in Room") { storedFasts().takeIf { it == 1 } }
        // Waits until no notification title begins with "Fasting".
        TestHost.awaitUntil("the notification gone") { notifications.allNotifications.takeIf { it.none { n -> shadowOf(n).contentTitle?.startsWith("Fasting") == true } } }
    }
}
