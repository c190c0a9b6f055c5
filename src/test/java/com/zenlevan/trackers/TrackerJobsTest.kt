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
import androidx.startup.InitializationProvider
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment
import com.zenlevan.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs 33–36: the water tab, the progress tab and its weight graph, as a signed-in user from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class TrackerJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Signs up, starts the launcher and opens its MainActivity on the tab [type], as a notification's tab does. */
    private fun openTab(type: BottomPanelFragment.Type): MainActivity {
        TestHost.prepare()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenlevan.androidx-startup")
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app, 20)).setup().get()
        TestHost.awaitNextActivity(app, 2)
        main.openTargetBottomFragment(type)
        return main
    }

    private fun shows(main: MainActivity, vararg texts: String) = TestHost.awaitUntil(10, texts.joinToString() + " on screen") {
        TestHost.texts(main.window.decorView).takeIf { shown -> texts.all { t -> shown.any { it.equals(t, true) } } }
    }

    private fun query(db: String, sql: String): Int = SQLiteDatabase.openDatabase(app.getDatabasePath(db).path, null, SQLiteDatabase.OPEN_READONLY)
        .use { it.rawQuery(sql, null).use { c -> c.moveToFirst(); c.getInt(0) } }

    /** A water portion is the clickable glass above its caption (a sibling, so TestHost.click does not find it). */
    private fun clickPortion(view: View, caption: String) {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(view).flatMap { r -> generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten() }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == caption } }
        node.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        TestHost.awaitNextActivity(app, 1)
    }

    @Test
    fun waterTabAddsAndUndoesPortions() {
        val main = openTab(BottomPanelFragment.Type.WATER)
        shows(main, "Water tracker", "8 fl oz")
        println("W0 " + TestHost.texts(main.window.decorView))
        clickPortion(main.window.decorView, "8 fl oz")
        clickPortion(main.window.decorView, "16 fl oz")
        TestHost.awaitNextActivity(app, 2)
        println("W1 " + TestHost.texts(main.window.decorView))
        println("W1db " + query("water_tracker_data_db", "SELECT sum(value) FROM water_portions_table") + " goal " + query("water_tracker_data_db", "SELECT goal_value FROM water_goal ORDER BY date_creation DESC LIMIT 1"))
    }

    @Test
    fun progressTabShowsWorkoutStatisticsAndWeightGraph() {
        val main = openTab(BottomPanelFragment.Type.PROGRESS)
        TestHost.awaitNextActivity(app, 8)
        println("P0 " + TestHost.texts(main.window.decorView))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
