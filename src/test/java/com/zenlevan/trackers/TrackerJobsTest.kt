/*
 * Drives the water tab of a freshly signed-in app through its UI and checks each step twice: on
 * screen, and in the Room database file read directly through SQLiteDatabase. openTab must run
 * first. clickPortion finds the Compose glasses by their captions. The undo goes through the
 * fragment's view model, because its button has no label. The last part writes an older day into
 * the same file and checks that later taps still add to today's total.
 */
package com.zenlevan.trackers

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.core.converter.LocalDateConverter
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.ui.main.MainActivity
import org.junit.Assert.assertFalse
import androidx.lifecycle.ViewModelProvider
import com.zenlevan.water_tracker.ui.WaterTrackerFragment
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel
import java.time.LocalDate
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The water tab, as a signed-in user from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class TrackerJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** A new user from the launcher to MainActivity's bottom panel, then a tap on the tab [tabId]. */
    private fun openTab(tabId: Int): MainActivity {
        TestHost.prepare()
        val main = TestHost.startMain(app)
        TestHost.tap(main.findViewById<View>(tabId)!!)
        TestHost.awaitNextActivity(app, 1)
        return main
    }

    /**
     * Each wanted text must equal a whole shown string, ignoring case; a substring does not count,
     * so "600" is not found inside "1600".
     */
    private fun shows(main: MainActivity, vararg texts: String) = TestHost.awaitUntil(texts.joinToString() + " on screen (it shows ${TestHost.texts(main.window.decorView)})") {
        TestHost.texts(main.window.decorView).takeIf { shown -> texts.all { t -> shown.any { it.equals(t, true) } } }
    }

    /**
     * Opens the database file read-only on each call and returns column 0 of the first row. It is
     * meant for single-value queries like count(*), which always yield one row. use closes both
     * the cursor and the database.
     */
    private fun query(sql: String): Int = SQLiteDatabase.openDatabase(app.getDatabasePath("water_tracker_data_db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { it.rawQuery(sql, null).use { c -> c.moveToFirst(); c.getInt(0) } }

    /** A water portion is the clickable glass above its caption (a sibling, so TestHost.click does not find it). */
    private fun clickPortion(view: View, caption: String) {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens each root's unmerged semantics tree level by level: each step takes the
        // children of the whole previous level, and the sequence ends at the first empty level.
        // first throws if no node's text equals the caption.
        val node = roots(view).flatMap { r -> generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten() }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == caption } }
        val x = node.boundsInRoot.center.x
        // Starting from the caption's nearest ancestor, this takes the first clickable child whose
        // bottom is at or above the caption's top. Its centre must also be within 4 px of the
        // caption's centre, so this is the glass directly above.
        TestHost.tap(generateSequence(node.parent) { it.parent }.flatMap { p -> p.children.asSequence() }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= node.boundsInRoot.top && kotlin.math.abs(it.boundsInRoot.center.x - x) < 4f })
        TestHost.awaitNextActivity(app, 1)
    }

    @Test
    fun waterTabAddsAndUndoesPortions() {
        val main = openTab(R.id.water)
        // The three glasses' captions, in the user's units ("8 fl oz" or "300 ml").
        val (_, middle, large) = TestHost.awaitUntil("the water glasses") {
            TestHost.texts(main.window.decorView).filter { Regex("\\d+ (fl oz|ml)").matches(it) }.takeIf { it.size == 3 }
        }
        fun amount(caption: String) = caption.substringBefore(' ').toInt()
        clickPortion(main.window.decorView, middle)
        clickPortion(main.window.decorView, large)
        TestHost.awaitUntil("two portions in Room") { Unit.takeIf { query("SELECT count(*) FROM water_portion") == 2 } }
        // The two portions add up on screen: captions of 300 ml and 500 ml must show 800.
        shows(main, (amount(middle) + amount(large)).toString())

        // The undo button (an unlabelled icon) calls this.
        val fragment = TestHost.fragments(main.supportFragmentManager).filterIsInstance<WaterTrackerFragment>().first()
        // ViewModelProvider with the fragment as owner returns the instance of this class already
        // held in the fragment's ViewModelStore, if there is one.
        val viewModel = ViewModelProvider(fragment)[WaterTrackerViewModel::class.java]
        viewModel.undoConsumedWaterPortion()
        TestHost.awaitUntil("the last portion undone in Room") { Unit.takeIf { query("SELECT count(*) FROM water_portion") == 1 } }
        shows(main, amount(middle).toString())
        assertFalse(TestHost.texts(main.window.decorView).contains((amount(middle) + amount(large)).toString()))

        // With days logged before today, a glass still keeps today in view: its volume shows today's sum.
        val old = LocalDate.now().minusDays(5)
        // The rows are written straight into the file, encoded with the app's own converters.
        // VALUES without column names relies on the tables' column order.
        SQLiteDatabase.openDatabase(app.getDatabasePath("water_tracker_data_db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("INSERT INTO water_goal VALUES (?, 2000)", arrayOf(LocalDateConverter().toLong(old)))
            it.execSQL("INSERT INTO water_portion VALUES (?, ?, 250)", arrayOf(LocalDateTimeConverter().toLong(old.atStartOfDay()), LocalDateConverter().toLong(old)))
        }
        clickPortion(main.window.decorView, middle)
        // The header list reaches back past the inserted day only once the app has reloaded the
        // older data after the tap.
        TestHost.awaitUntil("the older days listed") { Unit.takeIf { viewModel.headerItems.value.first().date < old } }
        clickPortion(main.window.decorView, middle)
        // After the undo one middle portion is left, and two more taps make three. The older 250
        // must not count, so 300 ml glasses show 900.
        shows(main, (3 * amount(middle)).toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
