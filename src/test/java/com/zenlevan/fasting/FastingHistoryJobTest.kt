package com.zenlevan.fasting

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FastingHistoryJobTest : FastingJobsTest() {
    @Test
    fun historyListsTheStoredFastsAndDeletesOne() {
        val main = startSignedIn()
        openFasting(main)
        repeat(2) { n ->
            startFast(main)
            // The service ends the fast of its state, which it builds from the stored start on an IO thread: it ends
            // nothing before that state has the fast.
            TestHost.awaitUntil("fast ${n + 1} in the service's state") { service.state.replayCache.firstOrNull()?.fastStartTime }
            endFastFromNotification()
            TestHost.awaitUntil("fast ${n + 1} stored") { storedFasts().takeIf { it == n + 1 } }
            shows(main, "Start fast")
        }
        // The toolbar's history icon, at its top end (a tap where it is drawn).
        val icon = nodes(main).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.maxBy { it.boundsInWindow.right }.boundsInWindow
        tap(main, icon.center.x, icon.center.y)
        shows(main, "Fasting history")
        TestHost.awaitUntil("both fasts listed") { rows(main).takeIf { it.size == 2 } }

        // The first row's delete button (a swipe uncovers it on screen; here it is activated as accessibility does).
        val y = rows(main).first().boundsInWindow.center.y
        TestHost.tap(nodes(main).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInWindow.let { it.top <= y && it.bottom >= y } })
        TestHost.click(dialog("Delete this fast?"), "Delete")
        TestHost.awaitUntil("one fast left in Room") { storedFasts().takeIf { it == 1 } }
        TestHost.awaitUntil("one fast listed") { rows(main).takeIf { it.size == 1 } }
    }

    /** The list's rows: each shows its duration ("0 min"). */
    private fun rows(main: MainActivity) = nodes(main).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "0 min" } }

    private fun nodes(main: MainActivity): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v.apply { measureAndLayoutForTest() })
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(main.window.decorView).flatMap { r ->
            generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        }.filter { it.boundsInWindow.width > 0 && it.boundsInWindow.height > 0 }
    }

    private fun tap(main: MainActivity, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
